/*
 * Extends BaseView with three success and error pairs: one for a FaceSwiping result, one for an
 * IdCard result, and a string pair named vertifySuccess and vertifyError.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.bean.FaceSwiping;
import com.qualetro.driver.bean.IdCard;
import com.qualetro.driver.ui.view.base.BaseView;

public interface LssGeRenRenZhengView extends BaseView {

    void getFaceSwipingSuccess(FaceSwiping result);

    void getFaceSwipingError(String error);

    void getMessageSuccess(IdCard result);

    void getMessageError(String error);

    void vertifySuccess(String result);

    void vertifyError(String error);

}
