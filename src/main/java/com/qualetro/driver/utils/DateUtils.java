/*
 * Formats epoch milliseconds with the given pattern in the default locale and time zone, building
 * a new SimpleDateFormat on each call.
 */
package com.qualetro.driver.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String getDate2String(long time, String format) {
        Date date = new Date(time);
        SimpleDateFormat timeFormat = new SimpleDateFormat(format, Locale.getDefault());
        return timeFormat.format(date);
    }

}
