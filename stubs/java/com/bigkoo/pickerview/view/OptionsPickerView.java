// Stands in for Android-PickerView's OptionsPickerView: a dialog with a one-choice list.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView {
    private Context context;
    private OnOptionsSelectListener listener;
    private String title;
    private List<?> items;
    private int selected;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title) {
        this.context = context;
        this.listener = listener;
        this.title = title;
    }

    public void setPicker(List<?> items) {
        this.items = items;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        selected = 0;
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(labels, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selected = which;
                    }
                })
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Passes a null view as the last argument, where the library passes the
                        // clicked confirm button.
                        if (selected < items.size()) listener.onOptionsSelect(selected, 0, 0, null);
                    }
                })
                .show();
    }
}
