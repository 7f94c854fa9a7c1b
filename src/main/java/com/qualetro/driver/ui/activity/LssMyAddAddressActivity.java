/*
 * Collects a recipient name, phone, region and detailed address and hands them back to the calling
 * screen as result extras. The region comes from LssCitySelectActivity, started for a result with
 * request code 30001. onActivityResult stores the returned code in diquCode and shows the returned
 * name. Saving checks that all four values are present, then sets RESULT_OK with the extras and
 * closes the screen.
 */
package com.qualetro.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.blankj.utilcode.util.StringUtils;

/**
 * 新增收件地址：服务端没有收件地址接口，填好后把地址带回上一页
 */
public class LssMyAddAddressActivity extends ToolBarActivity<BasePresenterImp> {
    EditText et_shoujianren;
    EditText et_shoujihao;
    TextView tv_diqu;
    EditText et_xiangxidizhi;
    /**
     * Starts empty, so saving is refused until a region has been picked. Only this code is
     * checked, and the tv_diqu text is passed back unchecked.
     */
    String diquCode = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_addaddress;
    }

    @Override
    protected CharSequence provideTitle() {
        return "新增收件地址";
    }

    @Override
    public BasePresenterImp createPresenter() {
        // No presenter is created because this screen makes no requests.
        return null;
    }

    @Override
    public void initListeners() {
        et_shoujianren = findViewById(R.id.et_shoujianren);
        et_shoujihao = findViewById(R.id.et_shoujihao);
        tv_diqu = findViewById(R.id.tv_diqu);
        et_xiangxidizhi = findViewById(R.id.et_xiangxidizhi);
        findViewById(R.id.ll_diqu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request code 30001 must match the check in onActivityResult, or the picked
                // region is ignored.
                startActivityForResult(new Intent(getContext(), LssCitySelectActivity.class), 30001);
            }
        });
        findViewById(R.id.tv_baocun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed, so a field that holds only spaces counts as empty and blocks
                // saving.
                String name = et_shoujianren.getText().toString().trim();
                String phone = et_shoujihao.getText().toString().trim();
                String address = et_xiangxidizhi.getText().toString().trim();
                if (StringUtils.isEmpty(name) || StringUtils.isEmpty(phone) || StringUtils.isEmpty(diquCode) || StringUtils.isEmpty(address)) {
                    toast("请填写完整的收件信息");
                    return;
                }
                // The caller must read the same keys: name, phone, areaCode, areaName and address.
                Intent intent = new Intent();
                intent.putExtra("name", name);
                intent.putExtra("phone", phone);
                intent.putExtra("areaCode", diquCode);
                intent.putExtra("areaName", tv_diqu.getText().toString());
                intent.putExtra("address", address);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_CANCELED is accepted, provided it carries data.
        if (requestCode == 30001 && resultCode != RESULT_CANCELED && data != null) {
            // If the picker omits addressCode, this sets null; StringUtils.isEmpty treats null as
            // empty, so saving stays blocked.
            diquCode = data.getStringExtra("addressCode");
            tv_diqu.setText(data.getStringExtra("addressName"));
        }
    }
}
