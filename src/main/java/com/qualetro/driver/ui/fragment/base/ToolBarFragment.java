/*
 * Fills tv_title with provideTitle when the layout has that view and the title is not empty.
 */
package com.qualetro.driver.ui.fragment.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.base.BasePresenterImp;

/**
 * 带标题的Fragment
 */
public abstract class ToolBarFragment<P extends BasePresenterImp> extends BaseFragment<P> {

    /**
     * A subclass that overrides initThings must call super to keep the title filled.
     */
    @Override
    protected void initThings(View view) {
        TextView tvTitle = view.findViewById(R.id.tv_title);
        if (tvTitle != null && !TextUtils.isEmpty(provideTitle())) {
            tvTitle.setText(provideTitle());
        }
    }

    protected abstract CharSequence provideTitle();
}
