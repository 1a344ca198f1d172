/*
 * Covers two share paths. The first is ShareDialog's copy, SMS and QR-code channels on a signed-in
 * host screen. The second is WeChatSessionShare sending a local picture file. The listener list
 * records channels in the order the dialog reports them: copy and SMS when clicked, QR only after
 * its own dialog closes. SentToWeChat replaces WXAPIFactory for the picture test, so every request
 * the app hands to the WeChat API is captured in its static list instead of leaving the process.
 * The test then checks the captured image's pixels.
 */
package com.evdevex.zhuike.marketing.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.ui.module.contact.SendBeforeSmsActivity;
import com.evdevex.zhuike.marketing.ui.module.message.memorandum.MemorandumActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.share.ShareParams;
import app.share.WeChatSessionShare;
import start.AppRunner;
import start.Screen;
import ui.dialog.QrCodeDialog;

/** Share dialog: copy link, SMS (text and link to the SMS screen) and QR code (reported once the code is closed). A picture on the phone goes to a WeChat friend as that picture. */
@RunWith(AppRunner.class)
public class ShareDialogTest {

    @Test
    public void copySmsAndQrChannels() throws Exception {
        SignedIn.admin();
        // Any open activity will do as the dialog's host, since the dialog only needs an Activity
        // context.
        Activity host = Screen.open(MemorandumActivity.class.getName(), "").activity;
        ShareDialog dialog = new ShareDialog(host);
        // Title, text, URL and an empty fourth value. The SMS step below expects the text and URL
        // joined by a newline.
        dialog.setShareContent("春季促销", "八折优惠", "https://shop.example/s", "");
        List<ShareDialog.ShareChannel> chosen = new ArrayList<>();
        // Collects each reported channel in order, so the final assertion checks both which
        // channels were reported and in what order.
        dialog.setShareListener(chosen::add);

        // The dialog is shown again before each channel, because a pick closes it; the QR step
        // checks that it is no longer showing.
        dialog.show();
        dialog.findViewById(R.id.ll_copy_url).performClick();
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://shop.example/s", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        dialog.show();
        dialog.findViewById(R.id.ll_send_sms).performClick();
        // The SMS channel starts SendBeforeSmsActivity with the composed message in the "message"
        // extra.
        Intent sms = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(SendBeforeSmsActivity.class.getName(), sms.getComponent().getClassName());
        assertEquals("八折优惠\nhttps://shop.example/s", sms.getStringExtra("message"));

        dialog.show();
        dialog.findViewById(R.id.ll_show_qr_code).performClick();
        // The QR channel opens a second dialog, so the latest dialog must be a QrCodeDialog.
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr instanceof QrCodeDialog && qr.isShowing() && !dialog.isShowing());
        // Only COPYURL and SENDSMS so far: QR is not reported on click.
        assertEquals(2, chosen.size());
        qr.dismiss();
        // Dismiss listeners run through the main looper, so it is idled before checking for the QR
        // report.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(ShareDialog.ShareChannel.COPYURL, ShareDialog.ShareChannel.SENDSMS, ShareDialog.ShareChannel.SHOWQRCODE), chosen);
    }

    /** WeChat's API as the app gets it: what is sent to WeChat is kept. */
    @Implements(value = WXAPIFactory.class, isInAndroidSdk = false)
    public static class SentToWeChat {
        /**
         * Static, because the shadow method is static. A copy-on-write list lets the test's
         * polling read it while an add may come from another thread.
         */
        static final List<BaseReq> sent = new java.util.concurrent.CopyOnWriteArrayList<>();

        @Implementation
        public static IWXAPI createWXAPI(Context context, String appId) {
            // A dynamic proxy stands in for every IWXAPI method. Only sendReq is recorded; any
            // boolean method answers true, any int method answers 0, and all others answer null.
            return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (api, method, args) -> {
                if (method.getName().equals("sendReq")) sent.add((BaseReq) args[0]);
                return method.getReturnType() == boolean.class ? Boolean.TRUE : method.getReturnType() == int.class ? 0 : null;
            });
        }
    }

    /**
     * NATIVE graphics gives real bitmap encoding and decoding, which the pixel check at the end
     * needs. The instrumented package lets the shadow apply to the SDK's factory class.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = SentToWeChat.class, instrumentedPackages = "com.tencent.mm.opensdk.openapi")
    public void pictureOnThePhoneGoesToAWeChatFriendAsThePicture() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The picture is written to the app's cache directory, so the share reads it as a file on
        // the phone.
        File picture = new File(app.getCacheDir(), "poster.png");
        // A 200×200 bitmap filled with solid red. Any pixel read back should be red if the picture
        // itself was sent.
        Bitmap red = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShareParams params = new ShareParams();
        params.setTitle("春季促销");
        params.setText("八折优惠");
        // The file's path is passed under the "imagePath" key alongside the title and text.
        params.put("imagePath", picture.getPath());

        new WeChatSessionShare(params).share(app);
        // The share may finish asynchronously, so the test waits until at least one request is
        // captured.
        SignedIn.await(() -> !SentToWeChat.sent.isEmpty());

        // The first captured request is taken as the share, and its media object must be an image.
        WXMediaMessage message = ((SendMessageToWX.Req) SentToWeChat.sent.get(0)).message;
        assertTrue(message.mediaObject instanceof WXImageObject);
        byte[] image = ((WXImageObject) message.mediaObject).imageData;
        int shown = BitmapFactory.decodeByteArray(image, 0, image.length).getPixel(72, 72); // the red picture, not the app's icon
        // The bounds allow for colour drift from re-encoding, while any icon that is not solid red
        // would fail them.
        assertTrue(Color.red(shown) > 200 && Color.green(shown) < 60 && Color.blue(shown) < 60);
    }
}
