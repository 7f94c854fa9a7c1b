// Stands in for YImagePicker's IPickerPresenter: the app's presenter is only handed over, the stand-in shows no picker UI.
package com.ypx.imagepicker.presenter;

public interface IPickerPresenter {
}
