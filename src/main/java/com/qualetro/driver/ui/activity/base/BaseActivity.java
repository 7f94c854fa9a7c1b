/*
 * Runs the shared screen setup in a fixed order: set the layout, bind views, create and attach the
 * presenter, then call initThings and initListeners, so both hooks see bound views. onDestroy
 * detaches the presenter and unbinds. It also offers helpers for launching screens with a "data"
 * bundle, showing short toasts and showing one reusable loading dialog.
 */
package com.qualetro.driver.ui.activity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.base.BaseView;
import com.rey.material.app.Dialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity基类：布局、ButterKnife绑定、Presenter
 */
public abstract class BaseActivity<P extends BasePresenterImp> extends AppCompatActivity implements BaseView {

    protected P presenter;
    private Unbinder unbinder;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(provideContentViewId());
        // Must follow setContentView, since binding looks up views in the layout just set.
        unbinder = ButterKnife.bind(this);
        presenter = createPresenter();
        // createPresenter may return null; the null checks here and in onDestroy allow screens
        // without a presenter.
        if (presenter != null) {
            presenter.attachView(this);
        }
        initThings(savedInstanceState);
        initListeners();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before unbind so its callbacks stop before the bound views are
        // nulled.
        if (presenter != null) {
            presenter.detachView();
        }
        unbinder.unbind();
        super.onDestroy();
    }

    public abstract P createPresenter();

    protected abstract int provideContentViewId();

    protected abstract void initThings(Bundle savedInstanceState);

    public abstract void initListeners();

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void startActivity(Class clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        startActivity(new Intent(this, clazz).putExtra("data", bundle));
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showDialog() {
        // Built on first use and reused afterwards; cancelable(false) means only dismissDialog
        // closes it.
        if (dialog == null) {
            dialog = new Dialog(this);
            dialog.backgroundColor(getResources().getColor(R.color.white));
            dialog.contentView(R.layout.loading);
            dialog.cancelable(false);
        }
        dialog.show();
    }

    public void dismissDialog() {
        // Does nothing if showDialog never ran.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
