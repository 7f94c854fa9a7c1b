// Stands in for a fork of SingleDateAndTimePicker's dialog (com.github.florent37): shows the picker and reports the choice as text and date.
package com.github.florent37.singledateandtimepicker.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.TextView;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SingleDateAndTimePickerDialog {

    public interface Listener {
        void onDateSelected(String text, Date date);
    }

    public static class Builder {
        private Context context;
        private boolean bottomSheet;
        private boolean displayHours = true;
        private List<?> hoursDatas;
        private int titleTextSize = 16;
        private String title;
        private Listener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder bottomSheet() {
            bottomSheet = true;
            return this;
        }

        /**
         * This does nothing here, while the library's curved() draws the wheels as curved.
         */
        public Builder curved() {
            return this;
        }

        public Builder displayHours(boolean displayHours) {
            this.displayHours = displayHours;
            return this;
        }

        /**
         * The flag is ignored here, while in the library it adds a year wheel to the picker.
         */
        public Builder displayYears(boolean displayYears) {
            return this;
        }

        public Builder setHoursDatas(List<?> hoursDatas) {
            this.hoursDatas = hoursDatas;
            return this;
        }

        public Builder titleTextSize(int titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public void display() {
            final SingleDateAndTimePicker picker = new SingleDateAndTimePicker(context);
            if (hoursDatas != null) picker.setHoursDatas(hoursDatas);
            picker.setDisplayHours(displayHours);
            TextView tvTitle = new TextView(context);
            tvTitle.setText(title);
            tvTitle.setTextSize(titleTextSize);
            tvTitle.setGravity(Gravity.CENTER);
            tvTitle.setPadding(0, 30, 0, 30);
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setCustomTitle(tvTitle)
                    .setView(picker)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            Date date = picker.getDate();
                            if (listener != null) listener.onDateSelected(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date), date);
                        }
                    })
                    .create();
            if (bottomSheet) dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.show();
        }
    }
}
