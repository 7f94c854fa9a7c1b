// Stands in for YImagePicker (com.ypx.yimagepicker 3.x): a device stand-in that hands back the files queued by a test or the start command.
package com.ypx.imagepicker;

import android.app.Activity;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ImagePicker {
    private static final ConcurrentLinkedQueue<File> queued = new ConcurrentLinkedQueue<>();

    public static void queue(File... files) {
        queued.addAll(Arrays.asList(files));
    }

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder();
    }

    /**
     * No camera opens, and every argument but the listener is ignored, so at most one queued file
     * is handed back; the library takes a photo named imageName and, when asked, copies it to
     * DCIM.
     */
    public static void takePhoto(Activity activity, String imageName, boolean isCopyInDCIM, OnImagePickCompleteListener listener) {
        handBack(1, listener);
    }

    public static void handBack(int maxCount, OnImagePickCompleteListener listener) {
        ArrayList<ImageItem> items = new ArrayList<>();
        while (items.size() < maxCount && !queued.isEmpty()) {
            items.add(new ImageItem(queued.poll().getAbsolutePath()));
        }
        if (!items.isEmpty()) {
            listener.onImagePickComplete(items);
        } else if (listener instanceof OnImagePickCompleteListener2) {
            ((OnImagePickCompleteListener2) listener).onPickFailed(PickerError.CANCEL);
        }
    }
}
