/*
 * Supplies paged records to LssBaoDanView and fetches a URL for a single record by id. Both
 * requests read the token from the stored login, go through requestInterface, and report failures
 * through the shared errorBaoDan callback. The three bulk-action overrides are left empty, so they
 * have no effect for this screen.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.BaoDan;
import com.qualetro.driver.model.GetTouBaoUrl;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.ui.view.LssBaoDanView;
import com.qualetro.driver.utils.LssUserUtil;

import rx.Subscriber;

public class LssBaoDanPresenter extends RecyclerViewPresenterlss<LssBaoDanView> {
    /**
     * Of the two paging values, only pageNo reaches the request; page is accepted but not sent.
     */
    @Override
    public void getData(int page, int pageNo, int count, String searchKeyValue) {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin user = userUtil.getUser();
        requestInterface(
                api.BaoDan(user.getResult().getToken(), pageNo, count, searchKeyValue),
                new Subscriber<BaoDan>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.errorBaoDan("服务器繁忙,请稍后再试");
                    }

                    @Override
                    public void onNext(BaoDan baoDan) {

                        // The page goes to the view before the paging check and without any
                        // body-code check. The result and its records list must therefore be
                        // present for size() to work.
                        view.successBaoDan(baoDan);
                        // For example, with count 10, a page of 7 records calls noMore and a page
                        // of 10 calls hasMore.
                        if (baoDan.result.records.size() < count) {
                            view.noMore();
                        } else {
                            view.hasMore();
                        }
                    }
                }
        );
    }

    /**
     * Requires a stored login, because its token is read without a null check. A body code of 200
     * delivers the response to successbdurl, and other codes send the server message to
     * errorBaoDan.
     */
    public void GetTouBaoUrl(String id) {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin user = userUtil.getUser();
        requestInterface(
                api.GetTouBaoUrl(user.getResult().getToken(),id),
                new Subscriber<GetTouBaoUrl>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.errorBaoDan("服务器繁忙,请稍后再试");
                    }

                    @Override
                    public void onNext(GetTouBaoUrl tourl) {

                        if (tourl.code == 200) {
                            view.successbdurl(tourl);
                        }else {
                            view.errorBaoDan(tourl.message);
                        }
                    }
                }
        );
    }

    /**
     * These overrides are empty, so delete-all and mark-read requests do nothing on this screen.
     */
    @Override
    public void allDelete(String s) {

    }

    @Override
    public void allRead(String s) {

    }

    @Override
    public void alreadyRead(String s) {

    }
}
