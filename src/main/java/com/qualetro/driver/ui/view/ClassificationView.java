/*
 * Extends BaseView with two callbacks: one receives the whole HuoWuLeiXing result, and the other
 * receives a list of its nested ResultBean entries.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.bean.HuoWuLeiXing;
import com.qualetro.driver.ui.view.base.BaseView;

import java.util.List;

public interface ClassificationView extends BaseView{
    void setSecondsData(List<HuoWuLeiXing.ResultBean> data);

    void getClassificationSuccess(HuoWuLeiXing result);
}
