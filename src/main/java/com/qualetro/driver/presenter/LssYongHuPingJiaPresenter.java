/*
 * Loads comment and rating data for LssYongHuPingJiaView through the inherited requestInterface.
 * getCommentList and HaoPingLv fetch by a caller-given key. WoPingJia and the getData override
 * fetch paged PingJia lists using the stored login's token, then tell the view whether more pages
 * remain. The two paged methods share pjSuccess and pjerror, so the view cannot tell which list a
 * result came from.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.bean.CommentItem;
import com.qualetro.driver.model.HaoPingLv;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.PingJia;
import com.qualetro.driver.ui.view.LssYongHuPingJiaView;
import com.qualetro.driver.utils.LssUserUtil;

import rx.Subscriber;

public class LssYongHuPingJiaPresenter extends RecyclerViewPresenter<LssYongHuPingJiaView> {

    public void getCommentList(String orderNo){
        requestInterface(api.queryCommentItem(orderNo), new Subscriber<CommentItem>() {
            @Override
            public void onCompleted() {

            }

            // Empty: a transport failure leaves the view unchanged, with no error callback.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CommentItem commentItem) {
                if (commentItem.code == 200){
                    view.getCommentList(commentItem);
                }else {
                    view.error(commentItem.message);
                }
            }
        });
    }
    public void HaoPingLv(String uid){
        requestInterface(api.HaoPingLv(uid), new Subscriber<HaoPingLv>() {
            @Override
            public void onCompleted() {

            }

            // Also empty, so a failed HaoPingLv request is not reported to the view.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HaoPingLv haoPingLv) {
                if (haoPingLv.code == 200){
                    view.haopinglvSuccess(haoPingLv);
                }else {
                    view.error(haoPingLv.message);
                }
            }
        });
    }

    /**
     * number and size go to the request as given; size also drives the more-pages check below.
     */
    public void WoPingJia(int number,int size){

        LssUserUtil lssUserUtil = new LssUserUtil(view.getContext());
        LSSLogin lSSLogin = lssUserUtil.getUser();
        requestInterface(api.WoPingJia(lSSLogin.getResult().getToken(),number,size), new Subscriber<PingJia>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.pjerror("服务器繁忙");
            }

            @Override
            public void onNext(PingJia pingJia) {
                        // A non-200 reply returns early, so neither noMore nor hasMore is called.
                        if (pingJia.code != 200) {
                            view.pjerror(pingJia.message);
                            return;
                        }
                        view.pjSuccess(pingJia);
                       // Fewer records than requested marks the last page. With size 10, a reply
                       // of 7 records calls noMore, while exactly 10 calls hasMore even if no
                       // further page exists.
                       if (pingJia.result.records.size()<size){
                           view.noMore();
                       }else {
                            view.hasMore();
                       }
            }
        });

    }


    /**
     * Overrides the RecyclerViewPresenter paging hook; only pageNum, pageSize, orderNo and
     * orderState are sent to PingJiaWo, together with the token.
     */
    @Override
    public void getData(int pageNum, int pageSize, String orderNo, String orderState, String sendProvinceCode, String sendCityCode, String sendDistrictCode, String takeProvinceCode, String takeCityCode) {

        LssUserUtil lssUserUtil = new LssUserUtil(view.getContext());
        LSSLogin lSSLogin = lssUserUtil.getUser();
        requestInterface(api.PingJiaWo(lSSLogin.getResult().getToken(),pageNum,pageSize,orderNo,orderState), new Subscriber<PingJia>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.pjerror("服务器繁忙");
            }

            @Override
            public void onNext(PingJia pingJia) {

                if (pingJia.code != 200) {
                    view.pjerror(pingJia.message);
                    return;
                }
                view.pjSuccess(pingJia);

                // Same rule as in WoPingJia, measured against pageSize.
                if (pingJia.result.records.size()<pageSize){
                    view.noMore();
                }else {
                    view.hasMore();
                }

            }
        });
    }


}
