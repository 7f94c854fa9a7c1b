package cn.jpush.android.api;

import android.content.Context;

// Stand-in for JPush's JPushInterface: keeps the alias it is given; nothing is sent anywhere.
public class JPushInterface {
    private static String alias;

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static String getAlias() {
        return alias;
    }
}
