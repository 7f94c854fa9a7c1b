/*
 * Extends BaseView with string callbacks for success, refresh and loadMore results, and one
 * callback for a failure message.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.ui.view.base.BaseView;

public interface ReView extends BaseView{
    void success(String data);
    void failed(String msg);
    void refresh(String data);
    void loadMore(String data);
}
