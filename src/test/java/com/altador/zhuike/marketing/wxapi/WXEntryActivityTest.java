/*
 * Checks two paths back from WeChat. The share test opens the mini-program, asks it for the
 * default share dialog and taps the friend entry. It then builds WXEntryActivity from a hand-made
 * share response and checks that the activity finishes and that the mini-program's callback
 * received status 200. The pay test resolves the pay-result activity by the name WeChat uses,
 * checks that it is exported so another process can start it, and checks that it finishes after
 * reading the response.
 */
package com.altador.zhuike.marketing.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.altador.zhuike.uniapp.UniMpHostTest;
import com.evdevex.zhuike.marketing.ui.module.more.uniapp.UniAppSpringboardActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import io.dcloud.feature.unimp.DCUniMP;
import start.AppRunner;

/** The mini-program shares to a WeChat friend; WeChat answers through WXEntryActivity and the result reaches the mini-program. */
@RunWith(AppRunner.class)
public class WXEntryActivityTest {

    /** The intent WeChat opens WXEntryActivity with after a share: the response bundle, signed as the OpenSDK checks it. */
    private static Intent weChatAnswer(Application app, int errCode) {
        // Only errCode varies between callers; toBundle turns the response into intent extras.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp", wechat = "com.tencent.mm";
        int sdkVersion = 0x28000000;
        // The content, version and package strings go both into the extras and into the checksum
        // call, so they must stay in step.
        return new Intent(app, WXEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_wxapi_command_type", resp.getType())
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", wechat)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, wechat));
    }

    @Test
    public void shareToWeChatFriendAnswersTheMiniProgram() throws Exception {
        DCUniMP mp = UniMpHostTest.openMain("");
        UniMpHostTest.Answers answers = new UniMpHostTest.Answers();
        mp.callModule("ZKUniAppModule", "openDefaultShareWithData", "{\"title\":\"Spring sale\",\"content\":\"20% off\",\"url\":\"https://shop.example/s\"}", answers);
        Application app = RuntimeEnvironment.getApplication();
        // The share call started the springboard activity; building it from that recorded intent
        // brings up the share dialog read next.
        Activity board = Robolectric.buildActivity(UniAppSpringboardActivity.class, Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        Dialog share = ShadowDialog.getLatestDialog();
        // The friend entry's id is looked up by name at run time rather than through R.
        share.findViewById(board.getResources().getIdentifier("ll_weichate_friend", "id", app.getPackageName())).performClick();

        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, weChatAnswer(app, BaseResp.ErrCode.ERR_OK)).setup().get();
        // Runs the posted main-thread work, so the answer reaches the mini-program's callback
        // before the asserts.
        ShadowLooper.idleMainLooper();

        assertTrue(entry.isFinishing());
        // For ERR_OK, the mini-program sees status 200.
        assertEquals(200, ((JSONObject) answers.values.get(0)).getIntValue("status"));
    }

    @Test
    public void payResultScreenOpensUnderTheNameWeChatCallsAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // WeChat opens <package>.wxapi.WXPayEntryActivity of the paying app, from its own process.
        Intent answer = new Intent().setClassName(app.getPackageName(), app.getPackageName() + ".wxapi.WXPayEntryActivity").putExtras(bundle);
        ResolveInfo screen = app.getPackageManager().resolveActivity(answer, 0);
        // An activity that is not exported couldn't be started from WeChat's process.
        assertTrue(screen.activityInfo.exported);

        Activity pay = Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
        assertTrue(pay.isFinishing());
    }
}
