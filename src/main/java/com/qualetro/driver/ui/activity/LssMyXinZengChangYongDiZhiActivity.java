/*
 * Creates or edits a saved loading and unloading route. When the intent carries a "data" bundle
 * the screen is in edit mode: the title changes, the id and both area codes and names come from
 * the bundle, and the text fields are prefilled. Tapping either area row opens
 * LssCitySelectActivity with its own request code, and onActivityResult stores the returned code
 * and name for the matching side. Saving requires both area codes, builds one request map from the
 * stored areas and the trimmed fields, and calls the presenter's add or edit method depending on
 * whether id is empty.
 */
package com.qualetro.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.LssXinZengChangYongDiZhiPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.view.LssXinZengChangYongDiZhiView;
import com.qualetro.driver.utils.LssUserUtil;
import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 新增 / 编辑常用线路
 */
public class LssMyXinZengChangYongDiZhiActivity extends ToolBarActivity<LssXinZengChangYongDiZhiPresenter> implements LssXinZengChangYongDiZhiView {
    TextView tv_zhuanghuodiqu;
    EditText et_zhuanghuodi;
    EditText et_zhuanghuoren;
    EditText et_zhuanghuodianhua;
    TextView tv_xiehuodiqu;
    EditText et_xiehuodi;
    EditText et_xiehuoren;
    EditText et_xiehuodianhua;
    /**
     * Empty in add mode; in edit mode it holds the route id from the bundle, which decides which
     * presenter call baocun makes.
     */
    String id = "";
    /**
     * Area codes sent as loadingAreaId and unloadAreaId; the fields ending in 1 hold the matching
     * display names.
     */
    String zhuanghuodiqu = "";
    String xiehuodiqu = "";
    String zhuanghuodiqu1 = "";
    String xiehuodiqu1 = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_xinzengchangyongdizhi;
    }

    @Override
    protected CharSequence provideTitle() {
        return getIntent().getBundleExtra("data") == null ? "新增常用线路" : "编辑常用线路";
    }

    @Override
    public LssXinZengChangYongDiZhiPresenter createPresenter() {
        return new LssXinZengChangYongDiZhiPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tv_zhuanghuodiqu = findViewById(R.id.tv_zhuanghuodiqu);
        et_zhuanghuodi = findViewById(R.id.et_zhuanghuodi);
        et_zhuanghuoren = findViewById(R.id.et_zhuanghuoren);
        et_zhuanghuodianhua = findViewById(R.id.et_zhuanghuodianhua);
        tv_xiehuodiqu = findViewById(R.id.tv_xiehuodiqu);
        et_xiehuodi = findViewById(R.id.et_xiehuodi);
        et_xiehuoren = findViewById(R.id.et_xiehuoren);
        et_xiehuodianhua = findViewById(R.id.et_xiehuodianhua);
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            // Bundle.getString returns null for a missing key, so these fields can become null
            // here; StringUtils.isEmpty in baocun treats null as empty.
            id = bundle.getString("id");
            zhuanghuodiqu = bundle.getString("zhuanghuodiqu");
            xiehuodiqu = bundle.getString("xiehuodiqu");
            zhuanghuodiqu1 = bundle.getString("zhuanghuodiqu1");
            xiehuodiqu1 = bundle.getString("xiehuodiqu1");
            tv_zhuanghuodiqu.setText(zhuanghuodiqu1);
            tv_xiehuodiqu.setText(xiehuodiqu1);
            et_zhuanghuodi.setText(bundle.getString("zhuanghuodi"));
            et_zhuanghuoren.setText(bundle.getString("zhuanghuoren"));
            et_zhuanghuodianhua.setText(bundle.getString("zhuanghuodianhua"));
            et_xiehuodi.setText(bundle.getString("xiehuodi"));
            et_xiehuoren.setText(bundle.getString("xiehuoren"));
            et_xiehuodianhua.setText(bundle.getString("xiehuodianhua"));
        }
    }

    @Override
    public void initListeners() {
        findViewById(R.id.ll_zhuanghuodiqu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request code is how onActivityResult tells which side the picked area
                // belongs to.
                xuanze("fahuodi", 30001);
            }
        });
        findViewById(R.id.ll_xiehuodiqu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xuanze("mudidi", 30002);
            }
        });
        findViewById(R.id.tv_baocun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baocun();
            }
        });
    }

    void xuanze(String jsonStr, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", jsonStr);
        startActivityForResult(new Intent(getContext(), LssCitySelectActivity.class).putExtra("data", bundle), requestCode);
    }

    void baocun() {
        // Only the two areas are required; address, contact and phone fields may be sent empty.
        if (StringUtils.isEmpty(zhuanghuodiqu) || StringUtils.isEmpty(xiehuodiqu)) {
            toast("请选择装货地区和卸货地区");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("loadingAreaId", zhuanghuodiqu);
        map.put("loadingName", zhuanghuodiqu1);
        map.put("loadingAddress", et_zhuanghuodi.getText().toString().trim());
        map.put("freighterName", et_zhuanghuoren.getText().toString().trim());
        map.put("loadingPhone", et_zhuanghuodianhua.getText().toString().trim());
        map.put("unloadAreaId", xiehuodiqu);
        map.put("unloadName", xiehuodiqu1);
        map.put("unloadAddress", et_xiehuodi.getText().toString().trim());
        map.put("dischargerName", et_xiehuoren.getText().toString().trim());
        map.put("unloadPhone", et_xiehuodianhua.getText().toString().trim());
        // The token is read from the stored user on each save.
        String token = new LssUserUtil(getContext()).getUser().getResult().getToken();
        showDialog();
        if (StringUtils.isEmpty(id)) {
            presenter.TmscommonLineAdd(token, map);
        } else {
            // The id is added only on edit, so an add request never carries one.
            map.put("id", id);
            presenter.TmsCommonLineEdit(token, map);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out, or a result without data, leaves both stored areas unchanged.
        if (resultCode == RESULT_CANCELED || data == null) {
            return;
        }
        // Code 30001 sets the loading side and 30002 the unloading side; any other code is
        // ignored.
        if (requestCode == 30001) {
            zhuanghuodiqu = data.getStringExtra("addressCode");
            zhuanghuodiqu1 = data.getStringExtra("addressName");
            tv_zhuanghuodiqu.setText(zhuanghuodiqu1);
        } else if (requestCode == 30002) {
            xiehuodiqu = data.getStringExtra("addressCode");
            xiehuodiqu1 = data.getStringExtra("addressName");
            tv_xiehuodiqu.setText(xiehuodiqu1);
        }
    }

    @Override
    public void successCyxl(String result) {
        dismissDialog();
        // The result string from the presenter is shown as it is before the screen closes.
        toast(result);
        finish();
    }

    @Override
    public void errorCyxl(String error) {
        // On failure the screen stays open with all entered values kept, so the user can retry.
        dismissDialog();
        toast(error);
    }
}
