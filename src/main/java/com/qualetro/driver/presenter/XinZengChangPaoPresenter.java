/*
 * Submits a XinZengChangPao map under the LssUserUtil user's token through the network service. It
 * subscribes on an io thread, observes results on the Android main thread, and registers the
 * subscription with addSubscription.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.GongYong;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.XinZengChangPaoView;
import com.qualetro.driver.utils.LssUserUtil;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XinZengChangPaoPresenter extends BasePresenterImp<XinZengChangPaoView> {

   public void XinZengChangPao(Map map){
       // The token is read from LssUserUtil on each call rather than passed in by the caller.
       LssUserUtil lssUserUtil = new LssUserUtil(view.getContext());
       LSSLogin user = lssUserUtil.getUser();
       addSubscription(
           Net.getService().XinZengChangPao(user.getResult().getToken(), map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GongYong>() {
               @Override
               public void onCompleted() {

               }

               @Override
               public void onError(Throwable e) {
                   view.errorsc("服务器繁忙,请稍后再试");
               }

               @Override
               public void onNext(GongYong gongYong) {
                   // Code 200 hands the server's message to successsc; other codes pass it to
                   // errorsc, and a failed request shows a fixed message instead.
                   if (gongYong.code == 200){
                       view.successsc(gongYong.message);
                   }else {
                       view.errorsc(gongYong.message);
                   }
               }
           })
       );
   }
}
