package com.qualetro.driver.ui.view;

import com.qualetro.driver.ui.view.base.BaseView;

public interface XinZengChangPaoView extends BaseView {

    void errorsc(String String);

    void successsc(String List);

}
