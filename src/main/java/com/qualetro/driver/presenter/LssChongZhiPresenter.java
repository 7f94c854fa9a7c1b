/*
 * Submits a top-up amount with the caller's token and reports the outcome to LssChongZhiView. The
 * request runs on the IO scheduler, delivers on the main thread, and is registered with
 * addSubscription.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.ChongZhi;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.LssChongZhiView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LssChongZhiPresenter extends BasePresenterImp<LssChongZhiView> {
    /**
     * The amount is a string and is passed to the service as given, with no parsing or range check
     * in this presenter.
     */
    public void ChongZhi(String token,String amount) {
        addSubscription(Net.getService().ChongZhi(token,amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ChongZhi>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.errorChongZhi("服务器繁忙");
                    }

                    @Override
                    public void onNext(ChongZhi chongZhi) {
                        // A body code of 200 hands the whole response to successChongZhi. Any
                        // other code, like a transport failure, goes to errorChongZhi.
                        if (chongZhi.code == 200) {
                            view.successChongZhi(chongZhi);
                        } else {
                            view.errorChongZhi(chongZhi.message);
                        }
                    }
                })
        );
    }

}
