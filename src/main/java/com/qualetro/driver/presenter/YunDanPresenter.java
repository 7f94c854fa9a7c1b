/*
 * Lists transport notes page by page and sends a CuiKuan request, for a YunDanView. getData asks
 * the view for a type string before each request and sends it with the stored token, page and
 * count. Both methods send the user to LssLoginActivity on an HTTP 401. For other errors, getData
 * gives no callback, while CuiKuan shows a fixed message.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.bean.YunDan;
import com.qualetro.driver.model.GongYong;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.ui.activity.LssLoginActivity;
import com.qualetro.driver.ui.view.YunDanView;
import com.qualetro.driver.utils.LssUserUtil;

import java.util.Map;

import retrofit2.HttpException;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class YunDanPresenter extends RecyclerViewPresenter<YunDanView> {
    @Override
    public void getData(int page, int count, String json, String keyword, String projectId, String vehicleMainStatus, String vehicleMood, String companyId, String state) {
        // The type is read from the view on each call, so changing the view's type and reloading
        // fetches a different list with the same presenter.
        String type = view.getType();


        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        String token = user.getResult().getToken();


        requestInterface(api.tmsTransportNoteQueryList(token, page, count, type), new Subscriber<YunDan>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The instanceof check comes first so the cast cannot fail. Non-HTTP errors and
                // other status codes are dropped without any view callback.
                if (e instanceof HttpException && ((HttpException) e).code() == 401) {
                    view.startActivity(LssLoginActivity.class);
                }
            }

            @Override
            public void onNext(YunDan yunDan) {
                view.getYunDanListSuccess(yunDan);
                // For count 10, a reply of 10 records keeps paging open with hasMore, while 3
                // records calls noMore.
                if (yunDan.result.records.size() < count) {
                    view.noMore();
                } else {
                    view.hasMore();
                }
            }
        });
    }


    /**
     * Sends the map with the stored token on the io scheduler, with callbacks on the main thread,
     * and registers the Subscription. A 401 opens login and other failures show a fixed message.
     * Code 200 passes the server message to cuikuansuccess; other codes pass it to cuikuanerror.
     */
    public void CuiKuan(Map map) {
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        String token = user.getResult().getToken();
        Subscription subscription = Net.getService().CuiKuan(
                token, map
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GongYong>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException && ((HttpException) e).code() == 401) {
                            view.startActivity(LssLoginActivity.class);
                        } else {
                            view.cuikuanerror("服务器繁忙");
                        }
                    }

                    @Override
                    public void onNext(GongYong gongYong) {
                        if (gongYong.code == 200) {
                            view.cuikuansuccess(gongYong.message);
                        } else {
                            view.cuikuanerror(gongYong.message);
                        }
                    }
                });
        addSubscription(subscription);
    }
}
