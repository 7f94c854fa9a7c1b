/*
 * Paged YunDan list contract whose cuikuan pair reports string outcomes. getType is the only
 * method here that returns a value, so the view supplies that value to its caller.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.bean.YunDan;
import com.qualetro.driver.ui.view.base.LoadMoreView;

public interface YunDanView extends LoadMoreView {

    String getType();

    void getYunDanListSuccess(YunDan yunDan);


    /**
     * 催款
     * @param result
     */
    void cuikuansuccess(String result);

    void cuikuanerror(String error);


}
