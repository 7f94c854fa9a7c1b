/*
 * Fetches a page of driver records with OkGo rather than through the presenter's api service. It
 * sends the stored token as the X-Access-Token header, and the raw JSON body goes to ReView as a
 * string. The caller's type argument decides whether the body is delivered as a first load, a
 * refresh or a load-more.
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

public class LssCheLiangGuanLiPresenter extends BasePresenterImp<ReView> {
    /**
     * The type values are 1 for success, 2 for refresh and 3 for loadMore. Any other value drops
     * the response silently.
     */
    public void getData(int pageNo, int pageSize, String fuzzyQuery,int type) {
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        OkGo.<String>get("https://api.example/jeecg-boot/ntocc/tmsDriver/queryList")
                .headers("X-Access-Token",user.getResult().getToken())
                .params("fuzzyQuery",fuzzyQuery)
                .params("pageNo",pageNo)
                .params("pageSize",pageSize)
                .tag("ntocc/tmsDriver/queryList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is parsed into CheLiangBiao here, but the view receives the
                        // original JSON string.
                        String json =  response.body().toString();
                        CheLiangBiao cheLiangBiao = GsonUtils.fromJson(json, CheLiangBiao.class);
                        if (type == 1){
                            // Each branch checks for a null view before calling it, because the
                            // callback arrives asynchronously and the view may be gone by then.
                            if (view!=null){
                                view.success(json);
                            }
                        }else if (type == 2){
                            if (view!=null){
                                view.refresh(json);
                            }
                        }else if (type == 3){
                            if (view!=null){
                                view.loadMore(json);
                            }
                        }
                    }
                });
    }
}
