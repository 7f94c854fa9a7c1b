/*
 * Displays an agreement page in a WebView inside a centered popup. MyOnClickListener.onConfirm is
 * called only after the user ticks the agreement row. The page address is the relative url
 * appended to a fixed server base, and title fills both the heading and the agreement sentence.
 * Optional confirm and cancel labels replace the layout's defaults only when non-empty. Cancel
 * just dismisses; confirm without agreement shows a toast and keeps the popup open.
 */
package com.qualetro.driver.widget;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.myInterface.MyOnClickListener;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class CommonProtocolPop extends CenterPopupView {

    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_protocol)
    LinearLayout llProtocol;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Relative path appended to the fixed base address in onCreate.
     */
    String url = "";
    String title = "";
    /**
     * When empty, the layout's own button labels stay in place.
     */
    String confirmText = "";
    String cancelText = "";
    MyOnClickListener myOnClickListener;
    Context mContext;
    boolean isAgree;

    /**
     * Argument order differs between constructors: title comes before url here, but url comes
     * before title in the seven-argument one.
     */
    public CommonProtocolPop(Context context, MyOnClickListener myOnClickListener, Context mContext, String title, String url) {
        super(context);
        this.myOnClickListener = myOnClickListener;
        this.mContext = mContext;
        this.url = url;
        this.title = title;
    }


    public CommonProtocolPop(Context context, MyOnClickListener myOnClickListener, Context mContext, String url, String title, String confirmText, String cancelText) {
        super(context);
        this.myOnClickListener = myOnClickListener;
        this.mContext = mContext;
        this.url = url;
        this.title = title;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_common_protocol;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setDomStorageEnabled(true);
        // Renders page text at 80 percent of the default size.
        webSettings.setTextZoom(80);
        webView.loadUrl("https://platform.example/jeecg-boot/" + url);
        tvTitle.setText(title);
        // Title is wrapped in book-title marks so the sentence names the agreement shown above.
        tvDescription.setText("我已阅读并同意《" + title + "》");
        if (!StringUtils.isEmpty(confirmText)) {
            tvConfirm.setText(confirmText);
        }
        if (!StringUtils.isEmpty(cancelText)) {
            tvCancel.setText(cancelText);
        }
    }


    /**
     * Tapping anywhere on the ll_protocol row toggles agreement, not only the icon.
     */
    @OnClick({R.id.ll_protocol, R.id.tv_confirm, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_protocol:
                isAgree = !isAgree;
                if (isAgree) {
                    ivSelect.setImageResource(R.drawable.icon_check_unselected);
                } else {
                    ivSelect.setImageResource(R.drawable.icon_check_unselect);
                }
                break;
            case R.id.tv_confirm:
                if (!isAgree) {
                    ToastUtils.showShort("请先阅读并同意《" + title + "》");
                    return;
                }
                // The listener runs before dismiss, while the popup is still showing.
                myOnClickListener.onConfirm();
                dismiss();
                break;

            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
