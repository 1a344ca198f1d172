// Stand-in for the Aliyun IoT LinkKit SDK (not served): see com.aliyun.alink.linkkit.api.LinkKit.
package com.aliyun.alink.linksdk.cmp.connect.channel;

import com.aliyun.alink.linksdk.cmp.core.base.ARequest;

public class MqttPublishRequest extends ARequest {
    public boolean isRPC;
    public int qos;
    public String topic;
    public String replyTopic;
    public Object payloadObj;
}
