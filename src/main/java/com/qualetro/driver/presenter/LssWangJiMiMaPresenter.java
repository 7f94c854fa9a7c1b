/*
 * Backs LssWangJiMiMaView with two calls. VerifyCode requests an SMS code, and ForgetLogPassword
 * submits the phone, the new password and the received code. Both run on the IO scheduler, deliver
 * on the main thread, and send every failure to errorDuanXin.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.LSSRes;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.LssWangJiMiMaView;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LssWangJiMiMaPresenter extends BasePresenterImp<LssWangJiMiMaView> {

    /**
     * The map is passed as the caller built it; the same getVerifyCode call is also used in
     * LssZhuCePresenter.
     */
    public void VerifyCode(Map map){

        addSubscription(Net.getService().getVerifyCode(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LSSRes>() {

                    @Override
                    public void onError(Throwable e) {
                        view.errorDuanXin("服务器繁忙");
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(LSSRes res) {

                        // A non-200 reply shows fixed SMS-failure text instead of the server's
                        // message; success passes 1 to successDuanXin.
                        if (res.getCode()==200){
                            view.successDuanXin(1);
                        }else {
                            view.errorDuanXin("短信发送失败,请稍后再试");
                        }

                    }
                }));

    }
    /**
     * A constant string 0 is sent as the fourth argument, after the caller's three values.
     */
    public void ForgetLogPassword(String phone,String newPassword,String code){
        addSubscription(Net.getService().ForgetLogPassword(phone, newPassword, code, "0").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LSSLogin>() {
                    @Override
                    public void onError(Throwable e) {
                        view.errorDuanXin("服务器繁忙");
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(LSSLogin res) {
                        if (res.getCode()==200){
                            // On 200 the whole LSSLogin reply goes to zcsuccess, so the view can
                            // read any field the server returned.
                            view.zcsuccess(res);
                        }else {
                            view.errorDuanXin(res.getMessage());
                        }

                    }
                }));
    }
}
