/*
 * Screen contract with a success signal that has no payload and a string error.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.ui.view.base.BaseView;

public interface ZhuangHuoView extends BaseView {

    void success();

    void error(String error);

}
