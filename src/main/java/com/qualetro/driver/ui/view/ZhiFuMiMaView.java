package com.qualetro.driver.ui.view;

import com.qualetro.driver.ui.view.base.BaseView;

public interface ZhiFuMiMaView extends BaseView {

    void successDuanXin(int time);
    void errorDuanXin(String String);

    void successZF(String basePageBean);

    void errorZF(String String);

}
