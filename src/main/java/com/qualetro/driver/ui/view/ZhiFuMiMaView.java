/*
 * DuanXin success passes an int time and ZF success passes a string; both failures pass strings.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.ui.view.base.BaseView;

public interface ZhiFuMiMaView extends BaseView {

    void successDuanXin(int time);
    void errorDuanXin(String error);

    void successZF(String result);

    void errorZF(String error);

}
