/*
 * Loads a page of YouZhanLieBiao results for a YouZhanLieBiaoMoreView. The request carries the
 * stored token, page and count, and passes the seven filter strings through in order; the view
 * then receives the reply, any failure and the paging state.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.YouZhanLieBiao;
import com.qualetro.driver.ui.view.YouZhanLieBiaoMoreView;
import com.qualetro.driver.utils.LssUserUtil;

import rx.Subscriber;

public class YouZhanLieBiaoMorePresenter extends RecyclerViewPresenter<YouZhanLieBiaoMoreView>{
    @Override
    public void getData(int page, int count, String orderKeyword, String projectId,
                        String keywordType, String orderState, String stowageMode, String productCategory, String orderId) {
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        requestInterface(api.YouZhanLieBiao(
          user.getResult().getToken(),
                page, count,
                orderKeyword,
                projectId,
                keywordType,
                orderState,
                stowageMode,
                productCategory,
                orderId
        ), new Subscriber<YouZhanLieBiao>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Unlike YouZhanLieBiaoPresenter, a failure here reaches the view as a fixed
                // message through yzlbmerror.
                view.yzlbmerror("服务器繁忙");
            }

            @Override
            public void onNext(YouZhanLieBiao youZhanLieBiao) {
                view.yzlbmSuccess(youZhanLieBiao);
                // Paging is judged on result.searchList rather than a records list: fewer than
                // count entries calls noMore.
                if (youZhanLieBiao.result.searchList.size()<count){
                    view.noMore();
                }else {
                    view.hasMore();
                }
            }
        });
    }
}
