/*
 * Sends a manageDeposit request with a caller's token and map and maps the Res reply onto the
 * view. Code 200 calls success, any other code passes the server message to error, and a failed
 * call shows a fixed message.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.bean.Res;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.TuiKouDingJinView;

import java.util.Map;

import rx.Subscriber;

public class TuiKouDingJinPresenter extends BasePresenterImp<TuiKouDingJinView> {
    public void manageDeposit(String token, Map map) {
        requestInterface(api.manageDeposit(token, map), new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error("取消订单失败");
            }

            @Override
            public void onNext(Res res) {
                if (res.code == 200) {
                    view.success();
                } else {
                    view.error(res.message);
                }
            }
        });
    }
}
