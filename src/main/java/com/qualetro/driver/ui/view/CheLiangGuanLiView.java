/*
 * Adds to LoadMoreView a CheLiangBiao success callback, a callback that receives an error string,
 * and a separate callback that receives a delete result string.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.CheLiangBiao;
import com.qualetro.driver.ui.view.base.LoadMoreView;

/**
 * 车辆管理接口
 */
public interface CheLiangGuanLiView extends LoadMoreView{
    void getCheLiangGuanLiSuccess(CheLiangBiao result);

    void getCheLiangGuanLierror(String error);

    void getCheLiangGuanLiDeleteSuccess(String result);
}
