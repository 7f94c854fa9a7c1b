/*
 * One dictionary entry parsed by Gson: a string id and its itemText.
 */
package com.qualetro.driver.bean;

import com.google.gson.annotations.SerializedName;

/*
 * <p>   字典项</p>
 */
public class DictItemBean {

    @SerializedName("id")
    public String id;
    @SerializedName("itemText")
    public String itemText;
}
