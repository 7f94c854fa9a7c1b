/*
 * Extends LoadMoreView with success and error callbacks for a BeiYaoJiLu result and a callback for
 * a delete result string. It also adds a string success and error pair for shenqingchedui.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.BeiYaoJiLu;
import com.qualetro.driver.ui.view.base.LoadMoreView;

/**
 * 车队接口
 */
public interface LssJiaRuCheDuiView extends LoadMoreView{
    void getChangyongsijiSuccess(BeiYaoJiLu result);

    void getChangyongsijierror(String error);

    void getChangyongsijiDeleteSuccess(String result);

    void shenqingcheduisuccess(String result);

    void shenqingcheduierror(String error);
}
