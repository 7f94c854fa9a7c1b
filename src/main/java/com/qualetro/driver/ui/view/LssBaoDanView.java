/*
 * Extends both BaseView and LoadMoreView. It adds success and error callbacks for a BaoDan result
 * and a success callback for a GetTouBaoUrl result.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.BaoDan;
import com.qualetro.driver.model.GetTouBaoUrl;
import com.qualetro.driver.ui.view.base.BaseView;
import com.qualetro.driver.ui.view.base.LoadMoreView;

/**
 * 保单接口
 */
public interface LssBaoDanView extends BaseView,LoadMoreView {
    void successBaoDan(BaoDan result);

    void errorBaoDan(String error);

    void successbdurl(GetTouBaoUrl result);
}
