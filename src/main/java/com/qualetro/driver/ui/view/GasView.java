/*
 * Extends BaseView with one callback that receives a token string and one that receives a failure
 * message.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.ui.view.base.BaseView;

public interface GasView extends BaseView {
    void getTokenSuccess(String token);

    void getTokenFailed(String message);
}
