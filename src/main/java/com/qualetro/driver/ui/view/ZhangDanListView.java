/*
 * Paged list contract that receives XiaoFeiJiLu pages and an LSSOwn, with one shared string error
 * callback.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.model.XiaoFeiJiLu;
import com.qualetro.driver.ui.view.base.LoadMoreView;

public interface ZhangDanListView extends LoadMoreView {


    void ZhangDanListSuccess(XiaoFeiJiLu xiaoFeiJiLu);


    void successown(LSSOwn lssOwn);

    void error(String error);
}
