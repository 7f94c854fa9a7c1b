/*
 * Queries the driver's transport notes with OkGo, sending each filter argument as a query
 * parameter and the stored login token as X-Access-Token. The body is logged and then parsed with
 * a new Gson into YunDan. On code 200 it goes to success together with a fixed key string; other
 * codes pass the server message to error.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.bean.YunDan;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.SelectOrderView;
import com.qualetro.driver.utils.LogUtil;
import com.qualetro.driver.utils.LssUserUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class SelectOrderPresenter extends BasePresenterImp<SelectOrderView> {
    /**
     * Each of the ten filters is a String forwarded unchanged, so any formatting, such as for the
     * date range or daysToToday, must be done by the caller.
     */
    public void queryList(String waybillType, String daysToToday, String createStartTime, String createEndTime, String loadingName, String unloadName, String shipperName, String shipperPhone, String companyName, String transportationNumber) {
        LSSLogin login;
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        login = userUtil.getUser();
        OkGo.<String>get("https://freight.example/jeecg-boot/ntocc/tmsTransportNote/queryList")
                .headers("X-Access-Token", login.getResult().getToken())
                .params("waybillType", waybillType)
                .params("daysToToday", daysToToday)
                .params("createStartTime", createStartTime)
                .params("createEndTime", createEndTime)
                .params("loadingName", loadingName)
                .params("unloadName", unloadName)
                .params("shipperName", shipperName)
                .params("shipperPhone", shipperPhone)
                .params("companyName", companyName)
                .params("transportationNumber", transportationNumber)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d("运单", response.body());
                        YunDan yunDanbean = new Gson().fromJson(response.body(), YunDan.class);
                        if (yunDanbean.code == 200) {
                            view.success(yunDanbean, "ntocc/tmsTransportNote/queryList");
                        } else {
                            view.error(yunDanbean.message);
                        }
                    }
                });
    }
}
