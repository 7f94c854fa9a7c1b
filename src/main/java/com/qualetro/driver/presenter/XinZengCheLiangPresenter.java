/*
 * Backs the XinZengCheLiang screen with four requests. It submits the XinZengCheLiang map under
 * the LssUserUtil user's token, and looks up XingShiZheng data for a plate number and colour in
 * two variants. It also fetches CheLiangInfo for a plate number. The two XingShiZheng variants
 * send the same request and differ only in their pair of view callbacks, so two lookups keep their
 * results apart. Every success path requires code 200.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.CheLiangInfo;
import com.qualetro.driver.model.GongYong;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.XingShiZheng;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.XinZengCheLiangView;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.utils.SubscriberUtil;

import java.util.Map;

import rx.Subscriber;

public class XinZengCheLiangPresenter extends BasePresenterImp<XinZengCheLiangView>{

    public void XinZengCheLiang(Map map){

        LssUserUtil lssUserUtil = new LssUserUtil(view.getContext());
        LSSLogin user = lssUserUtil.getUser();
        requestInterface(api.XinZengCheLiang(user.getResult().getToken(),map),new Subscriber<GongYong>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.getXinZengCheLiangError("服务器繁忙");
            }

            @Override
            public void onNext(GongYong gongYong) {
                if (gongYong.code == 200){
                    // Success passes an empty string rather than the server message, while a
                    // failure with another code passes the message.
                    view.getXinZengCheLiangSuccess("");
                }else {
                    view.getXinZengCheLiangError(gongYong.message);
                }
            }
        });
    }

    public void XingShiZheng(String plateNo, String plateColor) {
        requestInterface(api.XingShiZheng(plateNo, plateColor), new Subscriber<XingShiZheng>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Both a transport failure and a non-200 code call XingShiZhengError with no
                // argument, so the view cannot tell them apart.
                view.XingShiZhengError();
            }

            @Override
            public void onNext(XingShiZheng xingShiZheng) {
                if (xingShiZheng.code == 200) {
                    view.XingShiZhengSuccess(xingShiZheng);
                } else {
                    view.XingShiZhengError();
                }
            }
        });

    }

    public void TrailerXingShiZheng(String plateNo, String plateColor) {
        // Same api.XingShiZheng request as XingShiZheng; only the Trailer view callbacks differ,
        // which keeps the second lookup's result apart from the first.
        requestInterface(api.XingShiZheng(plateNo, plateColor), new Subscriber<XingShiZheng>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.TrailerXingShiZhengError();
            }

            @Override
            public void onNext(XingShiZheng xingShiZheng) {
                if (xingShiZheng.code == 200) {
                    view.TrailerXingShiZhengSuccess(xingShiZheng);
                } else {
                    view.TrailerXingShiZhengError();
                }
            }
        });

    }

    public void CheLiangInfo(String plateNumber) {
        // Built with CheLiangInfo.class and overriding onSuccess rather than onNext. Code 200 goes
        // to getCarInfoSuccess, while any other code or a failure goes to getCarInfoFailed.
        requestInterface(api.CheLiangInfo(plateNumber), new SubscriberUtil<CheLiangInfo>(CheLiangInfo.class) {
            @Override
            public void onError(Throwable e) {
                view.getCarInfoFailed("服务器繁忙,请稍后再试");
            }

            @Override
            public void onSuccess(CheLiangInfo cheLiangInfo) {
                if (cheLiangInfo.code == 200) {
                    view.getCarInfoSuccess(cheLiangInfo);
                } else {
                    view.getCarInfoFailed(cheLiangInfo.message);
                }
            }
        });
    }

}
