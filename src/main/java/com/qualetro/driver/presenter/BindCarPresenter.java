/*
 * Queries a backend for vehicle and driver lists with OkGo GET requests and hands the raw JSON
 * response text to a ReView. Both methods read the login token from the user that LssUserUtil
 * returns for the view's context and send it in the X-Access-Token header. The vehicle query
 * forwards paging and a search term, then routes the body by a mode the caller picks. The driver
 * search parses the body and forwards it only when the parsed code is 200.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.CheLiangBiao;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.ReView;
import com.qualetro.driver.utils.LssUserUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class BindCarPresenter extends BasePresenterImp<ReView> {

    /**
     * type picks the view callback that receives the body: 1 goes to success, 2 to refresh and 3
     * to loadMore, and any other value delivers nothing. For example, a pull-to-refresh call with
     * page 1 and type 2 ends in view.refresh(body). carNumber is sent as vehicleInfo.
     */
    public void getData(int page, int pageSize, String carNumber, int type) {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin user = userUtil.getUser();
        OkGo.<String>get("https://api.example/jeecg-boot/ntocc/tmsVehicle/queryList").headers("X-Access-Token", user.getResult().getToken())
                .params("pageNo", page).params("pageSize", pageSize).params("vehicleInfo", carNumber).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body().toString();

                final CheLiangBiao che = GsonUtils.fromJson(body, CheLiangBiao.class);
                    // The body reaches the view whatever code the server returned, because this
                    // branch never reads the parsed object.
                    if (type == 1) {
                        if (view != null) {
                            view.success(body);
                        }

                    } else if (type == 2) {
                        //刷新
                        if (view != null) {
                            view.refresh(body);
                        }

                    } else if (type == 3) {
                        //加载更多
                        if (view != null) {
                            view.loadMore(body);
                        }
                    }


                }


        });


    }

    public void SiJiSouSuo(String driverSearchInfo) {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin user = userUtil.getUser();
        OkGo.<String>get("https://api.example/jeecg-boot/ntocc/tmsDriver/queryList").headers("X-Access-Token", user.getResult().getToken())
                .params("driverSearchInfo", driverSearchInfo).params("searchAll", 0).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body().toString();

                final CheLiangBiao che = GsonUtils.fromJson(body, CheLiangBiao.class);
                // Responses whose code is not 200 are dropped with no view callback.
                if (che.code == 200) {
                    if (view != null) {
                        view.success(body);
                    }

                }


            }


        });


    }

}
