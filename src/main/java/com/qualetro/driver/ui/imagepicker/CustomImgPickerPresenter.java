package com.qualetro.driver.ui.imagepicker;

import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * 图片选择器的Presenter
 */
public class CustomImgPickerPresenter implements IPickerPresenter {
}
