// Stands in for YImagePicker (com.ypx.yimagepicker 3.x): PickerError.
package com.ypx.imagepicker.bean;

public enum PickerError {
    /**
     * Only CANCEL exists here; the YImagePicker enum has other error kinds too.
     */
    CANCEL
}
