/*
 * Gives each subclass a shared title bar. Once the layout is set, it finds a title text, an action
 * text and a back image by id, fills the title from provideTitle, closes the screen on back, and
 * runs action only when canAction allows it. Every lookup may come back null, so layouts without
 * these views still work.
 */
package com.qualetro.driver.ui.activity.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.base.BasePresenterImp;

/**
 * 带标题栏的Activity：返回、标题、右侧操作
 */
public abstract class ToolBarActivity<P extends BasePresenterImp> extends BaseActivity<P> {

    protected TextView tvTitle;
    protected TextView tvAction;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // These lookups only succeed after super.setContentView has inflated the layout; moving
        // them earlier leaves all three views null.
        tvTitle = findViewById(R.id.tv_title);
        tvAction = findViewById(R.id.tv_action);
        View back = findViewById(R.id.img_back);
        // A null or empty title leaves whatever text the layout already holds.
        if (tvTitle != null && !TextUtils.isEmpty(provideTitle())) {
            tvTitle.setText(provideTitle());
        }
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        if (tvAction != null) {
            tvAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (canAction()) {
                        action();
                    }
                }
            });
        }
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
    }

    protected abstract CharSequence provideTitle();

    /**
     * Defaults to false, so taps on the action text do nothing until a subclass overrides this and
     * action.
     */
    public boolean canAction() {
        return false;
    }

    protected void action() {
    }
}
