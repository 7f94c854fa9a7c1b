/*
 * Extends BaseView with success callbacks for TouBao, BaoZhuang and BDHuoWuLeiXing results, and
 * one error callback that takes a message.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.BDHuoWuLeiXing;
import com.qualetro.driver.model.BaoZhuang;
import com.qualetro.driver.model.TouBao;
import com.qualetro.driver.ui.view.base.BaseView;

public interface TouBaoView extends BaseView{
    void successtb(TouBao result);
    void chexingSuccess(BaoZhuang result);
    void hwlxSuccess(BDHuoWuLeiXing result);
    void errortb(String error);
}
