// Stands in for YImagePicker (com.ypx.yimagepicker 3.x): MimeType.
package com.ypx.imagepicker.bean;

import java.util.EnumSet;
import java.util.Set;

/**
 * Offers only four types, fewer than the library's enum.
 */
public enum MimeType {
    JPEG, PNG, GIF, MP4;

    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF);
    }
}
