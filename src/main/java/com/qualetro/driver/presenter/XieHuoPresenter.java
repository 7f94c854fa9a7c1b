/*
 * Holds two order calls that take a caller's token and parameter map and report through the same
 * pair of view callbacks. A Res with code 200 calls success with no data, and any other code
 * passes the server message to error. A failed request shows a fixed message.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.bean.Res;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.XieHuoView;

import java.util.Map;

import rx.Subscriber;

public class XieHuoPresenter extends BasePresenterImp<XieHuoView> {
    public void unloadOrder(String token, Map params){
        requestInterface(api.unloadOrder(token,params), new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error("服务器繁忙");
            }

            @Override
            public void onNext(Res res) {
                if (res.code == 200){
                    view.success();
                }else {
                    view.error(res.message);
                }
            }
        });
    }
    /**
     * Handled exactly like unloadOrder, so the view cannot tell from its callbacks which of the
     * two calls produced a result.
     */
    public void confirmUnloadOrder(String token, Map params){
        requestInterface(api.confirmUnloadOrder(token,params), new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error("服务器繁忙");
            }

            @Override
            public void onNext(Res res) {
                if (res.code == 200){
                    view.success();
                }else {
                    view.error(res.message);
                }
            }
        });
    }
}
