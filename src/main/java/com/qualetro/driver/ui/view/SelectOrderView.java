/*
 * Success passes its data as a plain Object alongside a typeCode string, so implementers must cast
 * the data; error passes a message.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.ui.view.base.BaseView;

public interface SelectOrderView extends BaseView{

    void success(Object data, String typeCode);

    void error(String msg);

}
