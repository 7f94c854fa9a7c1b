/*
 * Contract that combines BaseView with LoadMoreView paging. ChangYongSiJi data arrives through two
 * separate success methods, and the LiJiYaoQing and YaoQing paths each report errors as strings.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.bean.ChangYongSiJi;
import com.qualetro.driver.ui.view.base.BaseView;
import com.qualetro.driver.ui.view.base.LoadMoreView;

public interface YaoQingSiJiView extends BaseView, LoadMoreView {

    void successLiJiYaoQing(String result);

    void errorLiJiYaoQing(String error);

    /**
     * 全部邀请
     */
    void getChangyongsijiSuccess(ChangYongSiJi changYongSiJi);

    void successYaoQing(ChangYongSiJi changYongSiJi);

    void errorYaoQing(String error);
}
