// Stands in for XPopup (com.lxj:xpopup 2.x): OnCancelListener.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
