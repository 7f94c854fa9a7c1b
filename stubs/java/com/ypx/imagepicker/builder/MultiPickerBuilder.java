// Stands in for YImagePicker (com.ypx.yimagepicker 3.x): MultiPickerBuilder.
package com.ypx.imagepicker.builder;

import android.app.Activity;

import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.util.Set;

/**
 * Keeps only the max count: every other setter ignores its argument, and pick opens no picker
 * screen, unlike the library, passing the count and listener to ImagePicker.handBack instead.
 */
public class MultiPickerBuilder {
    private int maxCount = 9;

    public MultiPickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public MultiPickerBuilder setColumnCount(int columnCount) {
        return this;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
        return this;
    }

    public MultiPickerBuilder filterMimeTypes(MimeType... mimeTypes) {
        return this;
    }

    public MultiPickerBuilder showCamera(boolean showCamera) {
        return this;
    }

    public MultiPickerBuilder setPreview(boolean preview) {
        return this;
    }

    public MultiPickerBuilder setPreviewVideo(boolean previewVideo) {
        return this;
    }

    public MultiPickerBuilder setSinglePickImageOrVideoType(boolean b) {
        return this;
    }

    public MultiPickerBuilder setSinglePickWithAutoComplete(boolean b) {
        return this;
    }

    public MultiPickerBuilder setOriginal(boolean original) {
        return this;
    }

    public MultiPickerBuilder setDefaultOriginal(boolean defaultOriginal) {
        return this;
    }

    public MultiPickerBuilder setSelectMode(int selectMode) {
        return this;
    }

    public MultiPickerBuilder setCropRatio(int x, int y) {
        return this;
    }

    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        ImagePicker.handBack(maxCount, listener);
    }
}
