/*
 * Shows a centered consent dialog whose body text holds a tappable agreement title and two
 * buttons. onCreate binds the views and builds the styled text. Tapping the title starts
 * LssZhuCeXieYiActivity with a title and page address. Either button hands its view to the
 * OnProtocolClickListener given to the constructor and then closes the dialog, so the caller tells
 * agree from disagree by the view id.
 */
package com.qualetro.driver.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.myInterface.OnProtocolClickListener;
import com.qualetro.driver.ui.activity.LssZhuCeXieYiActivity;
import com.blankj.utilcode.util.SpanUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 协议弹出框
 */
public class ProtocolPop extends CenterPopupView {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_disagree)
    TextView tvDisagree;
    OnProtocolClickListener onClickListener;

    Context mContext;

    /**
     * The listener is stored without a check, and both buttons call it, so it must not be null.
     */
    public ProtocolPop(Context context, OnProtocolClickListener onProtocolClickListener) {
        super(context);
        this.mContext = context;
        this.onClickListener = onProtocolClickListener;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before tvContent is used below, because the annotated fields stay null
        // until then.
        ButterKnife.bind(this);
        // The color and click span apply to the most recently appended segment, the bracketed
        // agreement title, so only that part is colored and tappable.
        tvContent.setText(SpanUtils.with(tvContent)
                .append("感谢您使用速行，欢迎您点击查看")
                .append("《速行服务协议与隐私政策》")
                .setForegroundColor(getResources().getColor(R.color.theme_color))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // mContext from the constructor starts the activity, and the bundle is
                        // nested under the single "Message" extra instead of being put as separate
                        // extras.
                        Intent mIntent = new Intent(mContext,
                                LssZhuCeXieYiActivity.class);
                        bundle.putString("title", "速行服务协议与隐私政策");
                        bundle.putString("urlname", "https://freight.example/jeecg-boot//big/screen/agreement?agreementCode=privacyPolicy");
                        mIntent.putExtra("Message", bundle);
                        mContext.startActivity(mIntent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Turns off the default link underline while the color set above stays.
                        ds.setUnderlineText(false);
                    }
                })
                .append("，如您同意，请点击“同意”并接受我们的服务，感谢您的信任")
                .append("\n我们非常注重隐私和个人信息保护。在您使用的过程中，我们可能会对您部分个人信息进行收集、使用和共享")
                .append("\n1.我们可能会申请存储权限，用于下载及缓存相关文件")
                .append("\n2.我们可能会申请定位权限，用于帮助你在发布的信息中展示位置或丰富信息推荐维度")
                .append("\n3.上述权限以及摄像头、相册、存储空间、GPS等敏感权限均不会默认或强制开启手机信息")
                .create());


    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_protocol;
    }


    @OnClick({R.id.tv_agree, R.id.tv_disagree})
    public void onViewClicked(View view) {
        // Both cases do the same thing: the listener gets the clicked view and has to tell the
        // buttons apart by its id.
        switch (view.getId()) {
            case R.id.tv_agree:
                onClickListener.onClick(view);
                break;
            case R.id.tv_disagree:
                onClickListener.onClick(view);
                break;
        }
        // Closes the dialog after either choice, once the listener has returned.
        dismiss();
    }
}
