/*
 * Filter screen that loads option lists through its presenter and returns the user's choices to
 * the calling activity. On start, initThings reads the stored user's token and calls
 * presenter.QueryOrderHall. The presenter answers through the ShaiXuanView callbacks: sxsuccess
 * fills four LabelsColView widgets, and errorCxCc shows a toast. Two TextWatchers keep
 * et_zuixiaodunwei and et_zuidadunwei to numbers with at most two decimals, and they share the
 * selectionStart and selectionEnd fields. Confirm joins the selected labels into comma-separated
 * strings and sends them, with both EditText values, back as extras under result code 30202; clear
 * resets all five label views and both EditTexts.
 */
package com.qualetro.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.ShaiXuan;
import com.qualetro.driver.model.Xian;
import com.qualetro.driver.presenter.LssShaiXuanPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.adapter.ShengAdapter;
import com.qualetro.driver.ui.adapter.ShiAdapter;
import com.qualetro.driver.ui.adapter.XianAdapter;
import com.qualetro.driver.ui.view.ShaiXuanView;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.utils.StringUtil;
import com.qualetro.driver.widget.LabelsColView;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LssShaiXuanActivity extends ToolBarActivity<LssShaiXuanPresenter> implements ShaiXuanView{
    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_shaixuan;
    }

    @OnClick (R.id.img_qbback)
    public void backClick(){
        finish();
    }
    @OnClick (R.id.tv_queding)
    public void quedingclick(){
        // Each getSelectLabelDatas result is cast to the bean type that sxsuccess passed to the
        // same view, so the two methods must keep their types in step. The strings built below use
        // getLabel, not the getName text shown on screen.
        List<ShaiXuan.ResultBean.WaybillTypesBean> huodanleixingdatas = (List<ShaiXuan.ResultBean.WaybillTypesBean>) lbv_huodanleixing.getSelectLabelDatas();
        List<ShaiXuan.ResultBean.LoadingDatesBean> zhuanghuoshijiandatas = (List<ShaiXuan.ResultBean.LoadingDatesBean>) lbv_zhuanghuoshijian.getSelectLabelDatas();
        List<ShaiXuan.ResultBean.CarTypesBean> chexingdatas = (List<ShaiXuan.ResultBean.CarTypesBean>) lbv_chexing.getSelectLabelDatas();
        List<ShaiXuan.ResultBean.CarLengthBean> chechangdatas = (List<ShaiXuan.ResultBean.CarLengthBean>) lbv_chechang.getSelectLabelDatas();
        String hdlx ="";
        String zhsj ="";
        String chexingchechang ="";
        // Only the first entry of this selection is used for hdlx; with none selected it stays
        // empty.
        if(huodanleixingdatas.size() != 0){
            hdlx = huodanleixingdatas.get(0).getLabel();
        }

        // Joins every selected label with commas, so labels A, B and C give "A,B,C"; with none
        // selected zhsj stays empty.
        if(zhuanghuoshijiandatas.size() != 0){
            zhsj = zhsj + zhuanghuoshijiandatas.get(0).getLabel();

            for(int i=1;i<zhuanghuoshijiandatas.size();i++){
                zhsj = zhsj +"," + zhuanghuoshijiandatas.get(i).getLabel();
            }
        }
        // Car types and car lengths go into one string, types first and then lengths.
        if(chexingdatas.size() != 0){
            chexingchechang = chexingchechang + chexingdatas.get(0).getLabel();
            for(int j=1;j<chexingdatas.size();j++){
                chexingchechang = chexingchechang + "," +chexingdatas.get(j).getLabel();
            }
        }
        // This branch avoids a leading comma. With no car types, lengths [C, D] give "C,D". With
        // types [A, B] and length [C], each length is appended after a comma, giving "A,B,C".
        if(chechangdatas.size() != 0){
            if(chexingchechang.equals("")){
                chexingchechang = chexingchechang + chechangdatas.get(0).getLabel();
                for(int j=1;j<chechangdatas.size();j++){
                    chexingchechang = chexingchechang + "," + chechangdatas.get(j).getLabel();
                }
            }else {
                for(ShaiXuan.ResultBean.CarLengthBean str : chechangdatas){
                    chexingchechang = chexingchechang + "," + str.getLabel();
                }
            }
        }

        String zuixiao = "";
        String zuida = "";
        // A field counts as filled only if its trimmed text is non-empty, but the untrimmed text
        // is what gets sent; blank input sends an empty string.
        if(!StringUtil.isEmpty(et_zuixiaodunwei.getText().toString().trim())){
            zuixiao = et_zuixiaodunwei.getText().toString();
        }
        if(!StringUtil.isEmpty(et_zuidadunwei.getText().toString().trim())){
            zuida = et_zuidadunwei.getText().toString();
        }
        Intent intent = new Intent();
        intent.putExtra("hdlx",hdlx);
        intent.putExtra("zhsj",zhsj);
        intent.putExtra("chexingchechang",chexingchechang);
        intent.putExtra("zuixiao",zuixiao);
        intent.putExtra("zuida",zuida);
        // The caller must check for result code 30202 and read the five extras by these keys.
        setResult(30202,intent);
        finish();
    }
    @OnClick (R.id.tv_qingkong)
    public void qingkong(){
        lbv_huodanleixing.clearAllSelect();
        lbv_zhuanghuoshijian.clearAllSelect();
        lbv_chexing.clearAllSelect();
        lbv_chechang.clearAllSelect();
        lbv_zhongliang.clearAllSelect();
        // Setting the EditTexts to empty text runs their TextWatchers, which accept empty text
        // without changing it.
        et_zuixiaodunwei.setText("");
        et_zuidadunwei.setText("");
    }
    @BindView(R.id.img_qbback)
    ImageView img_qbback;
    @BindView(R.id.tv_queding)
    TextView tv_queding;
    @BindView(R.id.lbv_chechang)
    LabelsColView lbv_chechang;
    @BindView(R.id.lbv_chexing)
    LabelsColView lbv_chexing;
    @BindView(R.id.et_chechang)
    EditText et_chechang;
    @BindView(R.id.et_zuixiaodunwei)
    EditText et_zuixiaodunwei;
    @BindView(R.id.et_zuidadunwei)
    EditText et_zuidadunwei;
    @BindView(R.id.lbv_huodanleixing)
    LabelsColView lbv_huodanleixing;
    @BindView(R.id.lbv_zhuanghuoshijian)
    LabelsColView lbv_zhuanghuoshijian;
    @BindView(R.id.lbv_zhongliang)
    LabelsColView lbv_zhongliang;
    @BindView(R.id.tv_qingkong)
    TextView tv_qingkong;

    Xian ssxlist;
    private int ssx = 0;
    private String shengid,shiid,xianid;
    private ShengAdapter shengadapter;
    private ShiAdapter shiadapter;
    private XianAdapter xianadapter;
    private int shengp = -1;
    private int ship = -1;
    private int xianp = -1;

    @Override
    public LssShaiXuanPresenter createPresenter() {
        return new LssShaiXuanPresenter();
    }

    @Override
    public void initListeners() {
        et_zuixiaodunwei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cursor is read before any edit, so the deletion below removes the character
                // just before the cursor, which is the one just typed.
                selectionStart = et_zuixiaodunwei.getSelectionStart();
                selectionEnd = et_zuixiaodunwei.getSelectionEnd();

                // Empty text is accepted. Any other text must match isOnlyPointNumber, or the
                // toast warns that at most two decimal places are allowed.
                if (!(et_zuixiaodunwei.getText().toString().equals("") || isOnlyPointNumber(et_zuixiaodunwei.getText().toString()))) {
                    ToastUtils.showLong("最大只能输入小数点后两位");
                    // With the cursor at position 0 there is no character before it, so the
                    // deletion is skipped.
                    if (selectionStart != 0 || selectionEnd != 0) {
                        s.delete(selectionStart - 1, selectionEnd);
                    }
                    // The "0" prefix lets empty text or text starting with a dot still parse, and
                    // RoundingMode.DOWN cuts extra decimals without rounding up. For example,
                    // typing 4 after "1.23" gives "1.234", the delete leaves "1.23", and the field
                    // is set to "1.23"; a lone "." is deleted and becomes "0.00". Setting the text
                    // runs this watcher again, but the new text matches the pattern, so nothing
                    // more happens.
                    et_zuixiaodunwei.setText(new BigDecimal("0" + s).setScale(2, RoundingMode.DOWN).toPlainString());
                }
            }
        });

        et_zuidadunwei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same checks and correction as the watcher on et_zuixiaodunwei, applied to
                // et_zuidadunwei.
                selectionStart = et_zuidadunwei.getSelectionStart();
                selectionEnd = et_zuidadunwei.getSelectionEnd();

                if (!(et_zuidadunwei.getText().toString().equals("") || isOnlyPointNumber(et_zuidadunwei.getText().toString()))) {
                    ToastUtils.showLong("最大只能输入小数点后两位");
                    if (selectionStart != 0 || selectionEnd != 0) {
                        s.delete(selectionStart - 1, selectionEnd);
                    }
                    et_zuidadunwei.setText(new BigDecimal("0" + s).setScale(2, RoundingMode.DOWN).toPlainString());
                }
            }
        });
    }
    /**
     * Shared by both watchers and overwritten at the start of each afterTextChanged call. They
     * hold the cursor position used to remove the last typed character.
     */
    public int selectionStart;
    public int selectionEnd;

    /**
     * 正则表达式,判断字符串是否为最多带两位小数的数字.
     *
     * @param str
     *            要匹配的字符串.
     * @return 如果str符合该格式则返回true, 否则返回false.
     */
    public static boolean isOnlyPointNumber(String str) {
        Pattern pattern = null;
        Matcher match = null;
        // Matches one or more digits, an optional dot, then up to two digits: "12", "12." and
        // "12.34" pass, while "1.234", ".5" and "" fail.
        pattern = Pattern.compile("^\\d+\\.?\\d{0,2}$");
        match = pattern.matcher(str);
        if (match.matches() == false) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void initThings(Bundle bundle) {
        super.initThings(bundle);
        LssUserUtil shareUtil;
        LSSLogin user;
        shareUtil = new LssUserUtil(getContext());
        user = shareUtil.getUser();
        try {
            // Any exception while reading the user or token is caught. In that case no query is
            // sent and the label views stay empty.
            String token = user.getResult().getToken();
            presenter.QueryOrderHall(token);
        }catch (Exception e){
            String s = e.toString();
        }
    }

    @Override
    public void errorCxCc(String msg) {
        toast(msg);
    }

    @Override
    public void sxsuccess(ShaiXuan shaiXuan) {
        // Each label view shows the item's getName. The same bean objects come back from
        // getSelectLabelDatas when confirm is tapped.
        lbv_chexing.setLabels(shaiXuan.getResult().getCarTypes(),new LabelsColView.LabelTextProvider<ShaiXuan.ResultBean.CarTypesBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, ShaiXuan.ResultBean.CarTypesBean data) {
                return data.getName();
            }
        });

        lbv_chechang.setLabels(shaiXuan.getResult().getCarLength(),new LabelsColView.LabelTextProvider<ShaiXuan.ResultBean.CarLengthBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, ShaiXuan.ResultBean.CarLengthBean data) {
                return data.getName();
            }
        });

        lbv_huodanleixing.setLabels(shaiXuan.getResult().getWaybillTypes(),new LabelsColView.LabelTextProvider<ShaiXuan.ResultBean.WaybillTypesBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, ShaiXuan.ResultBean.WaybillTypesBean data) {
                return data.getName();
            }
        });

        lbv_zhuanghuoshijian.setLabels(shaiXuan.getResult().getLoadingDates(),new LabelsColView.LabelTextProvider<ShaiXuan.ResultBean.LoadingDatesBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, ShaiXuan.ResultBean.LoadingDatesBean data) {
                return data.getName();
            }
        });
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
