/*
 * Calls DriverInfo and ShangChuanTouXiang for LssOwnView with a token supplied by the caller. Each
 * runs on the io scheduler, is observed on the main thread, and is registered with
 * addSubscription. Both treat an HTTP 401 error as a reason to open LssLoginActivity instead of
 * showing a message. QueryShipperInfo also opens it when the body carries code 501. Other
 * transport failures produce errorown with a fixed busy text.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.GongYong;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.activity.LssLoginActivity;
import com.qualetro.driver.ui.view.LssOwnView;

import java.util.Map;

import retrofit2.HttpException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LssOwnPresenter extends BasePresenterImp<LssOwnView> {


    /**
     * The token comes from the caller rather than from LssUserUtil, so the caller decides which
     * session is used.
     */
    public void QueryShipperInfo(String token){
        addSubscription(Net.getService().DriverInfo(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<LSSOwn>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // An HTTP 401 means the session expired, so go back to login
                    if(e instanceof HttpException && ((HttpException) e).code() == 401){
                        view.startActivity(LssLoginActivity.class);
                    }else{
                        view.errorown( "服务器繁忙");
                    }
                }

                @Override
                public void onNext(LSSOwn lssOwn) {
                    // Three outcomes: 200 passes the LSSOwn bean to successown; 501 reports the
                    // message and then opens the login screen; any other code only reports the
                    // message.
                    if(lssOwn.getCode() == 200){
                        view.successown(lssOwn);
                    }else if(lssOwn.getCode()==501){
                        view.errorown(lssOwn.getMessage());
                        // errorown runs before startActivity, so the message is reported before
                        // the login screen opens.
                        view.startActivity(LssLoginActivity.class);
                    }
                    else{
                        view.errorown(lssOwn.getMessage());
                    }

                }
            }));
    }

    /**
     * The caller's Map is forwarded unchanged with the token to ShangChuanTouXiang.
     */
    public void ShangChuanTouXiang(String token,Map map) {
        addSubscription(Net.getService().ShangChuanTouXiang(token,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GongYong>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same 401 rule as QueryShipperInfo. Other transport errors go to
                        // errorown, while non-200 replies in onNext go to errortx, so upload
                        // failures reach two different view methods.
                        if(e instanceof HttpException && ((HttpException) e).code() == 401){
                            view.startActivity(LssLoginActivity.class);
                        }else{
                            view.errorown( "服务器繁忙");
                        }
                    }

                    @Override
                    public void onNext(GongYong gongYong) {
                        if(gongYong.code == 200){
                            view.successtx(gongYong.message);
                        }else{
                            view.errortx(gongYong.message);
                        }

                    }
                }));
    }

}
