/*
 * Sends the same request as YouZhanLieBiaoMorePresenter: token, page, count and seven filters,
 * forwarded in order. The reply goes to getChangyongsijiSuccess on a YouZhanLieBiaoView, and
 * paging state is set from result.searchList.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.YouZhanLieBiao;
import com.qualetro.driver.ui.view.YouZhanLieBiaoView;
import com.qualetro.driver.utils.LssUserUtil;

import rx.Subscriber;

public class YouZhanLieBiaoPresenter extends RecyclerViewPresenter<YouZhanLieBiaoView> {
    @Override
    public void getData(int page, int count, String orderKeyword, String projectId, String keywordType, String orderState, String stowageMode, String productCategory, String orderId) {
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        String token = user.getResult().getToken();
        requestInterface(api.YouZhanLieBiao(token,page, count,orderKeyword ,projectId, keywordType, orderState, stowageMode, productCategory, orderId),new Subscriber<YouZhanLieBiao>() {
            @Override
            public void onCompleted() {

            }

            // A failed request produces no view callback here.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(YouZhanLieBiao youZhanLieBiao) {
                view.getChangyongsijiSuccess(youZhanLieBiao);
                // With count 15, a searchList of 15 entries calls hasMore and one of 14 calls
                // noMore.
                if (youZhanLieBiao.result.searchList.size()<count){
                    view.noMore();
                }else {
                    view.hasMore();
                }
            }
        });
    }
}
