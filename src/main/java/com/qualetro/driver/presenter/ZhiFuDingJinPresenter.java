/*
 * Submits a ZhiFuDingJin request with the stored token and the caller's map. The ZhiFuDingJinView
 * then gets a fixed success text on code 200, or the server message otherwise.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.ZhiFuDingJin;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.ZhiFuDingJinView;
import com.qualetro.driver.utils.LssUserUtil;

import java.util.Map;

import rx.Subscriber;

public class ZhiFuDingJinPresenter extends BasePresenterImp<ZhiFuDingJinView>{
    public void getData(Map map) {
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        requestInterface(api.ZhiFuDingJin(user.getResult().getToken(), map), new Subscriber<ZhiFuDingJin>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The exception's message is passed as is; Throwable.getMessage can return null,
                // in which case errorzfdj receives null.
                view.errorzfdj(e.getMessage());
            }

            @Override
            public void onNext(ZhiFuDingJin res) {
                if (res.getCode()==200){
                    view.successzfdj("定金支付成功");
                }else {
                    view.errorzfdj(res.getMessage());
                }
            }
        });
    }
}
