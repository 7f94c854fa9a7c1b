/*
 * Lets the user withdraw their account balance to a bank card, in two stages. On start, initThings
 * builds a non-cancelable loading dialog, asks the presenter for the card list and shows the
 * balance from stored user data. A card is then preselected by getChangyongsijiSuccess or replaced
 * by onActivityResult, and yinhangkaid holds its id. txclick checks the amount and the card, then
 * posts a first request; on code 200 it reveals a six-digit entry panel. Once six digits are
 * typed, a second request goes through the presenter, whose tixianSuccess or tixianerror callback
 * dismisses the dialog.
 */
package com.qualetro.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.OrderBean;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.model.YinHangKaLieBiao;
import com.qualetro.driver.presenter.LssTiXianPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.view.LssTiXianView;
import com.qualetro.driver.utils.DecimalDigitsInputFilter;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.utils.StringUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.jungly.gridpasswordview.GridPasswordView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.rey.material.app.Dialog;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 功能描述:提现选择一个银行卡<br>
 */

public class LssMyTiXianActivity extends ToolBarActivity<LssTiXianPresenter> implements LssTiXianView {

    /**
     * Loading dialog created in initThings. It is shown before each network request and dismissed
     * in every success and error callback, so it must exist before any click handler runs.
     */
    Dialog dialog;

    @BindView(R.id.tv_bankname)
    TextView tv_bankname;

    @BindView(R.id.tv_kahao)
    TextView tv_kahao;
    /**
     * Amount entry. initListeners installs a decimal filter on it, and its text is sent unparsed
     * as both cashWithdrawalAmount and totalAmount.
     */
    @BindView(R.id.tv_tixianjine)
    EditText tv_tixianjine;
    @BindView(R.id.tv_ketijine)
    TextView tv_ketijine;

    @BindView(R.id.tv_tixian)
    TextView tv_tixian;

    @BindView(R.id.tv_quanbutixian)
    TextView tv_quanbutixian;

    @BindView(R.id.ll_yinhangka)
    LinearLayout ll_yinhangka;
    @BindView(R.id.pswView)
    GridPasswordView pswView;
    /**
     * Shows the amount on the entry panel once the first request succeeds.
     */
    @BindView(R.id.tv_jaige)
    TextView tv_jaige;

    @BindView(R.id.im_close)
    ImageView im_close;
    /**
     * Panel holding pswView. It is made visible only after the first request returns code 200, and
     * hidden again by im_close.
     */
    @BindView(R.id.rl_zhifu)
    RelativeLayout rl_zhifu;

    @BindView(R.id.im_yinhangkaim)
    ImageView im_yinhangkaim;
    @BindView(R.id.tvsfads)
    TextView tvsfads;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_pay_title)
    TextView tvPayTitle;

    /**
     * Both are read once in initThings; txclick and quanbutixian build their own LssUserUtil and
     * call getOwn() again.
     */
    LssUserUtil userUtil;
    LSSOwn ownInfo;

    /**
     * Id of the chosen card, sent as bankCardId in every withdrawal map. It stays empty until
     * getChangyongsijiSuccess or onActivityResult sets it.
     */
    public String yinhangkaid = "";

    public int selectionStart;
    public int selectionEnd;

    /**
     * Runs the checks in order and stops at the first that fails, so a later check can rely on the
     * earlier ones, for example parseDouble only running on non-empty text.
     */
    @OnClick(R.id.tv_tixian)
    public void txclick() {
        LssUserUtil userUtil = new LssUserUtil(getContext());
        // Dots are stripped before the empty test, so an entry of only "." counts as empty and
        // never reaches Double.parseDouble, which would throw on it.
        if (StringUtil.isEmpty(tv_tixianjine.getText().toString().replace(".", ""))) {
            toast("提现金额不能为空");
        } else if (tv_bankname.getText().equals("请选择银行卡")) {
            toast("请选择提现银行卡");
        } else if (Double.parseDouble(tv_tixianjine.getText().toString()) > userUtil.getOwn().getResult().getAccountBalance()) {
            toast("提现金额不能大于可提金额");
        } else if (Double.parseDouble(tv_tixianjine.getText().toString()) == 0) {
            toast("提现金额不能等于0");
        } else {
            dialog.show();
            // mMap is a field reused across clicks, so it is cleared to drop keys from an earlier
            // attempt.
            mMap.clear();
            mMap.put("bankCardId", yinhangkaid);
            mMap.put("cashWithdrawalAmount", tv_tixianjine.getText().toString());
            mMap.put("accountType", 0);
            mMap.put("totalAmount", tv_tixianjine.getText().toString());
            // First stage: posts the map as JSON with the stored token header. Its response
            // supplies the orderNo and outTradeNo that the second stage sends back.
            OkGo.<String>post("https://api.example/jeecg-boot/tmsMyBankUser/tmsMyBankUser/withdrawal")
                    .headers("X-Access-Token", userUtil.getUser().getResult().getToken())
                    .upJson(GsonUtils.toJson(mMap))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            dialog.dismiss();
                            OrderBean bean = GsonUtils.fromJson(response.body().toString(), OrderBean.class);
                            // Only code 200 opens the entry panel; any other code shows the
                            // server's message and leaves the panel hidden.
                            if (bean.code == 200) {
                                // Focuses the grid so typing can start at once; any exception here
                                // is swallowed so the panel still opens.
                                try {
                                    pswView.setFocusable(true);
                                    pswView.setFocusableInTouchMode(true);
                                    pswView.requestFocus();
                                    pswView.callOnClick();
                                } catch (Exception e) {

                                }

                                // The two flags pick the prompt: IsOpenPayment 1 with
                                // WithdrawFreeStatus 0 asks for an SMS code, and every other
                                // combination asks for the payment password. The same flags choose
                                // the map keys below.
                                if (userUtil.getOwn().getResult().getIsOpenPayment() == 1 && userUtil.getOwn().getResult().getWithdrawFreeStatus() == 0) {
                                    tvPayTitle.setText("请输入短信验证码");
                                } else {
                                    tvPayTitle.setText("请输入支付密码");
                                }

                                rl_zhifu.setVisibility(View.VISIBLE);
                                tv_jaige.setText("¥  "+tv_tixianjine.getText().toString());
                                // The listener captures this response's bean, so the second
                                // request reuses the order numbers from the first.
                                pswView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
                                    @Override
                                    public void onTextChanged(String psw) {
                                        // 输入满6位后提交提现
                                        if (pswView.getPassWord().length() == 6) {
                                            dialog.show();
                                            // With IsOpenPayment 1, the map carries totalAmount
                                            // and the first response's order numbers and goes to
                                            // TiXian2. Otherwise a shorter map without them goes
                                            // to TiXian.
                                            if (userUtil.getOwn().getResult().getIsOpenPayment() == 1) {
                                                Map<String, Object> map = new HashMap<>();
                                                map.put("bankCardId", yinhangkaid);
                                                map.put("cashWithdrawalAmount", tv_tixianjine.getText().toString());
                                                if (userUtil.getOwn().getResult().getWithdrawFreeStatus() == 0) {
                                                    map.put("smsCode", psw);
                                                } else {
                                                    map.put("payPassword", psw);
                                                }

                                                map.put("smsCode", psw);
                                                map.put("accountType", 0);
                                                map.put("totalAmount", tv_tixianjine.getText().toString());
                                                map.put("orderNo", bean.result.orderNo);
                                                map.put("outTradeNo", bean.result.outTradeNo);
                                                // The grid is emptied before the presenter call, so
                                                // the next six digits start a fresh submission.
                                                pswView.clearPassword();
                                                presenter.TiXian2(map);
                                            } else {
                                                Map<String, Object> map = new HashMap<>();
                                                map.put("bankCardId", yinhangkaid);
                                                map.put("cashWithdrawalAmount", tv_tixianjine.getText().toString());
                                                map.put("payPassword", psw);
                                                map.put("accountType", 0);
                                                pswView.clearPassword();
                                                presenter.TiXian(map);
                                            }

                                            // Hides the keyboard only after a full six-digit
                                            // entry; shorter input leaves it open.
                                            KeyboardUtils.hideSoftInput(LssMyTiXianActivity.this);
                                        }
                                    }

                                    @Override
                                    public void onInputFinish(String psw) {

                                    }
                                });
                            } else {
                                toast(bean.message);
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // Network failure closes the dialog and shows a generic busy message;
                            // the panel stays hidden.
                            dialog.dismiss();
                            toast("服务器繁忙");
                        }
                    });
        }
    }

    /**
     * Only hides the panel; the first-stage response and the listener set on pswView stay in
     * place.
     */
    @OnClick(R.id.im_close)
    public void zhifuclose() {
        rl_zhifu.setVisibility(View.GONE);
    }

    /**
     * Initialised at construction, so it is ready before the first txclick.
     */
    Map<String, Object> mMap = new HashMap<>();

    @OnClick(R.id.ll_yinhangka)
    public void yhkclick() {
        // Opens the card list with a bundle under the "data" extra. Request code 10204 must match
        // the check in onActivityResult.
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", "ksfh");
        startActivityForResult(new Intent(getContext(), YinHangKaLieBiaoActivity.class).putExtra("data", bundle), 10204);
    }

    @OnClick(R.id.tv_quanbutixian)
    public void quanbutixian() {
        LssUserUtil userUtil = new LssUserUtil(getContext());
        tv_tixianjine.setText("" + userUtil.getOwn().getResult().getAccountBalance() + "");
    }


    @Override
    public void initListeners() {
        // Installs DecimalDigitsInputFilter with argument 2 on the amount entry.
        tv_tixianjine.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
    }

    /**
     * Accepts digits, an optional dot, then at most two digits: "12", "12." and "12.34" match,
     * while ".5" and "1.234" do not.
     */
    public static boolean isOnlyPointNumber(String number) {
        String regex = "^\\d+\\.?\\d{0,2}$";
        return Pattern.compile(regex).matcher(number).matches();
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_tixian;
    }

    @Override
    protected CharSequence provideTitle() {
        // An empty title leaves the toolbar without text.
        return "";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The dialog is non-cancelable, so the user cannot dismiss it while a request is running.
        dialog = new Dialog(getContext());
        dialog.backgroundColor(R.color.white);
        dialog.contentView(R.layout.loading);
        dialog.cancelable(false);

        // The card list arrives asynchronously through getChangyongsijiSuccess or
        // getChangyongsijierror.
        presenter.getData();
        userUtil = new LssUserUtil(getContext());
        ownInfo = userUtil.getOwn();
        tv_ketijine.setText("可提现余额￥" + userUtil.getOwn().getResult().getAccountBalance() + "");
        // The description is shown only when IsOpenPayment is 1, the same flag that routes the
        // second request to TiXian2.
        if (ownInfo.getResult().getIsOpenPayment() == 1) {
            tvDescription.setVisibility(View.VISIBLE);
        } else {
            tvDescription.setVisibility(View.GONE);
        }
    }

    @Override
    public LssTiXianPresenter createPresenter() {
        return new LssTiXianPresenter();
    }

    @Override
    public void getChangyongsijiSuccess(YinHangKaLieBiao model) {

        // Any exception, such as a missing result or records, is swallowed and the card fields are
        // left as they were.
        try {
            // Preselects the first card. An empty list hides the card image and number and sets
            // the placeholder that txclick checks.
            if (model.result.records.size() > 0) {
                tv_bankname.setText(model.result.records.get(0).bankName);
                tv_kahao.setText(model.result.records.get(0).bankCardNumber);
                yinhangkaid = model.result.records.get(0).id;
            } else {
                im_yinhangkaim.setVisibility(View.GONE);
                tv_kahao.setVisibility(View.GONE);
                tv_bankname.setText("请选择银行卡");
            }

        } catch (Exception e) {

        }

    }

    @Override
    public void getChangyongsijierror(String msg) {
        toast(msg);
    }

    @Override
    public void tixianSuccess(String result) {
        // A successful withdrawal shows the result and closes the screen.
        toast(result);
        dialog.dismiss();
        finish();
    }

    @Override
    public void tixianerror(String error) {
        // Only this exact message clears the grid for retyping; the panel stays open either way.
        if (error.equals("支付密码错误,请重新输入")) {
            pswView.clearPassword();
        }
        dialog.dismiss();
        Toast.makeText(LssMyTiXianActivity.this, error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 10204 with result code 30202 is applied; any other return keeps the current
        // card. The image and number hidden for an empty list are shown again.
        if (requestCode == 10204 && resultCode == 30202) {
            yinhangkaid = data.getStringExtra("yhkid");
            tv_bankname.setText(data.getStringExtra("yhkmc"));
            tv_kahao.setText(data.getStringExtra("yhkh"));
            im_yinhangkaim.setVisibility(View.VISIBLE);
            tv_kahao.setVisibility(View.VISIBLE);
        }
    }
}
