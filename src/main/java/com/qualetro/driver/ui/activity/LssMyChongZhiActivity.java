/*
 * Lets the user enter a top-up amount, pick one of two payment options and pay through the Alipay
 * SDK. A click on tv_chongzhi checks et_jine and asks the presenter to create an order. The
 * presenter answers through successChongZhi, which runs PayTask.payV2 on a new thread and posts
 * the result map to mHandler. On the main thread, mHandler shows a toast and closes the screen on
 * status 9000. The iszhifubao flag, set by the two image clicks, decides whether an order is sent
 * at all. A TextWatcher trims any et_jine text that fails isOnlyPointNumber, and initListeners
 * also shows the stored balance.
 */
package com.qualetro.driver.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.qualetro.driver.R;
import com.qualetro.driver.model.ChongZhi;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.presenter.LssChongZhiPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.view.LssChongZhiView;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.utils.StringUtil;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LssMyChongZhiActivity extends ToolBarActivity<LssChongZhiPresenter> implements LssChongZhiView {

    /**
     * Set to 0 by zhifubaoclick (also the default) and to 1 by weixinclick; dianjishijian sends an
     * order only while it is 0.
     */
    public int iszhifubao = 0;
    @BindView(R.id.tv_chongzhi)
    TextView tv_chongzhi;
    @BindView(R.id.et_jine)
    EditText et_jine;
    @BindView(R.id.img_czback)
    ImageView img_czback;
    @BindView(R.id.im_xz)
    ImageView im_xz;
    @BindView(R.id.im_wxz)
    ImageView im_wxz;

    @BindView(R.id.tv_yue)
    TextView tv_yue;

    /**
     * Cursor range in et_jine, captured in afterTextChanged so the character just typed can be
     * removed when the amount fails the decimal check.
     */
    public int selectionStart;
    public int selectionEnd;

    /**
     * Message.what value that tags the payment result posted from the pay thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created while the activity is built on the main thread, so the toasts and finish in
     * handleMessage run on the UI thread, not on the pay thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast("支付成功!");
                        // Only a successful payment closes the screen; on failure the user stays
                        // here and can try again.
                        finish();
                    } else {
                        toast("支付失败!");

                    }
                    break;
                }

                default:
                    break;
            }
        }

        ;
    };

    @OnClick({R.id.tv_chongzhi})
    public void dianjishijian() {

        // The stored login supplies the token that the presenter sends with the order.
        LSSLogin login = new LssUserUtil(getContext()).getUser();
        if (iszhifubao == 0) {
            String jine = et_jine.getText().toString().trim();
            if (StringUtil.isEmpty(jine)) {
                toast("请填写充值金额");
            } else if (Double.parseDouble(jine) <= 0) {
                toast("充值金额需大于0");
            } else {
                try {
                    // The presenter replies through successChongZhi or errorChongZhi.
                    presenter.ChongZhi(login.getResult().getToken(), jine);
                } catch (Exception e) {
                    e.toString();
                }
            }
        } else {
            // Any nonzero iszhifubao only shows this notice and creates no order.
            toast("微信支付即将启用，请先使用支付宝进行充值");
        }


    }


    @OnClick({R.id.img_czback})
    public void czclick() {

        finish();

    }

    /**
     * 选择支付宝支付
     */
    @OnClick(R.id.im_xz)
    public void zhifubaoclick() {
        // The two images are swapped so that exactly one option shows as checked.
        im_xz.setImageResource(R.drawable.pay_checked);
        im_wxz.setImageResource(R.drawable.pay_unchecked);
        iszhifubao = 0;
    }

    /**
     * 选择微信支付
     */
    @OnClick(R.id.im_wxz)
    public void weixinclick() {
        im_xz.setImageResource(R.drawable.pay_unchecked);
        im_wxz.setImageResource(R.drawable.pay_checked);
        iszhifubao = 1;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_chongzhi;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

    }

    @Override
    protected CharSequence provideTitle() {
        // The title stays empty; going back is handled by img_czback through czclick.
        return "";
    }

    @Override
    public void initListeners() {
        try {
            // Any exception while the stored record is read leaves tv_yue as the layout set it.
            LSSOwn own = new LssUserUtil(getContext()).getOwn();
            tv_yue.setText(own.getResult().getAccountBalance() + "");
        } catch (Exception e) {

        }

        et_jine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //光标的位置  就是保存要输入字符的位置
                selectionStart = et_jine.getSelectionStart();
                // Read after the edit, so the cursor sits just past the character that was
                // inserted.
                selectionEnd = et_jine.getSelectionEnd();
                if (!et_jine.getText().toString().equals("")) {
                    // Empty text is not checked, so the field can be cleared.
                    if (!isOnlyPointNumber(et_jine.getText().toString())) {

                        ToastUtils.showLong("最大只能输入小数点后两位");


                        //删除光标前刚输入的字符
                        if (selectionStart != 0 || selectionEnd != 0) {
                            // Removes the character before the cursor. Example: typing 5 at the
                            // end of "1.23" gives "1.235" with selection 5..5, and delete(4,5)
                            // leaves "1.23".
                            editable.delete(selectionStart - 1, selectionEnd);
                        }

                        // The text is normalised by prefixing "0" and cutting to two decimals with
                        // RoundingMode.DOWN, so "1.23" becomes "01.23", then "1.23". setText fires
                        // this watcher again, but the new text passes the pattern, so the second
                        // pass changes nothing.
                        et_jine.setText(new BigDecimal("0"  + editable).setScale(2, RoundingMode.DOWN).toPlainString());

                    }
                }


            }
        });
    }

    /**
     * True only for one or more digits, an optional point, and at most two decimals. "12", "12."
     * and "12.34" pass; ".5" and "12.345" fail.
     */
    public static boolean isOnlyPointNumber(String number) {

        Pattern pattern = null;
        // 判断小数点后2位的数字的正则表达式
        pattern = Pattern.compile("^\\d+\\.?\\d{0,2}$");
        Matcher match = pattern.matcher(number);

        if (match.matches() == false) {
            return false;
        } else {
            return true;
        }

    }

    @Override
    public LssChongZhiPresenter createPresenter() {
        return new LssChongZhiPresenter();
    }

    private static void showAlert(Context context, String message) {
        showAlert(context, message, null);
    }

    /**
     * Shows the message with a single confirm button that only closes the dialog; the listener, if
     * given, runs when it is dismissed.
     */
    private static void showAlert(Context context, String message, DialogInterface.OnDismissListener onDismissListener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(onDismissListener)
                .show();
    }

    @Override
    public void successChongZhi(ChongZhi chongZhi) {

        // payV2 blocks until the payment UI returns, so it runs on its own thread and hands the
        // result back through mHandler.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(LssMyChongZhiActivity.this);
                // chongZhi.result.body is the order string passed to the SDK; the true argument
                // asks the SDK to show its loading indicator.
                Map<String, String> result = alipay.payV2(chongZhi.result.body, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void errorChongZhi(String result) {
        // The presenter's error text is shown as it is.
        toast(result);
    }
}
