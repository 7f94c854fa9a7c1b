/*
 * Lists saved lines page by page for LssChangYongXianLuView and removes a single line by id. Both
 * requests use the token of the stored login. The list call goes through requestInterface, while
 * the delete builds its own IO and main-thread subscription and registers it with addSubscription.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.ChangYongXianLu;
import com.qualetro.driver.model.LSSDriverDelete;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.ui.view.LssChangYongXianLuView;
import com.qualetro.driver.utils.LssUserUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LssChangYongXianLuPresenter extends RecyclerViewPresenter<LssChangYongXianLuView> {
    /**
     * Only the token, page and count are sent. The status, shipper, order, destination, owner and
     * sort arguments required by the shared signature are ignored.
     */
    @Override
    public void getData(int page, int count, String status, String shipperId, String orderNo, String destinationCode, String destinationName, String ownerName, String sort) {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin user = userUtil.getUser();
        requestInterface(
                api.CommonLineQueryList(user.getResult().getToken(), page, count
                ),
                new Subscriber<ChangYongXianLu>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ChangYongXianLu changYongXianLu) {


                        // Records are passed on without checking the body code, and failures in
                        // onError produce no callback. The view therefore learns nothing when a
                        // page fails to load.
                        view.getChangyongsijiSuccess(changYongXianLu);

                        // A page shorter than count stops further loading. For example, with count
                        // 20, a page of 12 records calls noMore.
                        if (changYongXianLu.getResult().getRecords().size()<count){
                            view.noMore();
                        }else{
                            view.hasMore();
                        }


                        }
                }
        );
    }

    /**
     * The id names the line to remove. The list is not reloaded here, so the view must refresh
     * itself after getdeletsuccess if it needs to.
     */
    public void TmscommonLineDelete(String id) {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin user = userUtil.getUser();
        addSubscription(Net.getService().TmscommonLineDelete(user.getResult().getToken(),id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LSSDriverDelete>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.getChangyongsijierror("服务器繁忙");
                    }

                    @Override
                    public void onNext(LSSDriverDelete lssDriverDelete) {
                        if (lssDriverDelete.getCode() == 200) {
                            // Success shows a fixed confirmation text, and a non-200 body code
                            // shows the server message through the same error callback used for
                            // transport failures.
                            view.getdeletsuccess("线路移除成功");
                        } else {
                            view.getChangyongsijierror(lssDriverDelete.getMessage());
                        }
                    }
                })
        );
    }
}
