/*
 * Backs QuXiaoView with two requests through the inherited requestInterface. One is a keyword
 * search whose result arrives as CancleOrderMessge; the other cancels an order and replies with
 * Res. Failures of either request show fixed messages, while non-200 replies show the server's own
 * message.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.bean.CancleOrderMessge;
import com.qualetro.driver.bean.Res;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.QuXiaoView;
import com.qualetro.driver.utils.SubscriberUtil;

import java.util.Map;

import rx.Subscriber;

public class QuXiaoPresenter extends BasePresenterImp<QuXiaoView> {
    public void getRvData(String token, String keyword) {
        // SubscriberUtil is given the CancleOrderMessge class and reports results through
        // onSuccess instead of onNext; the keyword and 100 are passed to QueryLists as they are.
        requestInterface(api.QueryLists(token, keyword, 100), new SubscriberUtil<CancleOrderMessge>(CancleOrderMessge.class) {
            @Override
            public void onError(Throwable e) {
                view.getError("服务器繁忙");
            }

            @Override
            public void onSuccess(CancleOrderMessge data) {
                if (data.code == 200) {
                    view.getSuccess(data);
                } else {
                    view.getError(data.message);
                }
            }
        });
    }

    /**
     * map is forwarded unchanged as the cancelOrder request data, so its keys are whatever the
     * caller puts in it.
     */
    public void cancelOrder(String token, Map map) {
        requestInterface(api.cancelOrder(token, map), new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error("取消订单失败");
            }

            @Override
            public void onNext(Res res) {
                if (res.code == 200) {
                    view.success();
                } else {
                    view.error(res.message);
                }
            }
        });
    }
}
