/*
 * Extends BaseView with a CheXing success callback and a string success and error pair named
 * xzSuccess and xzerror.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.CheXing;
import com.qualetro.driver.ui.view.base.BaseView;

/**
 * 绑卡接口
 */
public interface LssBangKaView extends BaseView {
    void chexingSuccess(CheXing result);

    void xzSuccess( String result);

    void xzerror(String error);

}
