/*
 * Fetches the detail record for one order id and reports it to a YouZhanXiangQingView. The request
 * is built directly on Net.getService() and runs on the io scheduler, with callbacks on the main
 * thread. Its Subscription goes to addSubscription.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.YouZhanXiangQing;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.YouZhanXiangQingView;
import com.qualetro.driver.utils.LssUserUtil;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class YouZhanXiangQingPresenter extends BasePresenterImp<YouZhanXiangQingView>{
    public void YouZhanXiangQing(String orderId){
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        Subscription subscription = Net.getService().YouZhanXiangQing(
                user.getResult().getToken(),
                orderId
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<YouZhanXiangQing>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures show a fixed message. A reply with a code
                        // other than 200 shows the server's message through the same callback, so
                        // the view handles both alike.
                        view.getYouZhanXiangQingerror("服务器繁忙");
                    }

                    @Override
                    public void onNext(YouZhanXiangQing youZhanXiangQing) {
                        if (youZhanXiangQing.code == 200){
                            // Only code 200 passes the whole response object to the view.
                            view.getYouZhanXiangQingSuccess(youZhanXiangQing);
                        }else {
                            view.getYouZhanXiangQingerror(youZhanXiangQing.message);
                        }
                    }
                });
        addSubscription(subscription);
    }
}
