/*
 * Fetches a paged invitation list, searches by phone and sends an invitation, all for a
 * YaoQingSiJiView. getData runs only when the int stored under "yqorjl" in the private
 * SharedPreferences file of the same name is nonzero; the search and invitation calls don't check
 * it. All three calls take the token from the stored login, and list replies drive noMore or
 * hasMore from how many records came back.
 */
package com.qualetro.driver.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.qualetro.driver.bean.BaseData;
import com.qualetro.driver.bean.ChangYongSiJi;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.ui.view.YaoQingSiJiView;
import com.qualetro.driver.utils.LssUserUtil;

import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class YaoQingSiJiPresenter extends RecyclerViewPresenter<YaoQingSiJiView>{
    @Override
    public void getData(int page, int count, String json, String keyword, String projectId,
                        String vehicleMainStatus, String vehicleMood, String companyId, String state) {
        // The flag is read on every call, so whatever value is stored at call time decides this
        // load. With no stored value the default 0 applies: no request is made and the view gets
        // no callback.
        SharedPreferences sharedPreferences = view.getContext().getSharedPreferences("yqorjl",Context.MODE_PRIVATE);
        int yqorjl = sharedPreferences.getInt("yqorjl",0);
        if (yqorjl==0){

        }else {
            LSSLogin user = new LssUserUtil(view.getContext()).getUser();
            requestInterface(api.YaoQingSiJi(user.getResult().getToken(), page, count),
                    new Subscriber<ChangYongSiJi>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(ChangYongSiJi yaoQingSiJi) {
                    view.successYaoQing(yaoQingSiJi);
                    // With count 20, a reply of 20 records calls hasMore and one of 19 calls
                    // noMore.
                    if (yaoQingSiJi.result.records.size()<count){
                        view.noMore();
                    }else {
                        view.hasMore();
                    }
                }

            });
        }

    }

    /**
     * Sends the phone with the fixed value 1 and delivers the result through
     * getChangyongsijiSuccess rather than successYaoQing. It ends with noMore on both success and
     * failure, so a search result is never paged further.
     */
    public void SiJiSouSuo(String phone) {
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        requestInterface(api.SiJiSouSuo(user.getResult().getToken(), phone,1), new Subscriber<ChangYongSiJi>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.noMore();
            }

            @Override
            public void onNext(ChangYongSiJi changYongSiJi) {
                view.getChangyongsijiSuccess(changYongSiJi);
                view.noMore();
            }
        });
    }


    public void LiJiYaoQing(Map map) {
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        // Runs on the io scheduler with callbacks on the main thread, and registers the
        // Subscription with addSubscription. Code 200 shows a fixed confirmation, other codes show
        // the server message, and failures show a fixed message, all through the LiJiYaoQing
        // callbacks.
        Subscription subscription = Net.getService().LiJiYaoQing(
                user.getResult().getToken(),
                map
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.errorLiJiYaoQing("服务器繁忙");
                    }

                    @Override
                    public void onNext(BaseData baseData) {
                        if (baseData.code == 200) {
                            view.successLiJiYaoQing("已发送邀请");
                        } else {
                            view.errorLiJiYaoQing(baseData.message);
                        }
                    }
                });
        addSubscription(subscription);
    }
}
