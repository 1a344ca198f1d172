/*
 * Receives WeChat SDK callbacks for this package: each launch or new intent is handed to the
 * IWXAPI instance, which dispatches results to onResp. onResp turns the result code into a status
 * word, broadcasts it under the share_action action, shows a matching toast and closes the
 * activity.
 */
package com.altador.zhuike.marketing.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.altador.zhuike.marketing.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object is created here, before handleIntent, so that onNewIntent, which reuses
        // the field, finds it already set.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        try {
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the intent just delivered rather than the one
        // that first launched the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        baseReq.getType();
    }

    @Override
    public void onResp(BaseResp resp) {
        String type;
        int text;
        // ERR_USER_CANCEL maps to "cancel", ERR_OK to "success", and every other code, including
        // unlisted ones, to "fail".
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                type = "cancel";
                text = R.string.dialog_share_cancel;
                break;
            case BaseResp.ErrCode.ERR_OK:
                type = "success";
                text = R.string.dialog_share_success;
                break;
            default:
                type = "fail";
                text = R.string.dialog_share_fail;
                break;
        }
        Intent intent = new Intent("com.altador.zhuike.marketing.share_action");
        intent.putExtra("type", type);
        sendBroadcast(intent);
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        finish();
    }

    private IWXAPI api;
}
