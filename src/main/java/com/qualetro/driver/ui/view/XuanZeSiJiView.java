/*
 * List contract with the LoadMoreView paging hooks, receiving a ChangYongSiJi list, a delete
 * result and generic string success or error callbacks.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.bean.ChangYongSiJi;
import com.qualetro.driver.ui.view.base.LoadMoreView;

public interface XuanZeSiJiView extends LoadMoreView {

    /**
     * 常用司机
     */
    void getChangyongsijiSuccess(ChangYongSiJi changYongSiJi);

    void getChangyongsijierror(String error);

    void getChangyongsijiDeleteSuccess(String result);

    void error(String error);
    void success(String result);

}
