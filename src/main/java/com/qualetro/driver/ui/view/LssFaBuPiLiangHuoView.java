/*
 * Extends BaseView with success and error callbacks that take no arguments, and success callbacks
 * for HuoWuShuLiang, FaHuoTime and LSSBeiZhu results. It also declares errorFaHuo, which carries a
 * message.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.bean.FaHuoTime;
import com.qualetro.driver.bean.HuoWuShuLiang;
import com.qualetro.driver.model.LSSBeiZhu;
import com.qualetro.driver.ui.view.base.BaseView;

/**
 * 发布批量货接口
 */
public interface LssFaBuPiLiangHuoView extends BaseView{

    void success();


    void error();

    void huowuTypeSuccess(HuoWuShuLiang result);

    void fahuoTimeSuccess(FaHuoTime result);

    void fahuosuccess(LSSBeiZhu result);

    void errorFaHuo(String error);
}
