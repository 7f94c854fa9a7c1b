// Stands in for YImagePicker (com.ypx.yimagepicker 3.x): ImageItem.
package com.ypx.imagepicker.bean;

public class ImageItem {
    private String path;
    private String cropUrl;

    public ImageItem(String path) {
        this.path = path;
        // cropUrl starts equal to path here; in YImagePicker it stays null until the image is
        // cropped.
        this.cropUrl = path;
    }

    public String getPath() {
        return path;
    }

    public String getCropUrl() {
        return cropUrl;
    }
}
