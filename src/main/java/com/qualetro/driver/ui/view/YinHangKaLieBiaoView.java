/*
 * Paged list contract: the presenter delivers a YinHangKaLieBiao through getChangyongsijiSuccess,
 * or a string message on failure.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.YinHangKaLieBiao;
import com.qualetro.driver.ui.view.base.LoadMoreView;

public interface YinHangKaLieBiaoView extends LoadMoreView {

    /**
     * 银行卡列表
     */
    void getChangyongsijiSuccess(YinHangKaLieBiao yinHangKaLieBiao);

    void getChangyongsijierror(String error);

}
