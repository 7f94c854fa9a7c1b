/*
 * Sends add and edit requests for LssXinZengChangYongDiZhiView. Both methods take the token and a
 * field map from the caller and run the request on the IO scheduler, with results on the main
 * thread. They share one pair of callbacks, successCyxl and errorCyxl. The view therefore learns
 * which operation succeeded only from the fixed text each method passes.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.AddChangYongXianLu;
import com.qualetro.driver.model.BianJiYunDan;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.LssXinZengChangYongDiZhiView;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LssXinZengChangYongDiZhiPresenter extends BasePresenterImp<LssXinZengChangYongDiZhiView> {

    /**
     * The token comes from the caller rather than from the stored login, and the map is forwarded
     * unchecked.
     */
    public void TmscommonLineAdd(String token,Map map){
        addSubscription(Net.getService().TmscommonLineAdd(token,map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AddChangYongXianLu>() {
                    @Override
                    public void onError(Throwable e) {
                        view.errorCyxl("服务器繁忙");
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(AddChangYongXianLu gongYongXU) {
                        if (gongYongXU.getCode()==200){
                            // Success shows fixed text rather than the server's message.
                            view.successCyxl("新增常用线路成功");
                        }else {
                            view.errorCyxl(gongYongXU.getMessage());
                        }

                    }
                }));


    }
    /**
     * Edits go to TmscommonLineEdit and come back as BianJiYunDan, but they report through the
     * same callbacks as adding.
     */
    public void TmsCommonLineEdit(String token,Map map){
        addSubscription(Net.getService().TmscommonLineEdit(token,map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BianJiYunDan>() {
                    @Override
                    public void onError(Throwable e) {
                        view.errorCyxl("服务器繁忙");
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(BianJiYunDan bianJiYunDan) {
                        if (bianJiYunDan.getCode()==200){
                            view.successCyxl("修改常用线路成功");
                        }else {
                            view.errorCyxl(bianJiYunDan.getMessage());
                        }

                    }
                }));
    }
}
