/*
 * Add-bank-card form. It pre-fills the holder name from the stored driver profile, loads the bank
 * list into a spinner and, on confirm, checks the fields in order and submits the card with the
 * session token. The token is read once in initThings and used by both presenter calls, so
 * initListeners depends on initThings having set it.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.qualetro.driver.R;
import com.qualetro.driver.model.CheXing;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.presenter.LssBangKaPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.adapter.SpinnerAdapter;
import com.qualetro.driver.ui.view.LssBangKaView;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加银行卡
 */
public class LssMyBangKaActivity extends ToolBarActivity<LssBangKaPresenter> implements LssBangKaView {

    EditText et_chikaren;
    EditText et_kahao;
    Spinner sp_yinhang;
    /**
     * Session token from the stored user, sent with both the bank list query and the add request.
     */
    String token;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_bangka;
    }

    @Override
    protected CharSequence provideTitle() {
        return "添加银行卡";
    }

    @Override
    public LssBangKaPresenter createPresenter() {
        return new LssBangKaPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        et_chikaren = findViewById(R.id.et_chikaren);
        et_kahao = findViewById(R.id.et_kahao);
        sp_yinhang = findViewById(R.id.sp_yinhang);
        LssUserUtil userUtil = new LssUserUtil(getContext());
        token = userUtil.getUser().getResult().getToken();
        LSSOwn own = userUtil.getOwn();
        // The name is pre-filled only when a profile exists and its driver name is non-empty;
        // otherwise the field is left for the user.
        if (own != null && !StringUtil.isEmpty(own.getResult().getDriverName())) {
            et_chikaren.setText(own.getResult().getDriverName());
        }
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_queding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tijiao();
            }
        });
        // The bank list query takes a fixed id string as its second argument; its reply arrives in
        // chexingSuccess.
        presenter.LSSQueryListShuLiang(token, "1217987220508684290");
    }

    void tijiao() {
        String name = et_chikaren.getText().toString().trim();
        String kahao = et_kahao.getText().toString().trim();
        // Spinner items are the record beans set in chexingSuccess. getSelectedItem returns null
        // while the spinner has no adapter or no items, which the third check reports.
        CheXing.ResultBean.RecordsBean bank = (CheXing.ResultBean.RecordsBean) sp_yinhang.getSelectedItem();
        // Checks run in order, and the first missing field shows its prompt and stops the submit.
        if (StringUtil.isEmpty(name)) {
            toast("请输入持卡人姓名");
        } else if (StringUtil.isEmpty(kahao)) {
            toast("请输入银行卡号");
        } else if (bank == null) {
            toast("请选择开户银行");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("accountOwnerName", name);
            map.put("bankCardNumber", kahao);
            // Both the bank's id and its display text are sent.
            map.put("bankId", bank.id);
            map.put("bankName", bank.itemText);
            showDialog();
            presenter.TmsbankCardAdd(token, map);
        }
    }

    @Override
    public void chexingSuccess(CheXing result) {
        // With no result the spinner stays empty, so any submit stops at the bank check.
        if (result.result != null) {
            sp_yinhang.setAdapter(new SpinnerAdapter<>(getContext(), R.layout.row_spn_dropdown, result.result.records));
        }
    }

    @Override
    public void xzSuccess(String result) {
        dismissDialog();
        toast(result);
        // Success closes the form after the message.
        finish();
    }

    @Override
    public void xzerror(String error) {
        dismissDialog();
        toast(error);
    }
}
