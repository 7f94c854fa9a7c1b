/*
 * Loads paged XiaoFeiJiLu records and fetches an LSSOwn reply through DriverInfo, both for a
 * ZhangDanListView. getData uses the stored login token and a fixed "0" argument, while
 * QueryShipperInfo takes its token from the caller. Both report errors through view.error, but
 * only QueryShipperInfo redirects to LssLoginActivity on an HTTP 401.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.model.XiaoFeiJiLu;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.ui.activity.LssLoginActivity;
import com.qualetro.driver.ui.view.ZhangDanListView;
import com.qualetro.driver.utils.LssUserUtil;

import retrofit2.HttpException;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZhangDanListPresenter extends RecyclerViewPresenter<ZhangDanListView> {
    @Override
    public void getData(int page, int count, String json, String keyword, String projectId, String vehicleMainStatus, String vehicleMood, String companyId, String state) {
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        String token = user.getResult().getToken();
        // The fourth argument is always the literal "0", so no caller can change it through this
        // method.
        requestInterface(api.XiaoFeiJiLu(token,page, count, "0"), new Subscriber<XiaoFeiJiLu>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                    // The exception's toString, including its class name, goes straight to the
                    // view. A 401 here does not become a login redirect.
                    view.error(e.toString());

            }

            @Override
            public void onNext(XiaoFeiJiLu xiaoFeiJiLu) {
                view.ZhangDanListSuccess(xiaoFeiJiLu);
                // With count 10, a page of 10 records calls hasMore and one of 6 records calls
                // noMore.
                if (xiaoFeiJiLu.result.records.size() < count) {
                    view.noMore();
                } else {
                    view.hasMore();
                }
            }
        });
    }

    /**
     * The token is passed in, so callers may supply one other than the stored login's. The call
     * runs on the io scheduler with callbacks on the main thread, and its Subscription is
     * registered.
     */
    public void QueryShipperInfo(String token){
        Subscription subscription = Net.getService().DriverInfo(token
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LSSOwn>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException && ((HttpException) e).code() == 401) {
                            view.startActivity(LssLoginActivity.class);
                        } else {
                            view.error(e.toString());
                        }
                    }

                    @Override
                    public void onNext(LSSOwn lssOwn) {
                        // Code 200 hands the whole LSSOwn to successown. Any other code sends its
                        // message to error, the same callback used for network failures.
                        if (lssOwn.getCode()==200){
                            view.successown(lssOwn);
                        }else {
                            view.error(lssOwn.getMessage());
                        }
                    }
                });
        addSubscription(subscription);

    }
}
