/*
 * Extends BaseView with success callbacks for Sheng, Shi and Xian results, each of which also
 * receives an int flag. It adds one error callback that takes a string.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.Sheng;
import com.qualetro.driver.model.Shi;
import com.qualetro.driver.model.Xian;
import com.qualetro.driver.ui.view.base.BaseView;

public interface ShengShiXianView extends BaseView{

    void successSheng(Sheng sheng, int flag);

    void successShi(Shi shi, int flag);

    void successXian(Xian xian, int flag);

    void errorShengShiXian(String result);

}
