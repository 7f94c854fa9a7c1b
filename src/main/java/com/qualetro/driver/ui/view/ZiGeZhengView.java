package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.model.ZiGeZheng;
import com.qualetro.driver.ui.view.base.BaseView;

public interface ZiGeZhengView extends BaseView {

    void ZiYeZhengSuccess(ZiGeZheng xingShiZheng);

    void ZiYeZhengError();

    void JiaShiZhengError(String str);

    void successown(LSSOwn lssOwn);

    void successyinsi(String lssOwn);

    void errorown(String lssOwn);

}
