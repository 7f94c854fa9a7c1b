/*
 * Requests one page of bank card records with the stored login token, hands the reply to the view,
 * and tells the view whether more pages may follow.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.YinHangKaLieBiao;
import com.qualetro.driver.ui.view.YinHangKaLieBiaoView;
import com.qualetro.driver.utils.LssUserUtil;

import rx.Subscriber;

public class YinHangKaLieBiaoPresenter extends RecyclerViewPresenter<YinHangKaLieBiaoView> {
    @Override
    public void getData(int pageCount, int count, String json, String keyword, String projectId, String vehicleMainStatus, String vehicleMood, String companyId, String state) {

        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        requestInterface(api.TmsbankCardQueryList(user.getResult().getToken(), pageCount, count),new Subscriber<YinHangKaLieBiao>() {
            @Override
            public void onCompleted() {

            }

            // A failed request produces no view callback, so the list stays as it was.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(YinHangKaLieBiao biao) {
                view.getChangyongsijiSuccess(biao);
                // A reply shorter than count ends paging through noMore; for example, 4 records
                // when count is 10.
                if (biao.result.records.size() < count) {
                    view.noMore();
                } else {
                    view.hasMore();
                }
            }
        });


    }
}
