/*
 * Sends a settings map for LssYinSiView and returns the parsed YinSi reply to the view on the main
 * thread.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.YinSi;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.LssYinSiView;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LssYinSiPresenter extends BasePresenterImp<LssYinSiView> {
    
    /**
     * The token and map come from the caller unchanged; the request runs on the IO scheduler.
     */
    public void PrivateSetting(String token, Map map){
        addSubscription(Net.getService().PrivateSetting(token,map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<YinSi>() {
                    @Override
                    public void onError(Throwable e) {
                        view.erroryinsi("服务器繁忙");
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(YinSi yinSi) {
                        // On 200 the whole YinSi object reaches successyinsi; otherwise the
                        // server's message goes to erroryinsi.
                        if (yinSi.getCode()==200){
                            view.successyinsi(yinSi);
                        }else {
                            view.erroryinsi(yinSi.getMessage());
                        }

                    }
                }));
    }
}
