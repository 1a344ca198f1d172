package com.evdevex.zhuike.marketing.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.ui.module.contact.SendBeforeSmsActivity;
import com.evdevex.zhuike.marketing.ui.module.message.memorandum.MemorandumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import start.AppRunner;
import start.Screen;
import ui.dialog.QrCodeDialog;

/** Share dialog: copy link, SMS (text and link to the SMS screen) and QR code (reported once the code is closed). */
@RunWith(AppRunner.class)
public class ShareDialogTest {

    @Test
    public void copySmsAndQrChannels() throws Exception {
        SignedIn.admin();
        Activity host = Screen.open(MemorandumActivity.class.getName(), "").activity;
        ShareDialog dialog = new ShareDialog(host);
        dialog.setShareContent("春季促销", "八折优惠", "https://shop.example/s", "");
        List<ShareDialog.ShareChannel> chosen = new ArrayList<>();
        dialog.setShareListener(chosen::add);

        dialog.show();
        dialog.findViewById(R.id.ll_copy_url).performClick();
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://shop.example/s", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        dialog.show();
        dialog.findViewById(R.id.ll_send_sms).performClick();
        Intent sms = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(SendBeforeSmsActivity.class.getName(), sms.getComponent().getClassName());
        assertEquals("八折优惠\nhttps://shop.example/s", sms.getStringExtra("message"));

        dialog.show();
        dialog.findViewById(R.id.ll_show_qr_code).performClick();
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr instanceof QrCodeDialog && qr.isShowing() && !dialog.isShowing());
        assertEquals(2, chosen.size());
        qr.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(ShareDialog.ShareChannel.COPYURL, ShareDialog.ShareChannel.SENDSMS, ShareDialog.ShareChannel.SHOWQRCODE), chosen);
    }
}
