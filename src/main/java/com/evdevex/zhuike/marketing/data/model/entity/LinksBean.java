package com.evdevex.zhuike.marketing.data.model.entity;

import json.JsonAlias;

public class LinksBean {

    public String role;
    /**
     * The JSON key is "import", a Java keyword, so it is bound to importUrl instead.
     */
    @JsonAlias(value = "import")
    public String importUrl;
}
