/*
 * Binds SzTestActivity's tagGroup field to the taggroup view and clears it in unbind; a second
 * unbind call throws once target is null.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualetro.driver.R;
import com.donkingliang.labels.LabelsView;

public class SzTestActivity_ViewBinding implements Unbinder {
    private SzTestActivity target;

    public SzTestActivity_ViewBinding(SzTestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SzTestActivity_ViewBinding(SzTestActivity target, View source) {
        this.target = target;

        // Raises an exception naming the field when taggroup is absent or is not a LabelsView.
        target.tagGroup = Utils.findRequiredViewAsType(source, R.id.taggroup, "field 'tagGroup'", LabelsView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SzTestActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tagGroup = null;
    }
}
