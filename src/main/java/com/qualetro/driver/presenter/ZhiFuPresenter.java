/*
 * Handles payment-password work for a ZhiFuMiMaView: requesting a verification code, setting a
 * password with that code, and changing an existing password. Each method builds its call on
 * Net.getService() and runs it on the io scheduler, with callbacks on the main thread, then
 * registers the Subscription through addSubscription. VerifyCode sends only the caller's map,
 * while the two password calls add the stored login token. A code of 200 counts as success; other
 * codes and failures go to the matching error callback.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.GongYong;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.LSSRes;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.ZhiFuMiMaView;
import com.qualetro.driver.utils.LssUserUtil;

import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZhiFuPresenter extends BasePresenterImp<ZhiFuMiMaView> {

    /**
     * The map goes to getVerifyCode as given, with no token added. On code 200 the view gets the
     * integer 1 through successDuanXin; other codes pass the server message to errorDuanXin.
     */
    public void VerifyCode(Map map){
        Subscription subscription = Net.getService().getVerifyCode(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LSSRes>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures show a fixed message instead of the
                        // exception text.
                        view.errorDuanXin("服务器繁忙");
                    }

                    @Override
                    public void onNext(LSSRes sendRegisterCode) {
                       if (sendRegisterCode.getCode() == 200){
                            view.successDuanXin(1);
                        }else {
                            view.errorDuanXin(sendRegisterCode.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Sends the new password and the caller-supplied code string to SetPayPassword along with the
     * stored token. Nothing here ties the call to an earlier VerifyCode request.
     */
    public void SetPayPassword(String Password,String VerifyCode){
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        Subscription subscription = Net.getService().SetPayPassword(user.getResult().getToken(),Password,VerifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GongYong>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures and non-200 codes share errorZF, so the view shows
                        // either the fixed retry text or the server's message in the same place.
                        view.errorZF("服务器繁忙，请稍后重试");
                    }

                    @Override
                    public void onNext(GongYong gongYong) {
                        if (gongYong.code==200){
                            view.successZF("支付密码设置成功");
                        }else {
                            view.errorZF(gongYong.message);
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Same flow as SetPayPassword, but it sends the old and new passwords with no verification
     * code, and success shows a different fixed text through successZF.
     */
    public void ChangePayPassword(String oldpassword, String newpassword){
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        Subscription subscription = Net.getService().ChangePayPassword(user.getResult().getToken(),oldpassword,newpassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GongYong>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shares errorZF and its fixed failure text with SetPayPassword, so the
                        // view cannot tell the two operations' failures apart by callback.
                        view.errorZF("服务器繁忙，请稍后重试");
                    }

                    @Override
                    public void onNext(GongYong gongYong) {
                        if (gongYong.code==200){
                            view.successZF("支付密码修改成功");
                        }else {
                            view.errorZF(gongYong.message);
                        }
                    }
                });
        addSubscription(subscription);
    }
}
