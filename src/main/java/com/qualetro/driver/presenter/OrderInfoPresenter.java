/*
 * Fetches one order's details by id through the inherited requestInterface helper and api service.
 * OrderInfo goes to the view on code 200, and any other code or failure calls getOrderInfoError.
 * setBtnClick only relays a status to the view.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.bean.OrderInfo;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.OrderInfoView;

import rx.Subscriber;

public class OrderInfoPresenter extends BasePresenterImp<OrderInfoView> {

    public void getOrderInfo(String token, String id) {
        // The token and id go to queryDetailsById unchanged; onCompleted does nothing because each
        // outcome is handled in onNext or onError.
        requestInterface(api.queryDetailsById(token, id), new Subscriber<OrderInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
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

    public void setBtnClick(String status) {
        view.setBtnClick(status);
    }
}
