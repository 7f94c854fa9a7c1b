/*
 * Push payload holding only a content string; other keys are ignored.
 */
package com.qualetro.driver.bean;

import com.google.gson.annotations.SerializedName;

/*
 * <p>   下线消息（推送）</p>
 */
public class KickMessageBean {

    @SerializedName("content")
    public String content;
}
