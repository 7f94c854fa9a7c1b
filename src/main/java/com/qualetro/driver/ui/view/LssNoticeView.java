/*
 * Extends BaseView and LoadMoreView with a XiaoXi success and error pair, and a success callback
 * that takes a result string and a path string.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.XiaoXi;
import com.qualetro.driver.ui.view.base.BaseView;
import com.qualetro.driver.ui.view.base.LoadMoreView;

public interface LssNoticeView extends BaseView,LoadMoreView {
    void success(String result,String path);
    void successNotice(XiaoXi result);
    void errorNotice(String error);
}
