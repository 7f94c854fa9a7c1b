// Stands in for a fork of SingleDateAndTimePicker (com.github.florent37): a date picker with an optional hours wheel.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SingleDateAndTimePicker extends LinearLayout {
    private DatePicker datePicker;
    private NumberPicker hoursPicker;
    private List<?> hoursDatas = new ArrayList<>();

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Unlike the library, which builds its date and time from its own wheel views, this stub
        // uses the platform DatePicker, so how a date is picked looks and works differently.
        datePicker = new DatePicker(context);
        hoursPicker = new NumberPicker(context);
        hoursPicker.setVisibility(GONE);
        addView(datePicker);
        addView(hoursPicker);
    }

    public void setHoursDatas(List<?> hoursDatas) {
        this.hoursDatas = hoursDatas;
        String[] values = new String[hoursDatas.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(hoursDatas.get(i));
        }
        if (values.length > 0) {
            hoursPicker.setDisplayedValues(null);
            hoursPicker.setMinValue(0);
            hoursPicker.setMaxValue(values.length - 1);
            hoursPicker.setDisplayedValues(values);
        }
    }

    public void setDisplayHours(boolean displayHours) {
        hoursPicker.setVisibility(displayHours && !hoursDatas.isEmpty() ? VISIBLE : GONE);
    }

    public Date getDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        if (hoursPicker.getVisibility() == VISIBLE) {
            c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(String.valueOf(hoursDatas.get(hoursPicker.getValue()))));
        }
        return c.getTime();
    }
}
