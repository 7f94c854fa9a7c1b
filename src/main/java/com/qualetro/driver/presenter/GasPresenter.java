/*
 * Posts a JSON request that the caller builds to a user-token service with OkGo. It then tells a
 * GasView either the token from the parsed reply or a failure message.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.bean.GasGetTokenResultBean;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.GasView;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class GasPresenter extends BasePresenterImp<GasView> {
    public void getToken(String request){
        OkGo.<String>post("https://hcs.czb365.com/services/vp/openapi/getUserToken")
                .upJson(request)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        GasGetTokenResultBean bean= GsonUtils.fromJson(response.body(),GasGetTokenResultBean.class);
                        // Code 200 hands result.token to the view, and any other code passes on
                        // the reply's message.
                        if(bean.code==200){
                            view.getTokenSuccess(bean.result.token);
                        }else{
                            view.getTokenFailed(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // After the default handling runs, an HTTP or transport error passes the
                        // raw response body to the view as the failure message.
                        super.onError(response);
                        view.getTokenFailed(response.body());
                    }
                });
    }
}
