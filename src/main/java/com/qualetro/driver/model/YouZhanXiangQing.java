/*
 * Detail response that reuses Res's envelope and holds one YouZhanLieBiao station entry as its
 * result.
 */
package com.qualetro.driver.model;

import com.google.gson.annotations.SerializedName;
import com.qualetro.driver.bean.Res;

public class YouZhanXiangQing extends Res {

    @SerializedName("result")
    public YouZhanLieBiao.ResultBean.SearchListBean result;
}
