/*
 * Extends LoadMoreView with success and error callbacks for a ChangYongXianLu result, plus a
 * callback that receives a delete result string.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.ChangYongXianLu;
import com.qualetro.driver.ui.view.base.LoadMoreView;

/**
 * 常用线路接口
 */
public interface LssChangYongXianLuView extends LoadMoreView{


    void getChangyongsijiSuccess(ChangYongXianLu result);

    void getChangyongsijierror(String error);

    void getdeletsuccess(String result);
}
