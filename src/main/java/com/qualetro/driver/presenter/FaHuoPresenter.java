/*
 * Supports a shipping-order screen and reports each outcome to a FaHuoView. It fetches lookup
 * lists by keyword, submits a new order and loads an order's details, with the caller supplying
 * the token every time. One list request goes through the Net service on the io scheduler and
 * delivers on the main thread, and the rest use requestInterface. The goods-quantity list and the
 * shipping-time list call the same api.QueryLists endpoint with 100. They differ only in the
 * result class given to SubscriberUtil and in the view callback.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.bean.BaseData;
import com.qualetro.driver.bean.FaHuoTime;
import com.qualetro.driver.bean.HuoWuShuLiang;
import com.qualetro.driver.bean.OrderInfo;
import com.qualetro.driver.model.LSSBeiZhu;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.FaHuoView;
import com.qualetro.driver.utils.SubscriberUtil;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FaHuoPresenter extends BasePresenterImp<FaHuoView>{
    /**
     * Only a 200 code reaches fahuosuccess; other codes and failures are ignored.
     */
    public void LSSQueryList(String token,String keyword){
        addSubscription(Net.getService().QueryList(token,keyword,50).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LSSBeiZhu>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LSSBeiZhu lssBeiZhu) {
                        if (lssBeiZhu.getCode() == 200) {
                            view.fahuosuccess(lssBeiZhu);
                        }
                    }
                }));
    }

    public void LSSQueryListShuLiang(String token, String keyword){

        // SubscriberUtil is built with HuoWuShuLiang.class, so onSuccess gets a typed
        // HuoWuShuLiang. Errors are ignored here.
        requestInterface(api.QueryLists(token,keyword,100),new SubscriberUtil<HuoWuShuLiang>(HuoWuShuLiang.class) {
            @Override
            public void onSuccess(HuoWuShuLiang huoWuShuLiang) {
                view.huowuTypeSuccess(huoWuShuLiang);
            }

            @Override
            public void onError(Throwable e) {

            }

        });
    }
    public void LSSQueryListFaHuoTime(String token, String keyword){

        // Sends the same request as LSSQueryListShuLiang. Only the result class FaHuoTime and the
        // view callback differ.
        requestInterface(api.QueryLists(token,keyword,100),new SubscriberUtil<FaHuoTime>(FaHuoTime.class) {
            @Override
            public void onSuccess(FaHuoTime faHuoTime) {
                view.fahuoTimeSuccess(faHuoTime);
            }

            @Override
            public void onError(Throwable e) {

            }

        });
    }

    public void TmsorderAdd(String token, Map map) {
        requestInterface(api.TmsorderAdd(token, map), new Subscriber<BaseData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error("服务器繁忙");
            }

            @Override
            public void onNext(BaseData baseData) {
                // Success carries no payload, and any other code shows the server message. A
                // failed request shows the fixed busy message.
                if (baseData.code == 200) {
                    view.success();
                }else {
                    view.error(baseData.message);
                }

            }
        });
    }

    public void getOrderInfo(String token, String id) {
        requestInterface(api.queryDetailsById(token, id), new Subscriber<OrderInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed request and a non-200 code both end in getOrderInfoError, so the view
                // cannot tell the two apart.
                view.getOrderInfoError();
            }

            @Override
            public void onNext(OrderInfo orderInfo) {
                if (orderInfo.code == 200) {
                    view.getOrderInfoSuccess(orderInfo);
                } else {
                    view.getOrderInfoError();
                }
            }
        });

    }
}
