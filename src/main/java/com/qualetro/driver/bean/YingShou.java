/*
 * Plain holder for a price string, two string lists and a flag for whether adding is allowed.
 */
package com.qualetro.driver.bean;

import java.util.List;

public class YingShou {

    public String price;
    public List<String> type;

    public List<String> shouzhi;
    public boolean isAdd ;//是否可以添加

}
