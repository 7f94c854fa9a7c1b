/*
 * Loads a page of the driver's bidding list with OkGo, authenticated by the stored login token in
 * the X-Access-Token header. The body is parsed into OfferedBean only to read its code, and the
 * raw JSON string goes to the ReView callback chosen by type. Failures that OkGo reports through
 * onError show a fixed server-busy text.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.bean.OfferedBean;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.ReView;
import com.qualetro.driver.utils.LssUserUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class OfferedPresenter extends BasePresenterImp<ReView> {
    LssUserUtil userUtil;
    LSSLogin login;

    /**
     * Same paging contract as OfferedListPresenter.getData, with no document id: type 1 calls
     * success, 2 refresh and 3 loadMore, and other values call nothing on a code-200 reply.
     */
    public void getData(int pageNo, int pageSize, int type) {
        userUtil = new LssUserUtil(view.getContext());
        login = userUtil.getUser();
        OkGo.<String>get("https://freight.example/jeecg-boot/ntocc/tmsBidding/queryDriverBiddingList")
                .headers("X-Access-Token", login.getResult().getToken())
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();

                        OfferedBean offeredBean = GsonUtils.fromJson(body, OfferedBean.class);
                        if (offeredBean.code == 200) {
                            if (type == 1) {
                                if (view != null) {
                                    view.success(body);
                                }
                            } else if (type == 2) {
                                if (view != null) {
                                    view.refresh(body);
                                }
                            } else if (type == 3) {
                                if (view != null) {
                                    view.loadMore(body);

                                }
                            }
                        } else {
                            view.failed(offeredBean.message);
                        }
                    }

                    // OkGo calls onError for network and HTTP failures; the text shown is fixed
                    // rather than taken from the response.
                    @Override
                    public void onError(Response<String> response) {
                        if (view != null) view.failed("服务器繁忙");
                    }
                });
    }
}
