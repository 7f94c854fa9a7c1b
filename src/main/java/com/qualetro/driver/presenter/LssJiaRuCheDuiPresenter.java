/*
 * Handles several list and action requests for LssJiaRuCheDuiView: paging two lists of BeiYaoJiLu
 * records, Driverdelete, and four map-based calls (ShenQingCheDui, TongYiSiJiYaoQing,
 * BuTongYiSiJiYaoQing, TuiChuCheDui). Each method first builds an LssUserUtil from the view's
 * context and reads the stored LSSLogin for its token, so a stored user must exist before any
 * call. Some requests go through the inherited requestInterface. The others are built on
 * Net.getService(), run on the io scheduler, are observed on the Android main thread, and are
 * registered with addSubscription. All four map-based calls report through the same
 * shenqingcheduisuccess and shenqingcheduierror callbacks, so the view cannot tell from the
 * callback alone which one answered.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.BeiYaoJiLu;
import com.qualetro.driver.model.GongYong;
import com.qualetro.driver.model.LSSDriverDelete;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.ui.view.LssJiaRuCheDuiView;
import com.qualetro.driver.utils.LssUserUtil;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LssJiaRuCheDuiPresenter extends RecyclerViewPresenter<LssJiaRuCheDuiView> {

    /**
     * Only the token, pageNo and count reach the BeiYaoJiLu call. The seven filter arguments are
     * required by the overridden signature but are not sent.
     */
    @Override
    public void getData(int pageNo, final int count, String carNumber, String carStatus, String enterpriseStatus, String state, String materialTypeId, String driverHeight, String hasGoodsSource) {
        LssUserUtil userUtil=new LssUserUtil(view.getContext());
        LSSLogin lssLogin=userUtil.getUser();
         requestInterface(api.BeiYaoJiLu(lssLogin.getResult().getToken(),pageNo,count), new Subscriber<BeiYaoJiLu>() {
             @Override
             public void onCompleted() {

             }

             @Override
             public void onError(Throwable e) {
                 view.getChangyongsijierror("服务器繁忙");
             }

             @Override
             public void onNext(BeiYaoJiLu beiYaoJiLu) {
                 // The page is handed to the view before the paging decision, so the list is
                 // updated before noMore or hasMore runs.
                 if(beiYaoJiLu.code==200){
                     view.getChangyongsijiSuccess(beiYaoJiLu);
                    // The end of the list is inferred from the page size. With count 10, a page of
                    // 7 records calls noMore. A page of exactly 10 calls hasMore, and the next
                    // request then decides.
                    if(beiYaoJiLu.result.records.size() < count) {
                         view.noMore();
                     } else {
                         view.hasMore();
                     }
                 }else {
                     view.getChangyongsijierror(beiYaoJiLu.message);
                 }
             }
         });
    }

    /**
     * ids is sent as a single string. On success the view gets a fixed local message rather than
     * the server's text.
     */
    public void Driverdelete(String ids){
        LssUserUtil userUtil=new LssUserUtil(view.getContext());
        LSSLogin lssLogin=userUtil.getUser();
        // subscribeOn(io) keeps the request off the main thread. observeOn(mainThread) lets the
        // callbacks below touch the view.
        addSubscription(Net.getService().Driverdelete(lssLogin.getResult().getToken(),ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LSSDriverDelete>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed delete uses the same error callback as a failed page load, so
                        // the view shows both the same way.
                        view.getChangyongsijierror("服务器繁忙");
                    }

                    @Override
                    public void onNext(LSSDriverDelete lssDriverDelete) {
                        if(lssDriverDelete.getCode() == 200){
                            view.getChangyongsijiDeleteSuccess("司机移除成功");
                        }else{
                            view.getChangyongsijierror(lssDriverDelete.getMessage());
                        }
                    }
                }));
    }

    /**
     * The caller's Map is forwarded unchanged after the token; its keys are whatever the caller
     * puts in.
     */
    public void ShenQingCheDui(Map map){
        LssUserUtil userUtil=new LssUserUtil(view.getContext());
        LSSLogin lssLogin=userUtil.getUser();
        addSubscription(Net.getService().ShenQingCheDui(lssLogin.getResult().getToken(),
                map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GongYong>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.shenqingcheduierror("服务器繁忙");
                    }

                    @Override
                    public void onNext(GongYong gongYong) {
                        if(gongYong.code == 200) {
                            // Unlike Driverdelete, the success text shown here is the server's own
                            // message.
                            view.shenqingcheduisuccess(gongYong.message);

                        } else {
                            view.shenqingcheduierror(gongYong.message);
                        }
                    }
                }));
    }

    /**
     * Same flow and callbacks as ShenQingCheDui; only the service method called differs.
     */
    public void TongYiSiJiYaoQing(Map map){
        LssUserUtil userUtil=new LssUserUtil(view.getContext());
        LSSLogin lssLogin=userUtil.getUser();
        addSubscription(Net.getService().TongYiSiJiYaoQing(lssLogin.getResult().getToken(),
                map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GongYong>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.shenqingcheduierror("服务器繁忙");
                    }

                    @Override
                    public void onNext(GongYong gongYong) {
                        if(gongYong.code == 200) {
                            view.shenqingcheduisuccess(gongYong.message);

                        } else {
                            view.shenqingcheduierror(gongYong.message);
                        }
                    }
                }));
    }

    /**
     * Same flow and callbacks as ShenQingCheDui and TongYiSiJiYaoQing, calling BuTongYiSiJiYaoQing
     * instead.
     */
    public void BuTongYiSiJiYaoQing(Map map){
        LssUserUtil userUtil=new LssUserUtil(view.getContext());
        LSSLogin lssLogin=userUtil.getUser();
        addSubscription(Net.getService().BuTongYiSiJiYaoQing(lssLogin.getResult().getToken(),
                map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GongYong>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.shenqingcheduierror("服务器繁忙");
                    }

                    @Override
                    public void onNext(GongYong gongYong) {
                        if(gongYong.code == 200) {
                            view.shenqingcheduisuccess(gongYong.message);

                        } else {
                            view.shenqingcheduierror(gongYong.message);
                        }
                    }
                }));
    }

    /**
     * Pages the YiJiaCheDui list the same way getData pages BeiYaoJiLu. The filters are again
     * unused, and the list is handed to the view without checking the response code.
     */
    public void YiJiaCheDui(int pageNo, final int count, String carNumber, String carStatus, String enterpriseStatus, String state, String materialTypeId, String driverHeight, String hasGoodsSource) {
        LssUserUtil userUtil=new LssUserUtil(view.getContext());
        LSSLogin lssLogin=userUtil.getUser();
         requestInterface(api.YiJiaCheDui(lssLogin.getResult().getToken(),pageNo,count), new Subscriber<BeiYaoJiLu>() {
             @Override
             public void onCompleted() {

             }

             @Override
             public void onError(Throwable e) {

             }

             @Override
             public void onNext(BeiYaoJiLu beiYaoJiLu) {
                 view.getChangyongsijiSuccess(beiYaoJiLu);
                 // With count 10, 10 records call hasMore and fewer call noMore, as in getData.
                 if(beiYaoJiLu.result.records.size() < count) {
                     view.noMore();
                 } else {
                     view.hasMore();
                 }
             }
         });
    }

    /**
     * Goes through requestInterface like getData, yet reports through the shenqingchedui callbacks
     * shared with the other map-based calls.
     */
    public void TuiChuCheDui(Map map){
        LssUserUtil userUtil=new LssUserUtil(view.getContext());
        LSSLogin lssLogin=userUtil.getUser();
         requestInterface(api.TuiChuCheDui(lssLogin.getResult().getToken(),map), new Subscriber<GongYong>() {
             @Override
             public void onCompleted() {

             }

             @Override
             public void onError(Throwable e) {
                 view.shenqingcheduierror("服务器繁忙");
             }

             @Override
             public void onNext(GongYong gongYong) {
                 if(gongYong.code==200){
                     view.shenqingcheduisuccess(gongYong.message);
                 }else{
                     view.shenqingcheduierror(gongYong.message);
                 }
             }
         });
    }

}
