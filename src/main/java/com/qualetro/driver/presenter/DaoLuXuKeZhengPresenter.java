/*
 * Submits driver certification data and fetches the current driver's info through the Net service.
 * Each call subscribes on the io scheduler, observes on the Android main thread and registers its
 * subscription with addSubscription. The caller supplies the token for both calls. The driver-info
 * call handles an expired session in two ways: an HTTP 401 failure and a response code of 501 both
 * open LssLoginActivity.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.GongYong;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.activity.LssLoginActivity;
import com.qualetro.driver.ui.view.DaoLuYunShuZhengView;

import java.util.Map;

import retrofit2.HttpException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DaoLuXuKeZhengPresenter extends BasePresenterImp<DaoLuYunShuZhengView> {
    public void SiJiRenZheng(String token, Map map) {
        addSubscription(Net.getService().SiJiRenZheng(token,map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GongYong>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.JiaShiZhengError("服务器繁忙");
                    }

                    @Override
                    public void onNext(GongYong gongYong) {
                        // A 200 code sends the server message to successyinsi. Any other code, and
                        // also a transport failure, goes to JiaShiZhengError.
                        if (gongYong.code == 200) {
                            view.successyinsi(gongYong.message);
                        } else {
                            view.JiaShiZhengError(gongYong.message);
                        }
                    }
                }));
    }



    public void QueryShipperInfo(String token) {
        addSubscription(Net.getService().DriverInfo(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LSSOwn>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an HTTP 401 redirects to login, and it shows no message. Other
                        // exceptions, including other HTTP codes, show the fixed busy message.
                        if (e instanceof HttpException && ((HttpException) e).code() == 401){
                            view.startActivity(LssLoginActivity.class);
                        }else {


                            view.errorown("服务器繁忙");
                        }
                    }

                    @Override
                    public void onNext(LSSOwn lssOwnself) {
                        if (lssOwnself.getCode() == 200) {
                            view.successown(lssOwnself);
                        }else if (lssOwnself.getCode()==501){
                            view.errorown(lssOwnself.getMessage());
                            view.startActivity(LssLoginActivity.class);
                        } else {
                            view.errorown(lssOwnself.getMessage());
                        }
                    }

                }));
    }
}
