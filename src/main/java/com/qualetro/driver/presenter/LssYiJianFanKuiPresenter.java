/*
 * Handles two uploads for LssYiJianFanKuiView: FeedBack sends a feedback map, and
 * ShangChuanTouXiang sends a map with a caller-given token. Each call runs on the IO scheduler,
 * delivers on the main thread, and is registered via addSubscription. The two use separate
 * callback pairs, so their results never mix in the view.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.GongYong;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.LSSRes;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.LssYiJianFanKuiView;
import com.qualetro.driver.utils.LssUserUtil;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LssYiJianFanKuiPresenter extends BasePresenterImp<LssYiJianFanKuiView> {
    
    /**
     * Unlike ShangChuanTouXiang, this reads the token from the stored login, which must exist
     * because it is dereferenced without a check.
     */
    public void FeedBack(Map map){
        LssUserUtil lssUserUtil = new LssUserUtil(view.getContext());
        LSSLogin lSSLogin = lssUserUtil.getUser();
        addSubscription(Net.getService().FeedBack(lSSLogin.getResult().getToken(),map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LSSRes>() {
                    @Override
                    public void onError(Throwable e) {
                        view.errorfankui("服务器繁忙,请稍后再试");
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(LSSRes lssRes) {

                        if (lssRes.getCode() == 200){
                            // On success the server's own message is shown, not a fixed text.
                            view.successfankui(lssRes.getMessage());
                        }else {
                            view.errorfankui(lssRes.getMessage());
                        }

                    }
                }));

    }

    /**
     * The caller supplies the token; outcomes go to successsc and errorsc, both carrying the
     * server's message.
     */
    public void ShangChuanTouXiang(String token, Map map){
        addSubscription(Net.getService().ShangChuanTouXiang(token,map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GongYong>() {
                    @Override
                    public void onError(Throwable e) {
                        view.errorsc("服务器繁忙");
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(GongYong gongYong) {
                        // GongYong is read through its code and message fields rather than through
                        // getters.
                        if (gongYong.code==200){
                            view.successsc(gongYong.message);
                        }else {
                            view.errorsc(gongYong.message);
                        }

                    }
                }));
    }
}
