/*
 * Backs LssZhuCeView with four account requests: an SMS code, registration, a login password
 * change and a phone change. Each runs on the IO scheduler, delivers on the main thread and is
 * registered through addSubscription. Transport failures of all four go to errorDuanXin. The SMS
 * code and the password change both report success as successDuanXin(1), so the view cannot tell
 * those two successes apart by callback alone. Only ChangePhone has its own success and failure
 * callbacks for server replies.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.GongYong;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.LSSRegister;
import com.qualetro.driver.model.LSSRes;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.LssZhuCeView;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LssZhuCePresenter extends BasePresenterImp<LssZhuCeView> {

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
                    public void onNext(LSSRes lssRes) {
                        // Here a non-200 reply shows the server's message, whereas the same
                        // request in LssWangJiMiMaPresenter shows fixed text.
                        if (lssRes.getCode()==200){
                            view.successDuanXin(1);
                        }else {
                            view.errorDuanXin(lssRes.getMessage());
                        }

                    }
                }));

    }
    /**
     * The registration map goes through as built; a 200 reply hands the full LSSLogin to
     * zcsuccess.
     */
    public void LSSRegister(Map map){
        addSubscription(Net.getService().LSSRegister(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LSSLogin>() {
                    @Override
                    public void onError(Throwable e) {
                        view.errorDuanXin("服务器繁忙，请稍后重试");
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(LSSLogin res) {
                        if (res.getCode()==200){
                            view.zcsuccess(res);
                        }else {
                            view.errorDuanXin(res.getMessage());
                        }

                    }
                }));

    }

    /**
     * Arguments are forwarded in the order new password, old password, phone; swapping them at the
     * call site would send the wrong values.
     */
    public void ChangeLogPassword(String newpassword,String oldpassword,String phone){
        addSubscription(Net.getService().ChangeLogPassword(newpassword, oldpassword, phone).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GongYong>() {
                    @Override
                    public void onError(Throwable e) {
                        view.errorDuanXin("服务器繁忙，请稍后重试");

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(GongYong change) {

                        // Success reuses successDuanXin(1), the same signal as a sent SMS code.
                        if (change.code==200){
                            view.successDuanXin(1);
                        }else {
                            view.errorDuanXin(change.message);
                        }

                    }
                }));
    }

    /**
     * The token, phone and code come from the caller unchanged.
     */
    public void ChangePhone(String TOKEN,String PHONE,String CODE){
        addSubscription(Net.getService().ChangePhone(TOKEN, PHONE, CODE).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LSSRegister>() {
                    @Override
                    public void onError(Throwable e) {
                        view.errorDuanXin("服务器繁忙，请稍后重试");

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(LSSRegister change) {

                        // Server replies use changeSuccess or changeFailed, but a transport
                        // failure still lands in errorDuanXin.
                        if (change.getCode()==200){
                            view.changeSuccess(change.getMessage());
                        }else {
                            view.changeFailed(change.getMessage());
                        }

                    }
                }));
    }
}
