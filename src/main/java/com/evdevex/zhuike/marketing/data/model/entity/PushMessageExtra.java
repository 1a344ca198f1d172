/*
 * Holds the extras of a push message, whose params may arrive as a map or only as JSON text in
 * paramsJson.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import json.JsonUtils;

public class PushMessageExtra {
    /**
     * appid : 3
     * type : 3
     * staffid : 400023384
     * answerid :
     * params : {"questionid":"942"}
     * txt :
     */

    public String appid;
    public String type;
    public String staffid;
    public String answerid;
    public String txt;
    public String datas;

    public String paramsJson;

    /**
     * 客户端接收到透传的时候需要自己手动转 map
     */
    public Map<String,String> getParams() {
        // The map field wins when set; otherwise paramsJson is parsed on each call and the result
        // is never stored back.
        Map<String, String> params = this.params;
        if (params == null) {
            try {
                return (Map<String, String>) JsonUtils.gson.fromJson(paramsJson, new TypeToken<Map<String, String>>() {}.getType());
            } catch (JsonSyntaxException e) {
                // Malformed JSON yields an empty map; a null paramsJson makes Gson return null
                // instead.
                return new HashMap<>();
            }
        }
        return params;
    }

    public Map<String,String> params;
}
