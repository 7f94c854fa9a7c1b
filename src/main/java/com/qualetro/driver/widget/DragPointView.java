/*
 * A plain AppCompatTextView subclass that adds no behaviour, so it can be named in layouts under
 * its own class.
 */
package com.qualetro.driver.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 未读消息数角标
 */
public class DragPointView extends AppCompatTextView {

    public DragPointView(Context context) {
        super(context);
    }

    public DragPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
