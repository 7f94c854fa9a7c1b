/*
 * Serves SelectPayeeView with a paged user search and a call that appoints a payee, both through
 * OkGo with the stored user's token in X-Access-Token. The search matches
 * SelectOrderAgentUserPresenter.getData, tag included, and routes the OrderAgentUserBean by type.
 * appointPayee sends caller-built JSON in a PUT and reports the Res message to appointSuccess or
 * appointFailed according to its code.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.bean.OrderAgentUserBean;
import com.qualetro.driver.bean.Res;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.SelectPayeeView;
import com.qualetro.driver.utils.LssUserUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class SelectPayeePresenter extends BasePresenterImp<SelectPayeeView> {
    /**
     * Both fields are overwritten from the view's context at the start of each call, so they
     * reflect the user stored at the latest call.
     */
    LssUserUtil userUtil;
    LSSLogin login;

    /**
     * type 1 calls success, 2 refresh and 3 loadMore; other values make a code-200 reply do
     * nothing. Example: getData(1, 20, "", 2) requests page one of twenty users with an empty
     * filter and passes the result to refresh.
     */
    public void getData(int pageNo, int pageSize, String actualInfo, int type) {
        userUtil = new LssUserUtil(view.getContext());
        login = userUtil.getUser();
        OkGo.<String>get("https://freight.example/jeecg-boot/sys/user/queryAllUserList")
                .headers("X-Access-Token", login.getResult().getToken())
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .params("actualInfo", actualInfo)
                .tag("sys/user/queryAllUserList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        OrderAgentUserBean orderAgentUserBean = GsonUtils.fromJson(response.body(), OrderAgentUserBean.class);
                        if (orderAgentUserBean.code == 200) {
                            if (type == 1) {
                                if (view != null) {
                                    view.success(orderAgentUserBean);
                                }
                            } else if (type == 2) {
                                if (view != null) {
                                    view.refresh(orderAgentUserBean);
                                }
                            } else if (type == 3) {
                                if (view != null) {
                                    view.loadMore(orderAgentUserBean);
                                }
                            }
                        } else {
                            view.failed(orderAgentUserBean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Default StringCallback error handling runs first; a fixed server-busy
                        // message then reaches the view if it is still set.
                        super.onError(response);
                        if (view != null) {
                            view.failed("服务器繁忙");
                        }
                    }
                });
    }

    /**
     * json becomes the PUT body as given; only the code and message of the Res reply are used.
     */
    public void appointPayee(String json) {
        userUtil = new LssUserUtil(view.getContext());
        login = userUtil.getUser();
        OkGo.<String>put("https://freight.example/jeecg-boot/ntocc/tmsTransportNote/appointPayeeAgent")
                .headers("X-Access-Token", login.getResult().getToken())
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        if (res.code == 200) {
                            view.appointSuccess(res.message);
                        } else {
                            view.appointFailed(res.message);
                        }
                    }
                });
    }
}
