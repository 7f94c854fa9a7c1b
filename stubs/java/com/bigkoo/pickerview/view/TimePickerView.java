// Stands in for Android-PickerView's TimePickerView: a dialog with a DatePicker (and a TimePicker when hours are shown).
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private Context context;
    private OnTimeSelectListener listener;
    private boolean[] type;
    private Calendar date;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar date) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.date = date;
    }

    public void show() {
        final Calendar c = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        // Only the hour and minute flags are read, and either one shows both; the library shows
        // one wheel per flag, seconds included.
        final boolean showTime = type[3] || type[4];
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(context);
        datePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), null);
        box.addView(datePicker);
        final TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(c.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(c.get(Calendar.MINUTE));
        if (showTime) {
            box.addView(timePicker);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(box);
        new AlertDialog.Builder(context)
                .setView(scroll)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                        if (showTime) {
                            c.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
                            c.set(Calendar.MINUTE, timePicker.getCurrentMinute());
                            c.set(Calendar.SECOND, 0);
                        }
                        // Passes null as the view, where the library passes the clicked confirm
                        // button.
                        listener.onTimeSelect(c.getTime(), null);
                    }
                })
                .show();
    }
}
