/*
 * Three-level province, city and county picker. It drills down inside one ListView and returns the
 * choice to the caller through setResult. flag holds the level shown. Tapping a row at levels 0
 * and 1 stores its name and code and requests the next level; the presenter callbacks then swap
 * the adapter and call show. A level with no children, the toolbar action (whole province or whole
 * city) or a county tap ends in back, while the back key climbs one level before leaving.
 */
package com.qualetro.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.qualetro.driver.R;
import com.qualetro.driver.model.Sheng;
import com.qualetro.driver.model.Shi;
import com.qualetro.driver.model.Xian;
import com.qualetro.driver.presenter.LssShengShiXianPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.adapter.ShengAdapter;
import com.qualetro.driver.ui.adapter.ShiAdapter;
import com.qualetro.driver.ui.adapter.XianAdapter;
import com.qualetro.driver.ui.view.ShengShiXianView;

import java.util.List;

/**
 * 省市区选择：返回 addressName(省市区)、addressNameQu(所选一级)、addressCode/code
 */
public class LssCitySelectActivity extends ToolBarActivity<LssShengShiXianPresenter> implements ShengShiXianView {
    ListView lv_diqu;
    TextView tv_xuanze;
    /**
     * Level shown: 0 province, 1 city, 2 county. Changed only through show.
     */
    int flag = 0;
    List<Sheng.ResultBean> shengs;
    List<Shi.ResultBean> shis;
    List<Xian.ResultBean> xians;
    /**
     * Choices made so far; they feed the breadcrumb text and the composed address in back.
     */
    String shengName = "";
    String shengCode = "";
    String shiName = "";
    String shiCode = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_cityselect;
    }

    @Override
    protected CharSequence provideTitle() {
        Bundle bundle = getIntent().getBundleExtra("data");
        // The caller's "jsonStr" picks the title; any other value or no bundle gives the generic
        // title.
        if (bundle != null && "mudidi".equals(bundle.getString("jsonStr"))) {
            return "选择目的地";
        } else if (bundle != null && "fahuodi".equals(bundle.getString("jsonStr"))) {
            return "选择始发地";
        }
        return "选择地区";
    }

    @Override
    public LssShengShiXianPresenter createPresenter() {
        return new LssShengShiXianPresenter();
    }

    @Override
    public void initListeners() {
        lv_diqu = findViewById(R.id.lv_diqu);
        tv_xuanze = findViewById(R.id.tv_xuanze);
        lv_diqu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // flag changes only when the next list arrives, so a tap while a request is
                // pending still indexes the list currently shown.
                if (flag == 0) {
                    shengName = shengs.get(position).getProvinceName();
                    shengCode = shengs.get(position).getCode();
                    showDialog();
                    presenter.Shi(shengCode);
                } else if (flag == 1) {
                    shiName = shis.get(position).getCityName();
                    shiCode = shis.get(position).getCode();
                    showDialog();
                    presenter.Xian(shiCode);
                } else {
                    back(xians.get(position).getCountyName(), xians.get(position).getCode());
                }
            }
        });
        showDialog();
        presenter.ShengShiXian();
    }

    @Override
    public void successSheng(Sheng sheng, int flag) {
        dismissDialog();
        shengs = sheng.getResult();
        show(flag, "");
        lv_diqu.setAdapter(new ShengAdapter(getContext(), shengs));
    }

    @Override
    public void successShi(Shi shi, int flag) {
        dismissDialog();
        // A province with no cities is returned directly as the final choice.
        if (shi.getResult() == null || shi.getResult().isEmpty()) {
            back(shengName, shengCode);
            return;
        }
        shis = shi.getResult();
        show(flag, shengName);
        lv_diqu.setAdapter(new ShiAdapter(getContext(), shis));
    }

    @Override
    public void successXian(Xian xian, int flag) {
        dismissDialog();
        // A city with no counties is returned directly. flag is still 1 here, so back composes
        // province plus city.
        if (xian.getResult() == null || xian.getResult().isEmpty()) {
            back(shiName, shiCode);
            return;
        }
        xians = xian.getResult();
        show(flag, shengName + " > " + shiName);
        lv_diqu.setAdapter(new XianAdapter(getContext(), xians));
    }

    @Override
    public void errorShengShiXian(String result) {
        dismissDialog();
        toast(result);
    }

    /**
     * Level 0 hides the action button, so its "全市" text is never seen there. Level 1 offers the
     * whole province and level 2 the whole city.
     */
    void show(int level, String path) {
        flag = level;
        tv_xuanze.setText(level == 0 ? "请选择省份" : path);
        tvAction.setText(level == 1 ? "全省" : "全市");
        tvAction.setVisibility(level == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean canAction() {
        // The action is enabled only below the province level.
        return flag > 0;
    }

    @Override
    protected void action() {
        if (flag == 1) {
            back(shengName, shengCode);
        } else if (flag == 2) {
            back(shiName, shiCode);
        }
    }

    /**
     * Composes the full name with no separator. At level 2, a county tap gives
     * province+city+county. At level 2, "全市" passes shiCode, so the county part is skipped. At
     * level 1, "全省" passes shengCode, so only the province remains. A city named like its province
     * is not added twice. addressNameQu holds only the last chosen name, and addressCode and code
     * carry the same value.
     */
    void back(String name, String code) {
        String full = shengName;
        if (flag >= 1 && !shiName.equals(shengName) && !code.equals(shengCode)) {
            full += shiName;
        }
        if (flag == 2 && !code.equals(shiCode)) {
            full += name;
        }
        Intent intent = new Intent();
        intent.putExtra("addressName", full);
        intent.putExtra("addressNameQu", name);
        intent.putExtra("addressCode", code);
        intent.putExtra("code", code);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Going back from counties rebuilds the city list from the cached shis without a new
        // request.
        if (flag == 2) {
            show(1, shengName);
            lv_diqu.setAdapter(new ShiAdapter(getContext(), shis));
        } else if (flag == 1) {
            show(0, "");
            lv_diqu.setAdapter(new ShengAdapter(getContext(), shengs));
        } else {
            super.onBackPressed();
        }
    }
}
