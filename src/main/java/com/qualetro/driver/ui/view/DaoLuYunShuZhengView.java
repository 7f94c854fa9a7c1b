/*
 * Extends BaseView with success and error callbacks for DaoLuYunShuZheng and LSSOwn results, plus
 * a string callback named successyinsi and a JiaShiZhengError message callback.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.DaoLuYunShuZheng;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.ui.view.base.BaseView;

/**
 * 道路运输证接口
 */
public interface DaoLuYunShuZhengView extends BaseView{
    void JiaShiZhengError(String error);

    void DaoLuYunShuZhengSuccess(DaoLuYunShuZheng result);

    /**
     * Unlike the other error callbacks here, this one takes no argument, so the implementer
     * receives no error text.
     */
    void DaoLuYunShuZhengError();

    void successyinsi(String huoZhu);

    void successown(LSSOwn result);

    void errorown(String error);
}
