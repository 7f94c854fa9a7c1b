/*
 * Reads and adds comments for a note id through requestInterface and passes the results to a
 * CommentView. Both calls treat code 200 as success and send any other code's server message to
 * view.error.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.bean.CommentItem;
import com.qualetro.driver.bean.Res;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.CommentView;

import java.util.Map;

import rx.Subscriber;

public class CommentPresenter extends BasePresenterImp<CommentView> {
    /**
     * 查询已评论条目
     *
     * @param noteId
     */
    public void getCommentList(String noteId) {
        requestInterface(api.queryCommentItem(noteId), new Subscriber<CommentItem>() {
            @Override
            public void onCompleted() {

            }

            // A failed query is swallowed, while addComment does notify the view when its request
            // fails.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CommentItem commentItem) {
                if(commentItem.code==200){
                    // The view receives the whole CommentItem response object.
                    view.getCommentList(commentItem);
                }else{
                    view.error(commentItem.message);
                }
            }
        });
    }

    /**
     *
     * 添加评论
     * @param noteId
     * @param commentItems
     */
    public void addComment(String noteId,Map commentItems){
        requestInterface(api.addComment(noteId,commentItems), new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A transport failure shows a fixed busy-server message instead of the exception
                // text.
                view.error("服务器繁忙");
            }

            @Override
            public void onNext(Res res) {
                if(res.code==200){
                    // On success the view shows the server's message text.
                    view.success(res.message);
                }else{
                    view.error(res.message);
                }
            }
        });
    }
}
