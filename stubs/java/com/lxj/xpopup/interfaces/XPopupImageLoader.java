// Stands in for XPopup (com.lxj:xpopup 2.x): XPopupImageLoader.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);
}
