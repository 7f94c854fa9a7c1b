/*
 * Uploads and confirms receipts through requestInterface with a token and map from the caller,
 * reporting to a HuiDanShangChuanView. Both methods handle results the same way. Code 200 calls
 * view.success with no payload, and any other code shows the server message.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.bean.Res;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.HuiDanShangChuanView;

import java.util.Map;

import rx.Subscriber;

public class HuiDanShangChuanPresenter extends BasePresenterImp<HuiDanShangChuanView>{
    public void uploadReceipt(String token, Map map){
        requestInterface(api.uploadReceipt(token,map),new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            // Request failures are ignored, so the view gets no callback for them; confirmReceipt
            // handles failures the same way.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Res res) {
                if(res.code==200){
                    view.success();
                }else{
                    view.error(res.message);
                }
            }
        });
    }

    public void confirmReceipt(String token, Map map){
        requestInterface(api.confirmReceipt(token,map),new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Res res) {
                if(res.code==200){
                    view.success();
                }else{
                    view.error(res.message);
                }
            }
        });
    }
}
