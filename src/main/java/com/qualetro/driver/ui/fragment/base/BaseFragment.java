/*
 * Runs the shared setup for presenter-backed fragments. onCreateView inflates the subclass layout,
 * binds ButterKnife fields, creates and attaches the presenter, then calls initThings and
 * initListeners in that order. onDestroyView detaches the presenter before unbinding the views. It
 * also meets BaseView by starting activities from the fragment's context, and offers toasts and a
 * non-cancelable loading dialog that is built on first use.
 */
package com.qualetro.driver.ui.fragment.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.base.BaseView;
import com.rey.material.app.Dialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类：布局、ButterKnife绑定、Presenter
 */
public abstract class BaseFragment<P extends BasePresenterImp> extends Fragment implements BaseView {

    protected P presenter;
    private Unbinder unbinder;
    private Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(provideLayoutId(), container, false);
        // Binding comes before the presenter and init hooks, so all of them can already use the
        // bound view fields.
        unbinder = ButterKnife.bind(this, view);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        // The presenter is attached before the hooks run, so they may call into it;
        // createPresenter may also return null.
        initThings(view);
        initListeners();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching first cuts the presenter off while the bound views are still set.
        if (presenter != null) {
            presenter.detachView();
        }
        unbinder.unbind();
        super.onDestroyView();
    }

    public abstract int provideLayoutId();

    public abstract P createPresenter();

    protected abstract void initThings(View view);

    public abstract void initListeners();

    @Override
    public void startActivity(Class clazz) {
        startActivity(new Intent(getContext(), clazz));
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        // The bundle travels as one extra under the key data, so the receiving screen must read
        // that key, not the bundle's own keys.
        startActivity(new Intent(getContext(), clazz).putExtra("data", bundle));
    }

    public void toast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showDialog() {
        // Built once and reused; cancelable(false) keeps it up until dismissDialog is called.
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.backgroundColor(getResources().getColor(R.color.white));
            dialog.contentView(R.layout.loading);
            dialog.cancelable(false);
        }
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
