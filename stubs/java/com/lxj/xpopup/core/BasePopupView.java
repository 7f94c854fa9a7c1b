// Stands in for XPopup's BasePopupView (com.lxj:xpopup 2.x): the popup's view shown in a full-screen dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private View content;
    private int implWidth;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    public BasePopupView show() {
        if (dialog == null) {
            create();
        }
        if (dialog.isShowing()) {
            return this;
        }
        LayoutParams lp = (LayoutParams) content.getLayoutParams();
        lp.width = implWidth;
        if (popupInfo.popupWidth > 0) {
            lp.width = popupInfo.popupWidth;
        } else if (getMaxWidth() > 0 && (lp.width == LayoutParams.MATCH_PARENT || lp.width > getMaxWidth())) {
            lp.width = getMaxWidth();
        }
        // Here atView always puts the content just below the view's left edge, while XPopup's
        // attach popups also flip above the view and apply offsets.
        lp.gravity = popupInfo.atView == null ? Gravity.CENTER : Gravity.TOP | Gravity.START;
        content.setLayoutParams(lp);
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        dialog.getWindow().setSoftInputMode((popupInfo.moveUpToKeyboard ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                | (popupInfo.autoFocusEditText ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE : WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN));
        // Of the callback's methods, this class calls only onCreated, beforeShow, onShow,
        // beforeDismiss, onDismiss and onBackPressed, so onKeyBoardStateChanged and onDrag never
        // come from it, whereas XPopup reports keyboard height changes.
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        // The popup and its shadow appear at once, and onShow runs right after, while XPopup plays
        // show and dismiss animations.
        dialog.show();
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    private void create() {
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
        }
        onCreate();
        content = getChildAt(0);
        content.setClickable(true);
        implWidth = content.getLayoutParams().width;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupInfo.dismissOnTouchOutside) dismiss();
            }
        });
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                if (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(BasePopupView.this)) return;
                if (popupInfo.dismissOnBackPressed) BasePopupView.this.dismiss();
            }
        };
        dialog.setContentView(this);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(BasePopupView.this);
            }
        });
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (popupInfo.atView != null && content != null) {
            int[] at = new int[2];
            int[] me = new int[2];
            popupInfo.atView.getLocationOnScreen(at);
            getLocationOnScreen(me);
            int x = at[0] - me[0];
            int y = at[1] + popupInfo.atView.getHeight() - me[1];
            content.layout(x, y, x + content.getMeasuredWidth(), y + content.getMeasuredHeight());
        }
    }

    public void dismiss() {
        if (!isShow()) return;
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        dialog.dismiss();
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}
