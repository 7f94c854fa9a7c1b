/*
 * Handles the driver-licence and certification screen. It checks a licence number against a driver
 * name, loads a keyword-filtered option list, submits a certification form as a map, and fetches
 * the driver profile. The first three calls report every failure through the single
 * JiaShiZhengError callback, so the view cannot tell from the callback which request failed. The
 * profile fetch follows the same 401 and 501 handling used elsewhere for the login screen.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.CheXing;
import com.qualetro.driver.model.GongYong;
import com.qualetro.driver.model.JiaShiZheng;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.activity.LssLoginActivity;
import com.qualetro.driver.ui.view.JiaShiZhengView;
import com.qualetro.driver.utils.SubscriberUtil;

import java.util.Map;

import retrofit2.HttpException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JiaShiZhengPresenter extends BasePresenterImp<JiaShiZhengView> {
    /**
     * No token is sent with this call, unlike the other methods in this presenter. Transport
     * failures show a fixed message, and a body code other than 200 shows the server's own
     * message.
     */
    public void JiaShiZheng(String licenseNo,String driverName) {
        requestInterface(
                api.JiaShiZheng(licenseNo, driverName),
                new Subscriber<JiaShiZheng>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.JiaShiZhengError("服务器繁忙,请稍后再试");
                    }

                    @Override
                    public void onNext(JiaShiZheng json) {
                        if (json.code == 200) {
                            view.JiaShiZhengSuccess(json);
                        }else {
                            view.JiaShiZhengError(json.message);
                        }
                        }
                });
    }

    /**
     * Requests up to 100 entries matching the keyword. SubscriberUtil receives CheXing.class and
     * calls onSuccess with a typed bean, so this handler checks only the body code.
     */
    public void CheXing(String token,String keyword){
        requestInterface(
                api.QueryLists(token,keyword,100),
                new SubscriberUtil<CheXing>(CheXing.class){
                    @Override
                    public void onError(Throwable e) {
                        view.JiaShiZhengError("服务器繁忙,请稍后再试");
                    }

                    @Override
                    public void onSuccess(CheXing bean) {
                        if (bean.code == 200) {
                            view.chexingSuccess(bean);
                        }else {
                            view.JiaShiZhengError(bean.message);
                        }
                    }
                }
        );
    }

    /**
     * The form fields go to the server as a map, and the view receives only the server's message
     * text on success, not the whole response.
     */
    public void SiJiRenZheng(String token, Map map) {
        // This call bypasses requestInterface and registers its subscription with addSubscription,
        // doing its work on the IO scheduler and delivering results on the main thread.
        addSubscription(Net.getService().SiJiRenZheng(token,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
                        if (gongYong.code == 200) {
                            view.successyinsi(gongYong.message);
                        } else {
                            view.JiaShiZhengError(gongYong.message);
                        }
                    }
                })
        );
    }

    /**
     * Same profile fetch and branching as the HuoYunZhongXin presenter, with success and errors
     * sent to successown and errorown rather than to the licence callbacks.
     */
    public void QueryShipperInfo( String token) {
        addSubscription(Net.getService().DriverInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LSSOwn>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof HttpException && ((HttpException) e).code() == 401){
                            view.startActivity(LssLoginActivity.class);
                        }else{
                            view.errorown("服务器繁忙");
                        }
                    }
                    @Override
                    public void onNext(LSSOwn lssOwn) {
                        if (lssOwn.getCode() == 200) {
                            view.successown(lssOwn);
                        } else if (lssOwn.getCode() == 501) {
                            view.errorown(lssOwn.getMessage());
                            view.startActivity(LssLoginActivity.class);
                        } else {
                            view.errorown(lssOwn.getMessage());
                        }
                    }
                })
        );
    }
}
