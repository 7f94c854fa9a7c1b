// Stands in for YImagePicker (com.ypx.yimagepicker 3.x): OnImagePickCompleteListener2.
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.PickerError;

public interface OnImagePickCompleteListener2 extends OnImagePickCompleteListener {
    void onPickFailed(PickerError error);
}
