/*
 * Posts a map of form fields to one of two endpoints through requestInterface and reports the
 * result to the view. Both methods share the same handling: a body code of 200 calls success, and
 * any other code shows the server message. A transport error shows a fixed busy message. Since
 * both success paths call the same view method, the view cannot tell which request finished.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.bean.Res;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.ZhuangHuoView;

import java.util.Map;

import rx.Subscriber;

public class ZhuangHuoPresenter extends BasePresenterImp<ZhuangHuoView>{
    /**
     * The map is passed unchanged to api.loadOrder; its keys and values are up to the caller.
     */
    public void loadOrder(String token, Map map){
        requestInterface(api.loadOrder(token, map), new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error("服务器繁忙");
            }

            @Override
            public void onNext(Res res) {
                if(res.code == 200){
                    view.success();
                }else {
                    view.error(res.message);
                }
            }
        });
    }

    /**
     * Same handling as loadOrder, differing only in the endpoint, so a view with both actions
     * receives an identical success callback from either.
     */
    public void confirmLoadOrder(String token, Map map){
        requestInterface(api.confirmLoadOrder(token, map), new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error("服务器繁忙");
            }

            @Override
            public void onNext(Res res) {
                if(res.code == 200){
                    view.success();
                }else {
                    view.error(res.message);
                }
            }
        });
    }
}
