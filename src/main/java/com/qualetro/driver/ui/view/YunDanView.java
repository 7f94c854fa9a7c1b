package com.qualetro.driver.ui.view;

import com.qualetro.driver.bean.YunDan;
import com.qualetro.driver.ui.view.base.LoadMoreView;

public interface YunDanView extends LoadMoreView {

    String getType();

    void getYunDanListSuccess(YunDan yunDan);


    /**
     * 催款
     * @param String
     */
    void cuikuansuccess(String String);

    void cuikuanerror(String String);


}
