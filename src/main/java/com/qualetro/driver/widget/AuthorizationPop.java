/*
 * Shows a centered popup with three actions: close it, dial the platform phone number from the
 * stored owner record, or request authorization. The authorization path shows a loading popup and
 * posts to a preapply endpoint, sending the logged-in user's token in the X-Access-Token header.
 * The response is parsed into ApplyAuthorizeResultBean. A code of 200 with a backUrl either opens
 * AuthorizationWebViewActivity or, when a given app package is not installed, asks for
 * confirmation and hands the URL to ACTION_VIEW. Every other outcome ends in a centered toast.
 */
package com.qualetro.driver.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.ApplyAuthorizeResultBean;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.ui.activity.AuthorizationWebViewActivity;
import com.qualetro.driver.utils.LssUserUtil;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class AuthorizationPop extends CenterPopupView {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_authorization)
    TextView tvAuthorization;

    /**
     * Context given to the constructor; the request callbacks use it to build popups and start
     * activities.
     */
    Context mContext;
    /**
     * Built in onCreate with outside-touch and back-press dismissal turned off, so only the
     * request callbacks close it.
     */
    LoadingPopupView loadingPopupView;

    LssUserUtil userUtil;

    LSSLogin lssLogin;


    public AuthorizationPop(Context context) {
        super(context);
        this.mContext = context;
        userUtil = new LssUserUtil(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_authorization;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ButterKnife.bind(this);
        // Built once and reused for every authorization click; hasShadowBg(false) adds no shadow
        // background of its own above this popup.
        loadingPopupView = new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .hasShadowBg(false)
                .asLoading("请稍候");

    }

    @OnClick({R.id.iv_close, R.id.tv_contact, R.id.tv_authorization})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_contact:
                // The popup closes right after the number is passed to the dialer.
                PhoneUtils.dial(userUtil.getOwn().getResult().getPlatformPhone());
                dismiss();
                break;

            case R.id.tv_authorization:

                loadingPopupView.show();
                // The user is read again on each click, so a token saved after the popup was
                // created is still sent.
                userUtil = new LssUserUtil(getContext());
                lssLogin = userUtil.getUser();
                PostRequest<String> postRequest = OkGo.<String>post("https://platform.example/jeecg-boot/ntocc/mybank/merchPreapply")
                        .headers("X-Access-Token", lssLogin.getResult().getToken());
                postRequest.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        // The whole body is parsed here, but bean.result is read only on the code
                        // 200 branch.
                        ApplyAuthorizeResultBean bean = GsonUtils.fromJson(response.body().toString(), ApplyAuthorizeResultBean.class);
                        if (bean.code == 200) {
                            // A 200 response without a backUrl carries its outcome in resultMsg,
                            // which is shown instead of navigating.
                            if (StringUtils.isEmpty(bean.result.backUrl)) {
                                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(bean.result.resultMsg);
                            } else {
                                // The branch depends on whether this package is installed. If it
                                // is, the URL opens inside AuthorizationWebViewActivity. If not,
                                // the same URL goes to the system viewer after the user confirms.
                                if (AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", bean.result.backUrl);
                                    Intent intent = new Intent();
                                    // The target activity receives the URL under key "url", inside
                                    // a Bundle stored as extra "data".
                                    intent.putExtra("data", bundle);
                                    intent.setClass(mContext, AuthorizationWebViewActivity.class);
                                    mContext.startActivity(intent);
                                } else {
                                    new XPopup.Builder(mContext).asConfirm("友情提示", "检测到您尚未安装支付宝，将跳转至下载页面", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            Intent intent = new Intent();
                                            intent.setAction(Intent.ACTION_VIEW);
                                            intent.setData(Uri.parse(bean.result.backUrl));
                                            mContext.startActivity(intent);
                                        }
                                    }).show();
                                }
                            }
                        } else {
                            // Non-200 codes show the server's message field instead.
                            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Request failures also dismiss the loading popup, since it cannot be
                        // closed by touch or back press.
                        loadingPopupView.dismiss();
                        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("服务器繁忙");
                    }
                });

                break;
        }
    }
}
