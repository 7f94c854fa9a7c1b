/*
 * Loads one page of XiaoFeiJiLu records with the token of the user returned by LssUserUtil. It
 * passes the page to the view, then tells the view whether another page is worth requesting,
 * judged by how full this page came back.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.XiaoFeiJiLu;
import com.qualetro.driver.ui.view.ShiYongJiLuView;
import com.qualetro.driver.utils.LssUserUtil;

import rx.Subscriber;

public class ShiYongJiLuPresenter extends RecyclerViewPresenter<ShiYongJiLuView> {

    @Override
    public void getData(int pageNo, final int pageSize, String extra1, String extra2, String extra3, String extra4, String extra5, String extra6, String extra7) {
        LssUserUtil lssUserUtil=new LssUserUtil(view.getContext());
        LSSLogin user = lssUserUtil.getUser();
        requestInterface(api.XiaoFeiJiLu(user.getResult().getToken(), pageNo,pageSize, "1"), new Subscriber<XiaoFeiJiLu>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.shiYongJiLuError(e.toString());
            }

            @Override
            public void onNext(XiaoFeiJiLu xiaoFeiJiLu) {
                view.shiYongJiLuSuccess(xiaoFeiJiLu);
                // A short page marks the end. With pageSize 10, 7 records gives noMore. Exactly 10
                // gives hasMore even if the next page then comes back empty, and that empty page
                // in turn gives noMore.
                if (xiaoFeiJiLu.result.records.size() < pageSize) {
                    view.noMore();
                } else {
                    view.hasMore();
                }
            }
        });
    }

}
