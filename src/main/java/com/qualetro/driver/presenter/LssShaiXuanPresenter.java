/*
 * Fetches data for the ShaiXuanView screen: one request, keyed by the caller's token, runs on the
 * IO scheduler and its outcome is pushed back to the view on the main thread.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.ShaiXuan;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.ShaiXuanView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LssShaiXuanPresenter extends BasePresenterImp<ShaiXuanView> {

    /**
     * The token is passed straight to QueryOrderHallParams; the caller must supply it, as nothing
     * here reads a stored login.
     */
    public void QueryOrderHall(String token){


        addSubscription(Net.getService().QueryOrderHallParams(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ShaiXuan>() {

                    @Override
                    public void onError(Throwable e) {
                        view.errorCxCc("服务器繁忙，请稍后重试");
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ShaiXuan shaiXuan) {
                        // Only code 200 counts as success; any other code shows the server's own
                        // message through errorCxCc.
                        if (shaiXuan.getCode() == 200){
                            view.sxsuccess(shaiXuan);

                        }else {
                            view.errorCxCc(shaiXuan.getMessage());
                        }

                    }
                }));

    }


}
