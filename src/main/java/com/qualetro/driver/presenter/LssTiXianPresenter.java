/*
 * Drives the LssTiXianView screen: getData loads a YinHangKaLieBiao list, while TiXian and TiXian2
 * submit a caller-built map to two different endpoints. Every method first reads the stored login
 * through LssUserUtil to get the token, then hands the call to the inherited requestInterface.
 * Both submit methods report success with the same fixed text, so the view sees no difference
 * between them.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.model.GongYong;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.YinHangKaLieBiao;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.LssTiXianView;
import com.qualetro.driver.utils.LssUserUtil;

import java.util.Map;

import rx.Subscriber;

public class LssTiXianPresenter extends BasePresenterImp<LssTiXianView>{

    /**
     * A stored login must exist, since getUser's result and its getResult are dereferenced with no
     * null check to obtain the token.
     */
    public void getData(){
        LssUserUtil lssUserUtil = new LssUserUtil(view.getContext());
        LSSLogin lSSLogin = lssUserUtil.getUser();
        requestInterface(api.TmsbankCardQueryList1(lSSLogin.getResult().getToken()), new Subscriber<YinHangKaLieBiao>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.getChangyongsijierror("服务器繁忙");
            }

            @Override
            public void onNext(YinHangKaLieBiao yinHangKaLieBiao) {
                // The response exposes code and message as fields; 200 is success, and anything
                // else shows the server's message.
                if (yinHangKaLieBiao.code == 200){
                    view.getChangyongsijiSuccess(yinHangKaLieBiao);
                }else {
                    view.getChangyongsijierror(yinHangKaLieBiao.message);
                }
            }
        });
    }
    /**
     * The map is forwarded untyped along with the token; its keys are whatever the TiXian endpoint
     * expects.
     */
    public void TiXian(Map map){
        LssUserUtil lssUserUtil = new LssUserUtil(view.getContext());
        LSSLogin lSSLogin = lssUserUtil.getUser();

        requestInterface(api.TiXian(lSSLogin.getResult().getToken(),map), new Subscriber<GongYong>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.tixianerror("服务器繁忙");
            }

            @Override
            public void onNext(GongYong gongYong) {
                if (gongYong.code == 200){
                    view.tixianSuccess("提现成功");
                }else {
                    view.tixianerror(gongYong.message);
                }
            }
        });
    }
    /**
     * Identical to TiXian except that the request goes through api.TiXian2.
     */
    public void TiXian2(Map map){
        LssUserUtil lssUserUtil = new LssUserUtil(view.getContext());
        LSSLogin lSSLogin = lssUserUtil.getUser();

        requestInterface(api.TiXian2(lSSLogin.getResult().getToken(),map), new Subscriber<GongYong>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.tixianerror("服务器繁忙");
            }

            @Override
            public void onNext(GongYong gongYong) {
                if (gongYong.code == 200){
                    view.tixianSuccess("提现成功");
                }else {
                    view.tixianerror(gongYong.message);
                }
            }
        });
    }
}
