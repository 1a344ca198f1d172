// Stand-in for the Aliyun IoT LinkKit SDK (not served): see com.aliyun.alink.linkkit.api.LinkKit.
package com.aliyun.alink.linksdk.cmp.connect.channel;

public class PersistentConnect {
    /** Whether publish results are delivered on the main thread (stand-in: they come on the calling thread either way). */
    public static Boolean mNotifySendResultOnMainThread = Boolean.TRUE;
}
