package com.qualetro.driver.ui.activity.base;

import android.view.View;

public class RecyclerView2Activity_ViewBinding extends RecyclerViewActivity_ViewBinding {

    public RecyclerView2Activity_ViewBinding(RecyclerView2Activity target, View source) {
        super(target, source);
    }
}
