/*
 * Static checks on form input; isPassword and isPayPassword call matches on the argument, so they
 * need a non-null string.
 */
package com.qualetro.driver.utils;

public class StringUtil {

    public static boolean isEmpty(String str) {
        // A string made only of spaces, such as "   ", also counts as empty.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 登录密码：8到16位，必须包含大小写字母和数字
     */
    public static boolean isPassword(String str) {
        return str.matches("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d).{8,16}$");
    }

    /**
     * 支付密码：6位纯数字
     */
    public static boolean isPayPassword(String str) {
        return str.matches("^\\d{6}$");
    }
}
