/*
 * Detail screen contract: one YouZhanXiangQing on success, or a string message on failure.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.YouZhanXiangQing;
import com.qualetro.driver.ui.view.base.BaseView;

public interface YouZhanXiangQingView extends BaseView {

    void getYouZhanXiangQingSuccess(YouZhanXiangQing youZhanXiangQing);

    void getYouZhanXiangQingerror(String error);



}
