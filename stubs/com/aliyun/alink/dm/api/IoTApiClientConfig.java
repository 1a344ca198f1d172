// Stand-in for the Aliyun IoT LinkKit SDK (not served): see com.aliyun.alink.linkkit.api.LinkKit.
package com.aliyun.alink.dm.api;

public class IoTApiClientConfig {
}
