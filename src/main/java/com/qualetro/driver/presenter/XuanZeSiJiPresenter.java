/*
 * Loads paged driver lists from two endpoints for a XuanZeSiJiView, and runs single actions
 * against the backend: removing a driver, submitting an order map and appointing a driver. Most
 * calls read the logged-in user's token through LssUserUtil, but TmsorderAdd and appointDriver
 * take the token from the caller. List replies go to getChangyongsijiSuccess, then to noMore or
 * hasMore depending on whether the page came back full. Action replies are split on a response
 * code of 200 into the view's success and error callbacks.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.bean.BaseData;
import com.qualetro.driver.bean.ChangYongSiJi;
import com.qualetro.driver.bean.Res;
import com.qualetro.driver.model.LSSDriverDelete;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.ui.view.XuanZeSiJiView;
import com.qualetro.driver.utils.LssUserUtil;

import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XuanZeSiJiPresenter extends RecyclerViewPresenter<XuanZeSiJiView> {

    /**
     * The request carries the stored login token with page and count. A failed request reaches no
     * view callback, so the list keeps whatever it showed before.
     */
    @Override
    public void getData(int page, int count, String json, String keyword, String projectId, String vehicleMainStatus, String vehicleMood, String companyId, String state) {
        final LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        requestInterface(api.DriverQueryList(user.getResult().getToken(), page, count), new Subscriber<ChangYongSiJi>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ChangYongSiJi changYongSiJi) {
                view.getChangyongsijiSuccess(changYongSiJi);
                // A short page marks the end. With count 10, a reply of 7 records calls noMore,
                // while exactly 10 calls hasMore even if no later page exists; the next request
                // may then return an empty page, which calls noMore.
                if (changYongSiJi.result.records.size()<count){
                    view.noMore();
                }else {
                    view.hasMore();
                }
            }
        });

    }

    /**
     * Same flow as getData, but against AppointDriverQueryList, which also forwards fuzzyQuery.
     * Results go to the same getChangyongsijiSuccess callback, so the view cannot tell which of
     * the two queries answered.
     */
    public void getNewData(int page, int count, String fuzzyQuery, String keyword, String projectId, String vehicleMainStatus, String vehicleMood, String companyId, String state) {
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        String token = user.getResult().getToken();
        requestInterface(api.AppointDriverQueryList(token, page, count, fuzzyQuery), new Subscriber<ChangYongSiJi>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ChangYongSiJi changYongSiJi) {
                view.getChangyongsijiSuccess(changYongSiJi);
                // The paging check matches getData: fewer than count records ends paging.
                if (changYongSiJi.result.records.size()<count){
                    view.noMore();
                }else {
                    view.hasMore();
                }
            }
        });
    }


    //    移除司机
    public void Driverdelete(String id) {
        // Builds the delete call directly rather than through requestInterface. The request runs
        // on the RxJava io scheduler and its callbacks on the Android main thread, and the
        // Subscription is handed to addSubscription.
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        Subscription subscription = Net.getService().Driverdelete(
                user.getResult().getToken(),
                id
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LSSDriverDelete>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parsing failure shows the same fixed message rather
                        // than the exception text.
                        view.getChangyongsijierror("服务器繁忙");
                    }

                    @Override
                    public void onNext(LSSDriverDelete lssDriverDelete) {
                        // Only a body code of 200 counts as success. Any other code shows the
                        // server's own message through the same error callback used for network
                        // failures.
                        if (lssDriverDelete.getCode() == 200) {
                            view.getChangyongsijiDeleteSuccess("司机移除成功");
                        } else {
                            view.getChangyongsijierror(lssDriverDelete.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * The token comes from the caller instead of the stored login, and the map is sent as given.
     * On code 200 the view receives the id from the response's result.
     */
    public void TmsorderAdd(String token, Map map) {
        requestInterface(api.TmsorderAdd(token, map), new Subscriber<BaseData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failure passes an empty string, so the view gets no text for network errors.
                view.error("");
            }

            @Override
            public void onNext(BaseData baseData) {
                if (baseData.code==200){
                    view.success(baseData.result.id);
                }else {
                    view.error(baseData.message);
                }
            }
        });
    }

    /**
     * Mirrors TmsorderAdd but expects a Res reply, and on code 200 passes the server message to
     * view.success rather than an id.
     */
    public void appointDriver(String token, Map map) {
        requestInterface(api.appointDriver(token,map), new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error("");
            }

            @Override
            public void onNext(Res res) {
                if (res.code==200){
                    view.success(res.message);
                }else {
                    view.error(res.message);
                }
            }
        });
    }
}
