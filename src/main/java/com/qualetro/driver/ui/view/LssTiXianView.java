/*
 * Extends BaseView with success and error callbacks for a YinHangKaLieBiao result, and a second,
 * string-based pair for tixian results.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.YinHangKaLieBiao;
import com.qualetro.driver.ui.view.base.BaseView;

/**
 * 提现接口
 */
public interface LssTiXianView extends BaseView{
    void getChangyongsijiSuccess(YinHangKaLieBiao result);

    void getChangyongsijierror(String error);

    void tixianSuccess(String result);

    void tixianerror(String error);
}
