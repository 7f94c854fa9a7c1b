/*
 * Lets XPopup's image viewer load each uri with Glide into the given view, showing the takepic
 * drawable both while loading and when loading fails.
 */
package com.qualetro.driver.widget;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.qualetro.driver.R;

/**
 * 大图预览的图片加载
 */
public class XpopupImageloader implements XPopupImageLoader {
    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        Glide.with(imageView).load(uri).apply(new RequestOptions().placeholder(R.drawable.takepic).error(R.drawable.takepic)).into(imageView);
    }
}
