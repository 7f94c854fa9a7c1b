// Stands in for XPopup (com.lxj:xpopup 2.x): PopupInfo.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public boolean moveUpToKeyboard = true;
    public boolean autoFocusEditText = true;
    public int popupWidth;
    public View atView;
    public XPopupCallback xPopupCallback;
}
