/*
 * Sends protocol and deposit requests through requestInterface and reports to a FaQiXieYiView.
 * initiateProtocol and supplementalAgreement take the token from the caller. ZhiFuDingJin and
 * JuQian read it from the user that LssUserUtil returns for the view's context. Each treats code
 * 200 as success and sends any other code's message to view.error. The first two pass success to
 * view.success and the last two to view.successzfdj.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.bean.Res;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.ZhiFuDingJin;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.FaQiXieYiView;
import com.qualetro.driver.utils.LssUserUtil;
import com.blankj.utilcode.util.LogUtils;

import java.util.Map;

import rx.Subscriber;

public class FaQiXieYiPresenter extends BasePresenterImp<FaQiXieYiView> {

    public void initiateProtocol(String token, Map map){
        requestInterface(api.initiateProtocol(token,map),new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            // A failed request is ignored and the view gets no callback.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Res res) {
                if(res.code==200){
                    view.success(res.message);
                }else{
                    view.error(res.message);
                }
            }
        });
    }

    public void supplementalAgreement(String token,Map map) {
        requestInterface(api.supplementalAgreement(token, map), new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failure is only logged through LogUtils with the exception message; the view
                // is not told.
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onNext(Res res) {
                if (res.code == 200) {
                    view.success(res.message);
                } else {
                    view.error(res.message);
                }
            }
        });
    }

    public void ZhiFuDingJin(Map map ){
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin user = userUtil.getUser();
        requestInterface(api.ZhiFuDingJin(user.getResult().getToken(),map),new Subscriber<ZhiFuDingJin>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A transport failure shows the exception's own message, which Java allows to be
                // null.
                view.error(e.getMessage());
            }

            @Override
            public void onNext(ZhiFuDingJin zhiFuDingJin) {
                if (zhiFuDingJin.getCode()==200){
                    view.successzfdj(zhiFuDingJin.getMessage());
                }else {
                    view.error(zhiFuDingJin.getMessage());

                }
            }


        });
    }

    /**
     * Follows the same flow as ZhiFuDingJin but calls api.JuQian and reads a Res. Its success
     * message also goes to successzfdj.
     */
    public void JuQian(Map map ){
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin user = userUtil.getUser();
        requestInterface(api.JuQian(user.getResult().getToken(),map),new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error(e.getMessage());
            }

            @Override
            public void onNext(Res res) {
                if (res.code==200){
                    view.successzfdj(res.message);
                }else {
                    view.error(res.message);

                }
            }


        });
    }
}
