/*
 * Drives a vehicle-management screen through a CheLiangGuanLiView: it loads a page of vehicles,
 * removes a driver and searches vehicles by number. Each call reads the token from the user that
 * LssUserUtil returns for the view's context. The paged load goes through requestInterface and
 * tells the view whether more pages exist. Deletion subscribes to the Net service directly,
 * working on the io scheduler and delivering on the Android main thread. The search uses an OkGo
 * GET for the first ten matches. Failures in the first two paths reach getCheLiangGuanLierror.
 */
package com.qualetro.driver.presenter;

import android.util.Log;

import com.qualetro.driver.model.CheLiangBiao;
import com.qualetro.driver.model.LSSDriverDelete;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.ui.view.CheLiangGuanLiView;
import com.qualetro.driver.utils.LssUserUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CheLiangGuanLiPresenter extends RecyclerViewPresenter<CheLiangGuanLiView>{
    @Override
    public void getData(int pageIndex, final int pageSize, String userId, String type, String plateNumberDocument, String driver, String tmsTractorCode, String statesOne, String statesTwo) {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin user = userUtil.getUser();
        requestInterface(api.CheLiangBiao(user.getResult().getToken(),pageIndex,pageSize),new Subscriber<CheLiangBiao>() {
            @Override
            public void onError(Throwable e) {
                // String.valueOf turns a null exception message into the text "null", so logging
                // cannot throw here.
                Log.v("TT",String.valueOf(e.getMessage()));
                view.getCheLiangGuanLierror("服务器繁忙");
            }

            @Override
            public void onNext(CheLiangBiao cheLiangBiao) {
                view.getCheLiangGuanLiSuccess(cheLiangBiao);
                // A page with fewer records than pageSize is treated as the last one. With
                // pageSize 10, 7 records give noMore, while exactly 10 records give hasMore even
                // when nothing follows.
                if(cheLiangBiao.result.records.size()<pageSize){
                    view.noMore();
                }else{
                    view.hasMore();
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    public void Driverdelete(final String id) {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin user = userUtil.getUser();
        addSubscription(Net.getService().Driverdelete(user.getResult().getToken(),id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LSSDriverDelete>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.getCheLiangGuanLierror("服务器繁忙");
                    }

                    @Override
                    public void onNext(LSSDriverDelete lssDriverDelete) {
                        // A 200 code reports a fixed removal message, and any other code passes
                        // the server's own message to the error callback.
                        if (lssDriverDelete.getCode()==200){
                            view.getCheLiangGuanLiDeleteSuccess("司机移除成功");
                        }else {


                            view.getCheLiangGuanLierror(lssDriverDelete.getMessage());
                        }
                    }
                }));
    }


    public void CheLiangSouSuo(String carNumber) {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin user = userUtil.getUser();
        OkGo.<String>get("https://api.example/jeecg-boot/ntocc/tmsVehicle/queryList").headers("X-Access-Token", user.getResult().getToken())
                .params("pageNo", 1).params("pageSize", 10).params("vehicleInfo", carNumber).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body().toString();

                final CheLiangBiao che = GsonUtils.fromJson(body, CheLiangBiao.class);
                // Non-200 responses produce no view callback.
                if (che.code == 200) {

                    view.getCheLiangGuanLiSuccess(che);
                }


            }


        });


    }
}
