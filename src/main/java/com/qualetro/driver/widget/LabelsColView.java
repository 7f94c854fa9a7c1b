/*
 * Adds no behaviour to LabelsView and offers only the two-argument constructor used when inflating
 * from XML.
 */
package com.qualetro.driver.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.donkingliang.labels.LabelsView;

/**
 * 筛选页的标签组
 */
public class LabelsColView extends LabelsView {

    public LabelsColView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
