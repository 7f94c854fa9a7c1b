/*
 * Extends BaseView and LoadMoreView with callbacks for a CommentItem result and a HaoPingLv
 * result. It also adds a PingJia success and error pair, and a plain string success and error
 * pair.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.bean.CommentItem;
import com.qualetro.driver.model.HaoPingLv;
import com.qualetro.driver.model.PingJia;
import com.qualetro.driver.ui.view.base.BaseView;
import com.qualetro.driver.ui.view.base.LoadMoreView;

/**
 * 用户评价接口
 */
public interface LssYongHuPingJiaView extends BaseView,LoadMoreView{

    void getCommentList(CommentItem result);
    void haopinglvSuccess(HaoPingLv result);

    void pjSuccess(PingJia result);

    void pjerror(String error);
    void success(String result);
    void error(String msg);
}
