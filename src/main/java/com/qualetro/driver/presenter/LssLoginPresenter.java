/*
 * Runs the MiMaLogin, CaptchaLogin and getVerifyCode service calls for LssLoginView. Each takes a
 * caller-built Map and forwards it as is, with no token argument. Each runs on the io scheduler,
 * is observed on the main thread, and is registered with addSubscription. Both login calls pass
 * the LSSLogin bean to successLogin when its code is 200, and the server's message to errorLogin
 * otherwise.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.LSSRes;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.LssLoginView;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LssLoginPresenter extends BasePresenterImp<LssLoginView> {

    /**
     * Shares every callback with Login, so the view handles both login paths through the same two
     * methods.
     */
    public void MiMaLogin(Map map){
        addSubscription(Net.getService().MiMaLogin(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LSSLogin>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        view.errorLogin("服务器繁忙");
                    }

                    @Override
                    public void onNext(LSSLogin lssLogin) {
                        if(lssLogin.getCode() == 200){
                            view.successLogin(lssLogin);
                        }else{
                            view.errorLogin(lssLogin.getMessage());
                        }
                    }
                }));
    }

    /**
     * Identical to MiMaLogin except that it calls CaptchaLogin.
     */
    public void Login(Map map){
        addSubscription(Net.getService().CaptchaLogin(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LSSLogin>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.errorLogin("服务器繁忙");
                    }

                    @Override
                    public void onNext(LSSLogin lssLogin) {
                        if(lssLogin.getCode() == 200){
                            view.successLogin(lssLogin);
                        }else{
                            view.errorLogin(lssLogin.getMessage());
                        }
                    }
                }));
    }

    /**
     * A transport failure reports through errorLogin, while a non-200 reply goes to errorDuanXin.
     * The two kinds of failure therefore reach different view methods.
     */
    public void VerifyCode(Map map){
        addSubscription(Net.getService().getVerifyCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LSSRes>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.errorLogin("服务器繁忙");
                    }

                    @Override
                    public void onNext(LSSRes lssRes) {
                        if(lssRes.getCode() == 200){
                            // On success the view receives the constant 1; nothing else from the
                            // response body is passed on.
                            view.successDuanXin(1);
                        }else{
                            view.errorDuanXin(lssRes.getMessage());
                        }
                    }
                }));
    }

}
