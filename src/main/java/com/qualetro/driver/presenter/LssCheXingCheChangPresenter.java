/*
 * Loads the vehicle types and lengths for a given car type and hands them to CheXingCheChangView.
 * It works on the IO scheduler and delivers on the main thread through a subscription tracked by
 * addSubscription.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.LSSCheXingCheChang;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.CheXingCheChangView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LssCheXingCheChangPresenter extends BasePresenterImp<CheXingCheChangView> {

    /**
     * The carType value is passed to the endpoint unchanged. Transport failures call nothing on
     * the view.
     */
    public void LSSQueryList(String carType) {
        addSubscription(Net.getService().CarTypeLength(carType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LSSCheXingCheChang>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                    @Override
                    public void onNext(LSSCheXingCheChang cheXingCheChang) {
                        // Only a body code of 200 reaches the view. Any other code is dropped
                        // without a message, so the view gets no callback at all.
                        if (cheXingCheChang.getCode() == 200) {
                            view.cxccsuccess(cheXingCheChang);
                        }
                    }
                })
        );


    }


}
