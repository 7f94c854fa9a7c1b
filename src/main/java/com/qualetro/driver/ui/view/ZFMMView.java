/*
 * Contract for a screen that is told a string success result or a string error.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.ui.view.base.BaseView;

public interface ZFMMView extends BaseView {

    void zfmmsuccess(String result);

    void zfmmerror(String error);

}
