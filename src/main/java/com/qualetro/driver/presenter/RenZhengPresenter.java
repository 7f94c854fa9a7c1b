/*
 * Fetches the RenZheng detail for an esignid through Net's Retrofit service, on the io scheduler,
 * observed on the main thread and registered with addSubscription. The token comes from the stored
 * login. Code 200 delivers the RenZheng to successrenzheng, any other code shows the server's
 * message, and any failure shows a fixed server-busy text.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.RenZheng;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.RenZhengView;
import com.qualetro.driver.utils.LssUserUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RenZhengPresenter extends BasePresenterImp<RenZhengView> {
    public void EsignDetail(String esignid) {
        // login and userUtil are local, so each call re-reads the stored user and nothing is kept
        // on the presenter between calls.
        LSSLogin login;
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        login = userUtil.getUser();
        addSubscription(
                Net.getService().EsignDetail(login.getResult().getToken(),esignid)//
                        .subscribeOn(Schedulers.io())//
                        .observeOn(AndroidSchedulers.mainThread())//
                        .subscribe(new Subscriber<RenZheng>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                view.errorrenzheng("服务器繁忙");
                            }

                            @Override
                            public void onNext(RenZheng renzheng) {
                                if (renzheng.getCode()==200){

                                    view.successrenzheng(renzheng);
                                }else {
                                    view.errorrenzheng(renzheng.getMessage());
                                }
                            }
                        }));
    }
}
