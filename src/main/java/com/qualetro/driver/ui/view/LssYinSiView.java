/*
 * Extends BaseView with a YinSi success callback and an error callback that carries a message.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.YinSi;
import com.qualetro.driver.ui.view.base.BaseView;

public interface LssYinSiView extends BaseView{


    void successyinsi(YinSi result);

    void erroryinsi(String error);

}
