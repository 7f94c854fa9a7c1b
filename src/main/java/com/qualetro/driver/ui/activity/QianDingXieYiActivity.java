/*
 * Fills an agreement screen from the "data" bundle of the launching intent and, when the sign
 * button is tapped, passes that same bundle on to BuChongXieYiActivity and closes. initThings
 * copies bundle strings into the bound text views, and initListeners wires the button. Both read
 * the bundle from the intent each time, so without it the views keep their layout text and taps do
 * nothing.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.QianDingXieYiPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.view.QianDingXieYiView;

/**
 * 签订协议
 */
public class QianDingXieYiActivity extends ToolBarActivity<QianDingXieYiPresenter> implements QianDingXieYiView {
    @BindView(R.id.startaddress)
    TextView startaddress;
    @BindView(R.id.endaddress)
    TextView endaddress;
    @BindView(R.id.startstreet)
    TextView startstreet;
    @BindView(R.id.zhuanghuoren)
    TextView zhuanghuoren;
    @BindView(R.id.endstreet)
    TextView endstreet;
    @BindView(R.id.xiehuoren)
    TextView xiehuoren;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.cunweichangfa)
    LinearLayout cunweichangfa;
    @BindView(R.id.guijiyunshu)
    LinearLayout guijiyunshu;
    @BindView(R.id.huowubaoxian)
    LinearLayout huowubaoxian;
    @BindView(R.id.yunshuxieyi)
    LinearLayout yunshuxieyi;
    @BindView(R.id.buchongxieyi)
    LinearLayout buchongxieyi;
    @BindView(R.id.dheader)
    ImageView dheader;
    @BindView(R.id.dname)
    TextView dname;
    @BindView(R.id.dphone)
    TextView dphone;
    @BindView(R.id.dcarnum)
    TextView dcarnum;
    @BindView(R.id.yundanhao)
    TextView yundanhao;
    @BindView(R.id.qidaiyunfei)
    TextView qidaiyunfei;
    @BindView(R.id.huowuxinxi)
    TextView huowuxinxi;
    @BindView(R.id.chexingchechang)
    TextView chexingchechang;
    @BindView(R.id.beizhu)
    TextView beizhu;
    @BindView(R.id.zhizhihuidan)
    TextView zhizhihuidan;
    @BindView(R.id.qiandingxieyi)
    TextView qiandingxieyi;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_qiandingxieyi;
    }

    @Override
    protected CharSequence provideTitle() {
        return "签订协议";
    }

    @Override
    public QianDingXieYiPresenter createPresenter() {
        return new QianDingXieYiPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The key matches the one BaseActivity.startActivity(Class, Bundle) uses for its bundle.
        Bundle b = getIntent().getBundleExtra("data");
        if (b == null) {
            return;
        }
        startaddress.setText(b.getString("lineTitleLeft"));
        endaddress.setText(b.getString("lineTitleRight"));
        startstreet.setText(b.getString("addressNameStart"));
        endstreet.setText(b.getString("addressNameEnd"));
        // getString returns null for an absent key, and concatenation prints it as "null": with
        // only loadingDate set, the text ends in " 至 null".
        time.setText(b.getString("loadingDate") + " 至 " + b.getString("unloadingData"));
        huowuxinxi.setText("货物信息：" + b.getString("goodsType") + "  " + b.getString("goodsName"));
        // These plain setText calls pass a missing value through as null, which a TextView shows
        // as empty.
        dname.setText(b.getString("appointDriver"));
        dphone.setText(b.getString("appointDriverPhone"));
        dcarnum.setText(b.getString("appointDriverLicense"));
    }

    @Override
    public void initListeners() {
        qiandingxieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra is read again on each tap; with none, the tap is ignored.
                if (getIntent().getBundleExtra("data") != null) {
                    // The bundle is forwarded unchanged, and finish() drops this screen so Back
                    // from the next one does not return here.
                    startActivity(BuChongXieYiActivity.class, getIntent().getBundleExtra("data"));
                    finish();
                }
            }
        });
    }
}
