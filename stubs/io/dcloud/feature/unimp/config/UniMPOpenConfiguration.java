// Stand-in for the DCloud uni-MP SDK (not served): how a mini-program is opened (start page, launch data).
package io.dcloud.feature.unimp.config;

import org.json.JSONObject;

public class UniMPOpenConfiguration {
    public String redirectPath;
    public String path;
    public JSONObject extraData = new JSONObject();
}
