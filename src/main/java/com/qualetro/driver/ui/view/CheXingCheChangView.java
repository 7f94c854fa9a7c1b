/*
 * Extends BaseView with one callback that takes an LSSCheXingCheChang result and one that takes an
 * error message string.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.LSSCheXingCheChang;
import com.qualetro.driver.ui.view.base.BaseView;

/**
 * 车型车长接口
 */
public interface CheXingCheChangView extends BaseView {
    void cxccsuccess(LSSCheXingCheChang result);

    void errorCxCc(String error);
}
