/*
 * Loads one page of a list query filtered by status, shipper, order number, destination, owner
 * name and sort for a paged list screen, and separately fetches the driver profile, reporting each
 * outcome to HuoYunZhongXinView. getData reads the stored login token and hands the call to
 * requestInterface from the parent presenter. QueryShipperInfo builds its own subscription and
 * registers it with addSubscription. In both paths an HTTP 401 opens LssLoginActivity, a body code
 * of 200 counts as success, and other codes pass the server message to the view.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.HuoYunZhongXin;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.ui.activity.LssLoginActivity;
import com.qualetro.driver.ui.view.HuoYunZhongXinView;
import com.qualetro.driver.utils.LssUserUtil;

import retrofit2.HttpException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HuoYunZhongXinPresenter extends RecyclerViewPresenter<HuoYunZhongXinView> {
    /**
     * A stored user is required here, because the token is read through getResult().getToken()
     * with no null check. The page number is sent unchanged as the first paging argument.
     */
    @Override
    public void getData(int page, int count, String status, String shipperId, String orderNo, String destinationCode, String destinationName, String ownerName, String sort) {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin user = userUtil.getUser();
        requestInterface(
                api.OrderQueryMyList(user.getResult().getToken(), page, count, status,shipperId,orderNo,destinationCode, destinationName, ownerName, sort
                ),
                new Subscriber<HuoYunZhongXin>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A 401 response is treated as an expired login and sends the user to the
                        // login screen. Any other failure, including network errors, shows a fixed
                        // message instead.
                        if(e instanceof HttpException && ((HttpException) e).code() == 401){
                            view.startActivity(LssLoginActivity.class);
                        }else{
                            view.gethyzxerror("服务器繁忙,请稍后再试");
                        }
                    }

                    @Override
                    public void onNext(HuoYunZhongXin huoYunZhongXin) {
                        // The body code is checked separately from the HTTP status, so a 200 HTTP
                        // reply whose body code is not 200 still ends in the error callback with
                        // the server message.
                        if (huoYunZhongXin.getCode()==200){
                            view.gethyzxSuccess(huoYunZhongXin);
                            // A page shorter than count ends paging. For example, with count 20,
                            // 15 records call noMore and 20 records call hasMore. A last page
                            // holding exactly count records therefore still reports hasMore, and
                            // only the next, shorter page ends paging.
                            if (huoYunZhongXin.getResult().getRecords().size()<count){
                                view.noMore();
                            }else{
                                view.hasMore();
                            }
                        }else{
                            view.gethyzxerror(huoYunZhongXin.getMessage());
                        }

                    }
                }
        );
    }
    /**
     * Unlike getData, this takes the token from the caller. It subscribes on the IO scheduler and
     * delivers on the Android main thread, so the view callbacks run on the UI thread.
     */
    public void QueryShipperInfo( String token) {
        addSubscription(Net.getService().DriverInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LSSOwn>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof HttpException && ((HttpException) e).code() == 401){
                            view.startActivity(LssLoginActivity.class);
                        }else{
                            view.errorown("服务器繁忙");
                        }
                    }
                    @Override
                    public void onNext(LSSOwn lssOwn) {
                        if (lssOwn.getCode() == 200) {
                            view.successown(lssOwn);
                        } else if (lssOwn.getCode() == 501) {
                            view.errorown(lssOwn.getMessage());
                            view.startActivity(LssLoginActivity.class);
                        } else {
                            view.errorown(lssOwn.getMessage());
                        }
                    }
                })
        );
    }
}
