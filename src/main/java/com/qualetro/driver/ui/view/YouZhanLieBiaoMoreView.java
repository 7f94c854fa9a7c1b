/*
 * Paged list contract that receives a YouZhanLieBiao on success or a string on error.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.YouZhanLieBiao;
import com.qualetro.driver.ui.view.base.LoadMoreView;

public interface YouZhanLieBiaoMoreView extends LoadMoreView {


    void yzlbmSuccess(YouZhanLieBiao youZhanLieBiao);

    void yzlbmerror(String error);


}
