/*
 * Shares to a single WeChat chat by supplying the session scene to WeChatShare's sending logic.
 */
package app.share;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public class WeChatSessionShare extends WeChatShare {

    public WeChatSessionShare(ShareParams params) {
        super(params);
    }

    @Override
    public int getScene() {
        return SendMessageToWX.Req.WXSceneSession;
    }


}
