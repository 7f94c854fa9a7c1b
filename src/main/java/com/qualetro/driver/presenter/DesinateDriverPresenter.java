/*
 * Loads a paged, fuzzy-searched list of transport notes with OkGo and hands the raw JSON text to a
 * ReView. The user and its LssUserUtil are kept in fields and reloaded on every getData call, and
 * the token goes in the X-Access-Token header. The body is parsed as ChangYongSiJi only to check
 * its code before routing.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.bean.ChangYongSiJi;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.ReView;
import com.qualetro.driver.utils.LssUserUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class DesinateDriverPresenter extends BasePresenterImp<ReView> {
    /**
     * Reloaded on every getData call, so this field holds the user from the most recent request.
     */
    LSSLogin user;
    LssUserUtil userUtil;

    /**
     * For a 200 response, type picks the callback: 1 goes to success, 2 to refresh and 3 to
     * loadMore, and other values deliver nothing. carNumber is sent as fuzzyQuery.
     */
    public void getData(int page, int pageSize, String carNumber, int type) {
        userUtil = new LssUserUtil(view.getContext());
        user = userUtil.getUser();

        OkGo.<String>get("https://api.example/jeecg-boot/ntocc/tmsTransportNote/queryDistributeLeafletsList")
                .headers("X-Access-Token", user.getResult().getToken())
                .params("pageNo", page)
                .params("pageSize", pageSize)
                .params("fuzzyQuery", carNumber)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        String body = response.body().toString();
                        final ChangYongSiJi change = GsonUtils.fromJson(body, ChangYongSiJi.class);
                        if (change.code == 200) {
                            if (type == 1) {
                                if (view != null) {
                                    view.success(body);
                                }

                            } else if (type == 2) {
                                if (view != null) {
                                    view.refresh(body);
                                }
                            } else if (type == 3) {
                                //加载更多
                                if (view != null) {
                                    view.loadMore(body);
                                }
                            }

                        } else {
                            // A non-200 code passes the server's message to failed.
                            view.failed(change.message);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A transport error shows a fixed busy message when a view is attached.
                        if (view != null) {
                            view.failed("服务器繁忙");
                        }
                    }
                });

    }


}
