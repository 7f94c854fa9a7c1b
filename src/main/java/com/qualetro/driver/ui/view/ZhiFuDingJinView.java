/*
 * Screen contract that reports the zfdj outcome as a string result or error.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.ui.view.base.BaseView;

public interface ZhiFuDingJinView extends BaseView {

    void errorzfdj(String error);

    void successzfdj(String result);

}
