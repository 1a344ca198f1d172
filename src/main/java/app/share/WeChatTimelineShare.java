/*
 * Shares to the WeChat timeline by supplying the timeline scene to WeChatShare's sending logic.
 */
package app.share;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public class WeChatTimelineShare extends WeChatShare {
    public WeChatTimelineShare(ShareParams params) {
        super(params);
    }

    @Override
    public int getScene() {
        return SendMessageToWX.Req.WXSceneTimeline;
    }

}
