// Stand-in for the Aliyun IoT LinkKit SDK (not served): see com.aliyun.alink.linkkit.api.LinkKit.
package com.aliyun.alink.linkkit.api;

public class IoTMqttClientConfig {
    public boolean receiveOfflineMsg;
    public String channelHost;
}
