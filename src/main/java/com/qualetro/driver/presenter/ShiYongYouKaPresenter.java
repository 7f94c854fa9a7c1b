/*
 * Runs two calls on the network service for ShiYongYouKaView: fetching an ErWeiMa for a caller's
 * token, and sending an OilZhuanRang map under the LssUserUtil user's token. Each call subscribes
 * on an io thread and observes on the Android main thread, so view callbacks run on the UI thread,
 * and each subscription is registered through addSubscription. Both calls report failures through
 * ewmError.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.ErWeiMa;
import com.qualetro.driver.model.GongYong;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.ShiYongYouKaView;
import com.qualetro.driver.utils.LssUserUtil;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShiYongYouKaPresenter extends BasePresenterImp<ShiYongYouKaView> {

  /**
   * 二维码
   */
  public void OilErWeiMa(String token) {
    // Only code 200 counts as success; any other code passes the server's message to ewmError,
    // while a transport error shows a fixed message.
    addSubscription(Net.getService().OilErWeiMa(token).subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ErWeiMa>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            view.ewmError("服务器繁忙");
          }

          @Override
          public void onNext(ErWeiMa erWeiMa) {
            if (erWeiMa.code == 200){
              view.ewmSuccess(erWeiMa);
            }else {
              view.ewmError(erWeiMa.message);
            }
          }
        }));
  }

  /**
   * 转让
   */
  public void OilZhuanRang(Map map) {
    LssUserUtil lssUserUtil = new LssUserUtil(view.getContext());
    LSSLogin user = lssUserUtil.getUser();
    // Unlike OilErWeiMa, the token comes from the LssUserUtil user rather than the caller, and
    // success hands the view only the server message.
    addSubscription(
        Net.getService().OilZhuanRang(user.getResult().getToken(), map).
            subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GongYong>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            view.ewmError("服务器繁忙");
          }

          @Override
          public void onNext(GongYong gongYong) {
            if (gongYong.code == 200){
              view.zhuanRangSuccess(gongYong.message);
            }else {
              view.ewmError(gongYong.message);
            }
          }
        }));
  }

}
