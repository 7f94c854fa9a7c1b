/*
 * Extends BaseView with callbacks for a CommentItem result, a string success result and an error
 * message.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.bean.CommentItem;
import com.qualetro.driver.ui.view.base.BaseView;

public interface CommentView extends BaseView {

    void getCommentList(CommentItem commentList);
    void success(String result);
    void error(String msg);

}
