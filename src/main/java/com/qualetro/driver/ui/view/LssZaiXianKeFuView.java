/*
 * Declares no methods of its own and only inherits BaseView's contract.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.ui.view.base.BaseView;

public interface LssZaiXianKeFuView extends BaseView{
}
