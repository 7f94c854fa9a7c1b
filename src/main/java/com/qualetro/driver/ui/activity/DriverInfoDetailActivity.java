/*
 * Screen built on ToolBarActivity that inflates R.layout.sijixiangqing and exposes its toolbar,
 * text fields, images and four spinners as package-visible fields.
 * DriverInfoDetailActivity_ViewBinding fills these fields and later clears them. The screen adds
 * no listeners, no title and no presenter, so the form shows only what the layout itself provides.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.rey.material.widget.Spinner;

/**
 * 司机详细信息
 */
public class DriverInfoDetailActivity extends ToolBarActivity {
    /**
     * Fields stay package-private so the binding class in this package can assign and null them
     * directly.
     */
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.et_qiyeming)
    EditText etQiyeming;
    @BindView(R.id.ll_gerenrenzheng)
    LinearLayout llGerenrenzheng;
    @BindView(R.id.et_xinyongdaima)
    EditText etXinyongdaima;
    @BindView(R.id.im_yingyezhizhao)
    ImageView imYingyezhizhao;
    @BindView(R.id.et_xukezheng)
    EditText etXukezheng;
    @BindView(R.id.et_guoqi)
    EditText etGuoqi;
    @BindView(R.id.im_xingshizheng)
    ImageView imXingshizheng;
    /**
     * The four spinners are bound by id only; nothing here sets their items or reads their
     * selection.
     */
    @BindView(R.id.spinner1)
    Spinner spinner1;
    @BindView(R.id.spinner2)
    Spinner spinner2;
    @BindView(R.id.spinner3)
    Spinner spinner3;
    @BindView(R.id.spinner4)
    Spinner spinner4;

    @Override
    protected void initThings(Bundle bundle) {
        // Adds nothing to the base setup and only passes the saved-state bundle on.
        super.initThings(bundle);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.sijixiangqing;
    }

    @Override
    protected CharSequence provideTitle() {
        // No title text is supplied for this screen.
        return null;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public BasePresenterImp createPresenter() {
        // No presenter is created, so createPresenter returns null to its caller.
        return null;
    }

}
