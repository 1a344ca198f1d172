/*
 * Gives Gson the generic map type it needs to read params JSON back.
 */
package com.evdevex.zhuike.marketing.ui.base;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class ParamsTypeToken extends TypeToken<Map<String, ? extends String>> {
    ParamsTypeToken() {
    }
}
