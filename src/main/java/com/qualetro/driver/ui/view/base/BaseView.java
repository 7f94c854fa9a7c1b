/*
 * The minimal contract a presenter needs from its view: a context, and screen navigation by class.
 */
package com.qualetro.driver.ui.view.base;

import android.content.Context;

/**
 * View基类
 */
public interface BaseView {

    Context getContext();

    void startActivity(Class clazz);
}
