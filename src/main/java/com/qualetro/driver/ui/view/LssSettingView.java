/*
 * Extends BaseView with a success callback that receives a BanBenHao result and an error callback
 * that receives a message.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.BanBenHao;
import com.qualetro.driver.ui.view.base.BaseView;

public interface LssSettingView extends BaseView{

    void successBanBen(BanBenHao result);

    void errorBanBen(String error);
}
