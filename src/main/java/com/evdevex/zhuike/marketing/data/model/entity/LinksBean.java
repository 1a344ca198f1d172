package com.evdevex.zhuike.marketing.data.model.entity;

import com.google.gson.annotations.SerializedName;

public class LinksBean {

    public String role;
    /**
     * The JSON key is "import", a Java keyword, so it is bound to importUrl instead.
     */
    @SerializedName(value = "import")
    public String importUrl;
}
