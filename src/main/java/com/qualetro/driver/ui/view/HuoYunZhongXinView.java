/*
 * Extends LoadMoreView with success and error callbacks for a HuoYunZhongXin result, and a second
 * pair for an LSSOwn result.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.HuoYunZhongXin;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.ui.view.base.LoadMoreView;

/**
 * 货运中心接口
 */
public interface HuoYunZhongXinView extends LoadMoreView {

    void  gethyzxSuccess(HuoYunZhongXin  result);

    void  gethyzxerror(String error);
    void  errorown(String error);


    void successown(LSSOwn result);
}
