/*
 * Requests the BanBenHao record through Net.getService(), runs it on the io scheduler with results
 * on the main thread, and registers the subscription with addSubscription. A code of 200 passes
 * the whole bean to successBanBen. Any other code, or a transport error, goes to errorBanBen with
 * the server's message or a fixed busy text.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.BanBenHao;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.LssSettingView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LssSettingPresenter extends BasePresenterImp<LssSettingView> {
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
                                view.errorBanBen("服务器繁忙，请稍后重试");
                            }

                            @Override
                            public void onNext(BanBenHao banBenHao) {
                                // The bean is handed over whole, so the view reads any fields it
                                // needs from it; failures pass only text.
                                if (banBenHao.code == 200) {
                                    view.successBanBen(banBenHao);
                                } else {
                                    view.errorBanBen(banBenHao.message);
                                }
                            }
                        }));
    }
}
