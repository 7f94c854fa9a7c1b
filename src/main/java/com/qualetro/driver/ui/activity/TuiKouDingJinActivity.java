/*
 * Lets the user split an order's deposit into a refunded part and a deducted part, then submits
 * the split. initListeners reads the deposit and the order id from the launching intent and
 * prefills the fields. The three image radios set type and either lock both amounts or unlock
 * them, and tk rejects totals above the deposit. btnClick sends the values, with the stored user's
 * token, to the presenter, which reports back through success or error.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.qualetro.driver.R;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.presenter.TuiKouDingJinPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.view.TuiKouDingJinView;
import com.qualetro.driver.utils.LssUserUtil;
import com.google.gson.Gson;
import com.rey.material.widget.Button;

import java.util.HashMap;
import java.util.Map;

public class TuiKouDingJinActivity extends ToolBarActivity<TuiKouDingJinPresenter> implements TuiKouDingJinView{


    @BindView(R.id.dingjin)
    EditText dingjin;
    @BindView(R.id.tuihuan)
    EditText tuihuan;
    @BindView(R.id.kouchu)
    EditText kouchu;
    @BindView(R.id.quanbutui)
    ImageView quanbutui;
    @BindView(R.id.tuihuanbu)
    ImageView tuihuanbu;
    @BindView(R.id.quanbukou)
    ImageView quanbukou;
    @BindView(R.id.btn)
    Button btn;
    /**
     * Handling type sent to the server: "0", "1" or "2" for the quanbutui, tuihuanbu and quanbukou
     * radios in that order. It starts at "0".
     */
    String type="0";
    int dj=0;
    String orderId="";

    @Override
    public void initListeners() {
        // getBundleExtra returns null when no "data" bundle was attached, so the caller must
        // always supply one. A missing dingjin value falls back to 0.
        dj=getIntent().getBundleExtra("data").getInt("dingjin",0);
        orderId=getIntent().getBundleExtra("data").getString("orderId");
        tuihuan.setText(dj+"");
        dingjin.setText(dj+"");
    }



    @Override
    public void success() {
       toast("退扣定金成功");
       finish();
    }

    @Override
    public void error(String result) {
        toast(result);
    }

    @Override
    public TuiKouDingJinPresenter createPresenter() {
        return new TuiKouDingJinPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.a_tuikoudingjin;
    }

    @Override
    protected CharSequence provideTitle() {
        return "退扣定金";
    }

    @OnClick(R.id.btn)
    public void btnClick(){
        // Every value goes in as a string, and the amounts are the field text as typed, with no
        // check here beyond tk.
        Map map=new HashMap();

        map.put("deductedAmount",kouchu.getText().toString());
        map.put("depositProcessingType",type);
        map.put("id",orderId);
        map.put("refund",tuihuan.getText().toString());
        map.put("depositAmount",dj+"");
        new Gson().toJson(map);
        LssUserUtil userUtil=new LssUserUtil(getContext());
        LSSLogin lssLogin=userUtil.getUser();
        presenter.manageDeposit(lssLogin.getResult().getToken(),map);
    }


    @OnClick({R.id.quanbutui,R.id.tuihuanbu,R.id.quanbukou})
    public void  setRadioClick(View view){
        // Each radio shows the selected drawable only when its id matches the clicked view, so
        // exactly one ends up selected.
        quanbutui.setImageResource(quanbutui.getId()==view.getId()? R.drawable.radio_buttion_selected:R.drawable.radio_buttion_unselect);
        tuihuanbu.setImageResource(tuihuanbu.getId()==view.getId()? R.drawable.radio_buttion_selected:R.drawable.radio_buttion_unselect);
        quanbukou.setImageResource(quanbukou.getId()==view.getId()? R.drawable.radio_buttion_selected:R.drawable.radio_buttion_unselect);
        if(quanbutui.getId()==view.getId()){
           type="0";
        }else if(tuihuanbu.getId()==view.getId()){
            type="1";
         }else if(quanbukou.getId()==view.getId()){
             type="2";
        }
        // A fixed choice locks and fills both amounts. With dj 500, quanbutui gives a refund of
        // 500 and a deduction of 0, and quanbukou gives 0 and 500. tuihuanbu keeps the current
        // values and unlocks both fields.
        if(view.getId()==R.id.quanbutui||view.getId()==R.id.quanbukou){
            tuihuan.setEnabled(false);
            kouchu.setEnabled(false);
            tuihuan.setText( view.getId()==R.id.quanbutui?dj+"":"0");
            kouchu.setText(view.getId()!=R.id.quanbutui?dj+"":"0");
        }else {
            tuihuan.setEnabled(true);
            kouchu.setEnabled(true);
        }
    }

    @OnTextChanged({R.id.tuihuan,R.id.kouchu})
    public void tk(CharSequence s, int start, int before, int count){
        int sum=0;
        // Prefixing "0" lets an empty field parse as 0: "" becomes "0", and "120" becomes "0120",
        // which parses to 120.
        sum=Integer.parseInt("0"+tuihuan.getText().toString())+Integer.parseInt("0"+kouchu.getText().toString());
         if(sum>dj){
             toast("退扣金额总和不能大于定金");
             // Both setText calls fire the text watchers, so tk runs again nested inside this
             // call.
             tuihuan.setText("0");
             kouchu.setText("0");
         }
    }


}
