/*
 * Extends BaseView with one callback that receives a ChongZhi result and one that receives an
 * error message.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.ChongZhi;
import com.qualetro.driver.ui.view.base.BaseView;

/**
 * 充值接口
 */
public interface LssChongZhiView extends BaseView{


    void successChongZhi(ChongZhi result);

    void errorChongZhi(String error);

}
