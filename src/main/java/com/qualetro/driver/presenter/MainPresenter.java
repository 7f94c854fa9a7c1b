/*
 * Runs three Retrofit/RxJava requests for MainView through Net.getService(), each subscribed on
 * the io scheduler, observed on the Android main thread and registered with addSubscription from
 * BasePresenterImp. BanBenHao passes only code-200 replies to the view. QueryAuthorizeInfo reads
 * the stored login token itself, while QueryShipperInfo takes the token from its caller. The two
 * LSSOwn requests share one routing: an HTTP 401 failure or a 501 reply code opens
 * LssLoginActivity, and other failures go to the view's error callback.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.BanBenHao;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.activity.LssLoginActivity;
import com.qualetro.driver.ui.view.MainView;
import com.qualetro.driver.utils.LssUserUtil;

import retrofit2.HttpException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainPresenter extends BasePresenterImp<MainView> {
    //获取首页数据

    LssUserUtil userUtil;
    /**
     * Both fields are reassigned from the view's context on every QueryAuthorizeInfo call, so they
     * hold the user stored at the latest call rather than one fixed at construction.
     */
    LSSLogin login;
    /**
     * Requests BanBenHao without a token; only a reply with code 200 reaches successBanBen, and
     * other codes or failures produce no view call.
     */
    public void BanBenHao() {
        addSubscription(
                Net.getService().BanBenHao()//
                        .subscribeOn(Schedulers.io())//
                        .observeOn(AndroidSchedulers.mainThread())//
                        .subscribe(new Subscriber<BanBenHao>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(BanBenHao banBenHao) {
                                if (banBenHao.code==200) {
                                    view.successBanBen(banBenHao);


                                }
                            }
                        }));
    }

    public void QueryAuthorizeInfo() {
        // The token is read before the request is built because it is an argument of the service
        // call itself.
        userUtil=new LssUserUtil(view.getContext());
        login=userUtil.getUser();
        addSubscription(
                Net.getService().QueryAuthorizeInfo(login.getResult().getToken())//
                        .subscribeOn(Schedulers.io())//
                        .observeOn(AndroidSchedulers.mainThread())//
                        .subscribe(new Subscriber<LSSOwn>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // A 401 HTTP failure sends the user to LssLoginActivity with no
                                // message; any other failure, including one that is not an
                                // HttpException, shows a fixed server-busy text.
                                if(e instanceof HttpException && ((HttpException) e).code() == 401){
                                    view.startActivity(LssLoginActivity.class);
                                }else {
                                    view.getDataFailed("服务器繁忙");
                                }

                            }

                            @Override
                            public void onNext(LSSOwn own) {
                                // The code in the body is checked separately from the HTTP status:
                                // 200 delivers the LSSOwn, 501 shows the server message and also
                                // opens LssLoginActivity, and any other code shows only the
                                // message.
                                if (own.getCode()==200){
                                    view.getDataSuccess(own);
                                }else if (own.getCode()==501){
                                    view.getDataFailed(own.getMessage());
                                    view.startActivity(LssLoginActivity.class);
                                }else {
                                    view.getDataFailed(own.getMessage());
                                }
                            }
                        }));
    }

    /**
     * Same routing as QueryAuthorizeInfo, but it calls DriverInfo with the caller's token and
     * reports through successown and errorown.
     */
    public void QueryShipperInfo(String token) {
        addSubscription(
                Net.getService().DriverInfo(token)//
                        .subscribeOn(Schedulers.io())//
                        .observeOn(AndroidSchedulers.mainThread())//
                        .subscribe(new Subscriber<LSSOwn>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                if(e instanceof HttpException && ((HttpException) e).code() == 401){
                                    view.startActivity(LssLoginActivity.class);
                                }else {
                                    view.errorown("服务器繁忙");
                                }                            }

                            @Override
                            public void onNext(LSSOwn own) {
                                if (own.getCode()==200){
                                    view.successown(own);
                                }else if (own.getCode()==501){
                                    view.errorown(own.getMessage());
                                    view.startActivity(LssLoginActivity.class);
                                }else {
                                    view.errorown(own.getMessage());
                                }
                            }
                        }));
    }
}
