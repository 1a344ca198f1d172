// Stand-in for the Aliyun IoT LinkKit SDK (not served): see com.aliyun.alink.linkkit.api.LinkKit.
package com.aliyun.alink.linkkit.api;

import com.aliyun.alink.linksdk.tools.AError;

public interface ILinkKitConnectListener {
    void onError(AError error);

    void onInitDone(Object data);
}
