/*
 * Shows an order's route, cargo and time from the launching intent's "data" bundle, and lets the
 * driver pay a deposit to take the order. On submit, the code checks the amount, the agreement
 * checkbox and the balance in the bundle. It then sends a PUT request that creates a balance
 * payment, and only a response code of 200 reveals the payment panel. Once six characters are
 * typed there, they go to the presenter together with the order id, the amount, and the response's
 * order and trade numbers; the presenter's errorzfdj or successzfdj callback ends the flow. A text
 * watcher keeps the amount to digits with at most two decimals.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.app.Application;
import com.qualetro.driver.bean.OrderBean;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.presenter.ZhiFuDingJinPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.view.ZhiFuDingJinView;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.utils.StringUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jungly.gridpasswordview.GridPasswordView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JieDanActivity extends ToolBarActivity<ZhiFuDingJinPresenter> implements ZhiFuDingJinView {
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_shifadi)
    TextView tv_shifadi;
    @BindView(R.id.tv_mudidi)
    TextView tv_mudidi;
    @BindView(R.id.startstreet)//第二个地址头部
    TextView startstreet;
    @BindView(R.id.endstreet)//第二个地址头部
    TextView endstreet;
    @BindView(R.id.time)//第三个时间
            TextView time;
    @BindView(R.id.tv_huowu)
    TextView tv_huowu;
    @BindView(R.id.et_dingjin)
    EditText et_dingjin;
    @BindView(R.id.tv_tijiaorenzheng)
    TextView tv_tijiaorenzheng;
    @BindView(R.id.tv_hwysxy)
    TextView tv_hwysxy;
    @BindView(R.id.im_tongyi)
    ImageView im_tongyi;
    @BindView(R.id.tv_kefu)
    TextView tv_kefu;
    @BindView(R.id.pswView)
    GridPasswordView pswView;
    @BindView(R.id.tv_jaige)
    TextView tv_jaige;
    @BindView(R.id.im_close)
    ImageView im_close;
    @BindView(R.id.rl_zhifu)
    RelativeLayout rl_zhifu;
    LssUserUtil userUtil;

    String dianhua = "";
    /**
     * Order id read from the bundle in initThings; it is sent with both the create request and the
     * payment map.
     */
    String dingdanid = "";
    /**
     * Agreement checkbox state: 1 means agreed and 0 means not. It starts at 1 and ysxyclick flips
     * it.
     */
    int ysxy =1;
    /**
     * Deposit text captured at submit time; the payment map and the price label reuse this value
     * rather than the field's current text.
     */
    String dingjin = "";
    /**
     * Body of the create request, cleared and refilled on each submit so that no keys from an
     * earlier attempt remain.
     */
    Map<String, Object> mMap = new HashMap<>();

    /**
     * Session loaded in initThings; its token goes into the X-Access-Token header of the create
     * request.
     */
    LSSLogin loginInfo ;

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    protected int provideContentViewId() {
        return com.qualetro.driver.R.layout.jiedan;
    }

    /**
     * Hides the payment panel; the panel only shows again after another successful submit.
     */
    @OnClick(R.id.im_close)
    public void zhifuclose(){
        rl_zhifu.setVisibility(View.GONE);
    }

    /**
     * Checks in order that the amount is non-empty, the agreement is accepted, and the bundle's
     * "yue" balance is not below the amount. For example, a balance of "50" and an amount of "80"
     * stops with the insufficient-balance toast. Only after all three pass does it show the
     * loading dialog and send the create request.
     */
    @OnClick(R.id.tv_tijiaorenzheng)//提交认证
    public void tjdjclick(){
        dingjin = et_dingjin.getText().toString().trim();
        if(StringUtil.isEmpty(dingjin)){
            toast("定金不能为空");
            return;
        }
        if(ysxy==0){
            toast("请先同意货物运输协议。");
            return;
        }
        Bundle bd = this.getIntent().getBundleExtra("data");
        // Both strings are parsed as doubles for the comparison; the balance comes from the intent
        // extras, not from a fresh server value.
        if(Double.parseDouble(bd.getString("yue")) < Double.parseDouble(dingjin)){
            toast("余额不足,请充值后再进行操作");
            return;
        }
        showDialog();
        mMap.clear();
        mMap.put("earnestMoney",dingjin);
        mMap.put("id",dingdanid);
        OkGo.<String>put("https://api.freight.example/jeecg-boot/ntocc/tmsTransportNote/depositBalancePayCreate")
                .headers("X-Access-Token",loginInfo.getResult().getToken())
                .upJson(GsonUtils.toJson(mMap))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissDialog();
                        // The bean is final so that the password listener below can read its
                        // orderNo and outTradeNo later.
                        final OrderBean bean = GsonUtils.fromJson(response.body(), OrderBean.class);
                        if(bean.code==200) {
                            // Focus and a click are pushed onto the grid to bring up its input;
                            // any exception here is ignored, so the panel still opens.
                            try {
                                pswView.setFocusable(true);
                                pswView.setFocusableInTouchMode(true);
                                pswView.requestFocus();
                                pswView.callOnClick();
                            }catch (Exception e){

                            }

                            tv_jaige.setText("¥" + dingjin);
                            // SMS code mode applies only when isOpenPayment is 1 and payFreeStatus
                            // is 0; every other combination asks for the payment password. The
                            // same test is repeated when the payment map is built.
                            if((userUtil.getOwn().getResult().getIsOpenPayment()==1)&&
                                    userUtil.getOwn().getResult().getPayFreeStatus()==0){
                                tvPayTitle.setText("请输入短信验证码");
                            }else{
                                tvPayTitle.setText("请输入支付密码");
                            }
                            rl_zhifu.setVisibility(View.VISIBLE);
                            // The listener is set anew on each successful response, so it uses the
                            // order and trade numbers from the latest one.
                            pswView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
                                @Override
                                public void onInputFinish(String psw) {

                                }

                                @Override
                                public void onTextChanged(final String psw) {
                                    // Acts only once the grid holds six characters; shorter input
                                    // just waits.
                                    if (pswView.getPassWord().length() == 6) {
                                        showDialog();
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("earnestMoney", dingjin);
                                        map.put("id", dingdanid);
                                        // payPassword is put first. It is then either overwritten
                                        // with the same digits or, in SMS mode, kept alongside
                                        // smsCode.
                                        map.put("payPassword", pswView.getPassWord());
                                        map.put("orderNo", bean.result.orderNo);
                                        map.put("outTradeNo", bean.result.outTradeNo);
                                        if((userUtil.getOwn().getResult().getIsOpenPayment()==1)&&
                                                userUtil.getOwn().getResult().getPayFreeStatus()==0){
                                            map.put("smsCode", psw);
                                        }else{
                                            map.put("payPassword", psw);
                                        }
                                        // The grid is emptied before the call so the same digits
                                        // are not submitted again; the presenter answers through
                                        // errorzfdj or successzfdj.
                                        pswView.clearPassword();//清除密码
                                        KeyboardUtils.hideSoftInput(JieDanActivity.this);
                                        presenter.getData(map);
                                    }
                                }

                            });
                        }else{
                            // A code other than 200 shows the server's message and leaves the
                            // payment panel hidden.
                            toast(bean.message);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissDialog();
                        // A network or HTTP failure dismisses the dialog and shows a generic busy
                        // message.
                        toast("服务器繁忙,请稍后再试");
                    }
                });



    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // loginInfo must be set here, before tjdjclick reads its token.
        userUtil = new LssUserUtil(JieDanActivity.this);
        loginInfo = userUtil.getUser();
        Bundle bd = this.getIntent().getBundleExtra("data");
        // A failure reading the phone is swallowed so the rest of the screen still fills in.
        try {
            dianhua=bd.getString("phone");
        }catch (Exception e){

        }
        tv_shifadi.setText(bd.getString("loadingName"));
        tv_mudidi.setText(bd.getString("unloadName"));
        tv_huowu.setText(bd.getString("dfj"));
        startstreet.setText(bd.getString("shif"));
        endstreet.setText(bd.getString("mud"));
        // An isLongOrder of 1 shows a fixed long-term label; any other value shows loadingDate and
        // unloadingData joined as a range.
        if(bd.getInt("isLongOrder")==1){
            time.setText("长期货源");
        }else{
            time.setText(bd.getString("loadingDate")+"至"+bd.getString("unloadingData"));
        }

        dingdanid = bd.getString("dingdanid");
        // The deposit section is hidden when the user's isPayDeposit is 0 and shown for any other
        // value.
        if(userUtil.getOwn().getResult().getIsPayDeposit()==0){
            llDingjin.setVisibility(View.GONE);
        }else{
            llDingjin.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_hwysxy)//货物运输协议
    public void hysclick(){
        startActivity(LssMyYunShuXieYiActivity.class);
    }
    /**
     * Flips ysxy between 1 and 0 and swaps the checkbox icon to match; tjdjclick refuses to submit
     * while it is 0.
     */
    @OnClick(R.id.im_tongyi)//已阅读同意
    public void ysxyclick(){
        if(ysxy==1){
            ysxy=0;
            im_tongyi.setImageResource(R.drawable.checkbox_unselect_orange);
        }else{
            ysxy=1;
            im_tongyi.setImageResource(R.drawable.checkbox_selected_orange);
        }
    }

    @OnClick(R.id.img_back)
    public void imgclick(){
        finish();
    }

    @OnClick(R.id.tv_kefu)//联系客服
    public void kefu(){
    }

    @Override
    public void initListeners() {

        et_dingjin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after each edit. Non-empty text that fails isOnlyPointNumber loses the
            // character before the cursor and is then rewritten as a BigDecimal truncated to two
            // places. For example, "1.234" with the cursor at 5: delete(4,5) leaves "1.23", and
            // "01.23" parses to 1.23, so "1.23" is set. That setText runs this method again, where
            // the text now passes the check.
            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = et_dingjin.getSelectionStart();
                selectionEnd = et_dingjin.getSelectionEnd();

                if (!et_dingjin.getText().toString().equals("") && !isOnlyPointNumber(et_dingjin.getText().toString())) { //判断是否只是数字或点
                    ToastUtils.showLong("最大只能输入小数点后两位");
                    // With the cursor at 0 there is no preceding character to delete, so only the
                    // rewrite runs.
                    if (selectionStart != 0 || selectionEnd != 0) {
                        s.delete(selectionStart - 1, selectionEnd);
                    }
                    // The leading "0" keeps the parse valid when the deletion empties the text;
                    // typing "." alone ends as "0.00".
                    et_dingjin.setText(new BigDecimal("0" + s).setScale(2, RoundingMode.DOWN).toPlainString());
                }
            }
        });

    }

    /**
     * Cursor range captured at the start of afterTextChanged and used to delete the last typed
     * character.
     */
    public int selectionStart, selectionEnd;

    /**
     * 判断是否为数字或点
     */
    public static boolean isOnlyPointNumber(String str) {
        // Accepts one or more digits, an optional point and at most two decimals: "12", "12." and
        // "12.34" pass, while ".5" and "1.234" fail.
        Pattern pattern = Pattern.compile("^\\d+\\.?\\d{0,2}$");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    /**
     * Deposit section whose visibility initThings sets from isPayDeposit.
     */
    @BindView(R.id.ll_dingjin)
    LinearLayout llDingjin;
    /**
     * Payment panel title, set to the SMS prompt or the password prompt on each successful create
     * response.
     */
    @BindView(R.id.tv_pay_title)
    TextView tvPayTitle;

    @Override
    public ZhiFuDingJinPresenter createPresenter() {
        return new ZhiFuDingJinPresenter();
    }

    /**
     * Every error dismisses the dialog and is shown as a toast, but only the exact wrong-password
     * message clears the grid for re-entry.
     */
    @Override
    public void errorzfdj(String msg) {
        dismissDialog();
        if(msg.equals("支付密码错误,请重新输入")){
            pswView.clearPassword();
        }
        toast(msg);
    }

    /**
     * Closes the order detail screen through its static instance when one exists, sets
     * Application.mainStatus to 1 and finishes this screen.
     */
    @Override
    public void successzfdj(String msg) {
        dismissDialog();
        toast("定金已支付,接单成功");
        //接单成功跳回首页退出本页面
        if (LssHuoYuanXiangQingActivity.instance != null)
            LssHuoYuanXiangQingActivity.instance.finish();
        Application.mainStatus = 1;
        finish();
    }

    @BindView(R.id.tv_select_payee)
    TextView tvSelectPayee;
    @OnClick(R.id.tv_select_payee)
    public void onViewClicked() {
    }
}
