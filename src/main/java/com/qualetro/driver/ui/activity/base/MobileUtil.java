/*
 * Validates phone text against a regex; passing null throws NullPointerException.
 */
package com.qualetro.driver.ui.activity.base;

public class MobileUtil {

    /**
     * 大陆手机号：1开头的11位数字
     */
    public static boolean checkPhone(String phone) {
        return phone.matches("^1\\d{10}$");
    }
}
