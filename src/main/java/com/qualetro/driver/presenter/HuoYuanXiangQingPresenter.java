/*
 * Fetches the current driver's info from the Net service with the caller's token. It subscribes on
 * the io scheduler, delivers on the Android main thread and registers the subscription with
 * addSubscription.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.HuoYuanXiangQingView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HuoYuanXiangQingPresenter extends BasePresenterImp<HuoYuanXiangQingView> {
    public void QueryShipperInfo(String token) {
        addSubscription(Net.getService().DriverInfo(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LSSOwn>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure, an HTTP 401 included, shows a fixed busy message, and
                        // this presenter never opens a login screen.
                        view.errorown("服务器繁忙");
                    }

                    @Override
                    public void onNext(LSSOwn lssOwnself) {
                        if (lssOwnself.getCode() == 200) {
                            view.successown(lssOwnself);
                        } else {
                            view.errorown(lssOwnself.getMessage());
                        }
                    }

                }));
    }
}
