/*
 * Extends BaseView with a RenZheng success callback and an error callback that carries a message.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.RenZheng;
import com.qualetro.driver.ui.view.base.BaseView;

/**
 * 认证接口
 */
public interface RenZhengView extends BaseView{

    void successrenzheng(RenZheng result);

    void errorrenzheng(String error);
}
