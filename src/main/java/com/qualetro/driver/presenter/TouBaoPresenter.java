/*
 * Sends a TouBao request built from a caller's map, and loads two lists through the same BaoZhuang
 * endpoint, each under the LssUserUtil user's token. getData reports success only for code 200.
 * Otherwise it gives errortb the server message, or a fixed text when the call fails. HWLX and
 * BaoZhuang differ only in the type SubscriberUtil is built with and the view callback that
 * receives the result.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.BDHuoWuLeiXing;
import com.qualetro.driver.model.BaoZhuang;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.TouBao;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.TouBaoView;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.utils.SubscriberUtil;

import java.util.Map;

import rx.Subscriber;

public class TouBaoPresenter extends BasePresenterImp<TouBaoView> {

    public void getData(Map map) {
        LssUserUtil lssUserUtil=new LssUserUtil(view.getContext());
        LSSLogin user = lssUserUtil.getUser();
        requestInterface(api.TouBao(user.getResult().getToken(), map), new Subscriber<TouBao>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.errortb("服务器繁忙,请稍后再试");
            }

            @Override
            public void onNext(TouBao touBao) {
                if (touBao.code == 200) {
                    view.successtb(touBao);
                } else {
                    view.errortb(touBao.message);
                }

            }
        });
    }


    public void HWLX(int parentCode) {
        LssUserUtil lssUserUtil=new LssUserUtil(view.getContext());
        LSSLogin user = lssUserUtil.getUser();
        // Calls api.BaoZhuang, the same endpoint the BaoZhuang method uses, but builds
        // SubscriberUtil with BDHuoWuLeiXing.class and passes the result to hwlxSuccess with no
        // code check.
        requestInterface(api.BaoZhuang(user.getResult().getToken(), parentCode), new SubscriberUtil<BDHuoWuLeiXing>(BDHuoWuLeiXing.class) {
            @Override
            public void onSuccess(BDHuoWuLeiXing bdHuoWuLeiXing) {
                view.hwlxSuccess(bdHuoWuLeiXing);

            }

            @Override
            public void onError(Throwable e) {

            }


        });
    }


    public void BaoZhuang(int parentCode) {
        LssUserUtil lssUserUtil=new LssUserUtil(view.getContext());
        LSSLogin user = lssUserUtil.getUser();
        // Same request as HWLX for a given parentCode, built with BaoZhuang.class and handed to
        // chexingSuccess.
        requestInterface(api.BaoZhuang(user.getResult().getToken(), parentCode), new SubscriberUtil<BaoZhuang>(BaoZhuang.class) {
            @Override
            public void onSuccess(BaoZhuang baoZhuang) {
                view.chexingSuccess(baoZhuang);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

}
