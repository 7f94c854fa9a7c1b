/*
 * Sends two requests through the inherited requestInterface helper and reports each outcome to the
 * attached view. getInfo passes the parsed ZhiHuiDan to the view, while tmsSignForReceiptDTO only
 * signals success. Both count a body code of 200 as success and otherwise show the server's
 * message. A transport or parse error shows a fixed busy message instead.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.bean.Res;
import com.qualetro.driver.bean.ZhiHuiDan;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.ZhiHuiDanView;

import java.util.Map;

import rx.Subscriber;

public class ZhiHuiDanPresenter extends BasePresenterImp<ZhiHuiDanView>{
    public void getInfo(String token,String addressid){
        requestInterface(api.selectReceiptAddress(token,addressid), new Subscriber<ZhiHuiDan>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error("服务器繁忙");
            }

            @Override
            public void onNext(ZhiHuiDan zhiHuiDan) {
                // Success is decided by the code inside the body, so a reply that arrives with any
                // code other than 200 goes to error with its own message.
                if (zhiHuiDan.code == 200){
                    view.getInfoSuccess(zhiHuiDan);
                }else {
                    view.error(zhiHuiDan.message);
                }
            }
        });
    }

    public void tmsSignForReceiptDTO(String token, Map map){
        requestInterface(api.tmsSignForReceiptDTO(token,map), new Subscriber<Res>() {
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
                    // The Res body is not passed on; the view learns only that the call succeeded.
                    view.success();
                }else {
                    view.error(res.message);
                }
            }
        });
    }

}
