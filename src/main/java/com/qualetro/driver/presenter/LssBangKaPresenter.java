/*
 * Backs the bank-card screen. It loads a keyword-filtered option list of up to 100 entries and
 * submits a new card as a form map through the xzSuccess and xzerror callbacks.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.CheXing;
import com.qualetro.driver.model.GongYong;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.LssBangKaView;
import com.qualetro.driver.utils.SubscriberUtil;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LssBangKaPresenter extends BasePresenterImp<LssBangKaView> {
    /**
     * The keyword is sent as fuzzyQuery with a fixed limit of 100. The result goes to
     * chexingSuccess without any body-code check, unlike the card submission below.
     */
    public void LSSQueryListShuLiang(String token, String fuzzyQuery) {
        requestInterface(
                api.QueryLists(token, fuzzyQuery, 100),
                new SubscriberUtil<CheXing>(CheXing.class) {


                    @Override
                    public void onSuccess(CheXing cheXing) {

                        view.chexingSuccess(cheXing);

                    }

                    // Failures call back nothing, so the view stays in whatever state it was in
                    // before the request.
                    @Override
                    public void onError(Throwable e) {

                    }
                }
        );
    }

    /**
     * Runs on the IO scheduler, delivers on the main thread, and is tracked through
     * addSubscription.
     */
    public void TmsbankCardAdd(String token, Map map) {
        addSubscription(Net.getService().TmsbankCardAdd(token,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GongYong>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.xzerror("服务器繁忙");
                    }

                    @Override
                    public void onNext(GongYong gongYong) {
                        if (gongYong.code == 200) {
                            // On success the view is shown a fixed confirmation text rather than
                            // the server message, while failures pass the server message through.
                            view.xzSuccess("新增成功");
                        } else {
                            view.xzerror(gongYong.message);
                        }
                    }
                })
        );
    }
}
