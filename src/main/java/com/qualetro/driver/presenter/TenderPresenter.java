/*
 * Fetches a page of tender documents through OkGo, sending the LssUserUtil user's token in the
 * X-Access-Token header. The JSON body is parsed only to read its code, and the raw string is what
 * the view receives. The type argument picks the view callback, so one request serves the view's
 * success, refresh and loadMore paths.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.bean.TenderLineBean;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.ReView;
import com.qualetro.driver.utils.LssUserUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class TenderPresenter extends BasePresenterImp<ReView> {

    /**
     * Both fields are reassigned on every getData call, so they hold the user as of the latest
     * request.
     */
    LssUserUtil userUtil;
    LSSLogin loginUser;

    public void getData(int pageNo, int pageSize, final int type) {
        userUtil = new LssUserUtil(view.getContext());
        loginUser = userUtil.getUser();
        OkGo.<String>get("https://api.example/jeecg-boot/ntocc/tmsBidingDocument/queryList")
                .headers("X-Access-Token", loginUser.getResult().getToken())
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // Parsing into TenderLineBean here serves only the code check; the view is
                        // handed the unparsed body string.
                        TenderLineBean tenderLineBean = GsonUtils.fromJson(body, TenderLineBean.class);
                        if (tenderLineBean.code == 200) {
                            // type 1 goes to success, 2 to refresh and 3 to loadMore; any other
                            // value with code 200 reaches no callback at all.
                            if (type == 1) {
                                // The view is checked for null on each path, because OkGo delivers
                                // the response later, after getData has returned.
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
                        } else if (view != null) {
                            view.failed(tenderLineBean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (view != null) view.failed("服务器繁忙");
                    }
                });
    }

}
