/*
 * Paged YouZhanLieBiao list contract with a string error path; BaseView already comes through
 * LoadMoreView, so naming it again adds nothing.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.YouZhanLieBiao;
import com.qualetro.driver.ui.view.base.BaseView;
import com.qualetro.driver.ui.view.base.LoadMoreView;

public interface YouZhanLieBiaoView extends BaseView,LoadMoreView {


    void getChangyongsijiSuccess(YouZhanLieBiao youZhanLieBiao);

    void getChangyongsijierror(String error);

}
