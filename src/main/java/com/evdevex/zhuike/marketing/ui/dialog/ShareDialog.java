/*
 * A bottom-sheet dialog that shares shareContent through WeChat session, WeChat timeline, SMS,
 * copy-link or a QR code. Content is filled from config or through setShareContent before the user
 * taps a channel. The WeChat channels register a broadcast receiver for the result and then report
 * onShareStart. The receiver unregisters itself on its first broadcast and maps the broadcast's
 * type to a listener callback. The other channels report onChannelSelected directly, the QR code
 * only when its dialog is dismissed.
 */
package com.evdevex.zhuike.marketing.ui.dialog;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.evdevex.zhuike.account.data.model.bean.Fixedconfig;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.module.contact.SendBeforeSmsActivity;
import com.yl.lib.privacy_proxy.PrivacyProxyCall;

import account.data.repository.FixedConfigLiveData;
import ui.dialog.QrCodeDialog;
import app.share.ShareParams;
import app.share.WeChatSessionShare;
import app.share.WeChatTimelineShare;
import app.livedata.UrlUtilKt;
import app.net.BackendUrl;

public class ShareDialog extends Dialog implements View.OnClickListener {


    /**
     * Shown in dialog_title only when it is non-empty; otherwise the layout's own title stays.
     */
    private String shareTitle;

    /**
     * A plain ShareListener gets only onChannelSelected. Start, cancel and fail are delivered only
     * when the listener is a ShareCallback.
     */
    private ShareListener shareListener;
    /**
     * At most one receiver is registered at a time, and it is null when none is registered.
     */
    private ShareBroadcastReceiver shareReceiver;
    ShareParams shareContent = new ShareParams();
    private ClipboardManager clipboardManager = null;
    /**
     * The last channel tapped, passed to every callback. Cancel sends whatever value is here,
     * which is null if the user cancels before choosing any channel.
     */
    ShareChannel shareChannel;


    public ShareDialog(Context context) {
        this(context, "");
    }


    /**
     * When bean is null, fillFromConfig falls back to the inviteShare entry of the fixed config.
     */
    public ShareDialog(Context context, Fixedconfig.ShareBean bean) {
        this(context);
        fillFromConfig(bean);
    }


    public ShareDialog(Context context, String title) {
        super(context, R.style.baseDialog);
        shareTitle = title;
    }

    public ShareParams getShareContent() {
        return this.shareContent;
    }

    /**
     * 复制信息到剪贴板
     */
    private void copyToClipboard() {
        // The clipboard service is looked up on the first copy and cached after that.
        if (clipboardManager == null) {
            clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        }
        // Only the URL is copied; the title and text are not.
        ClipData mClipData = ClipData.newPlainText("text/plain", shareContent.getUrl());
        PrivacyProxyCall.Proxy.setPrimaryClip(clipboardManager, mClipData);
    }

    private void initViews() {
        findViewById(R.id.tv_cancle).setOnClickListener(this);
        findViewById(R.id.ll_weichate_cicle).setOnClickListener(this);
        findViewById(R.id.ll_weichate_friend).setOnClickListener(this);
        findViewById(R.id.ll_send_sms).setOnClickListener(this);
        findViewById(R.id.ll_copy_url).setOnClickListener(this);
        findViewById(R.id.ll_show_qr_code).setOnClickListener(this);
        if (!TextUtils.isEmpty(shareTitle)) {
            ((TextView) findViewById(R.id.dialog_title)).setText(shareTitle);
        }
        // Stretches the window to the full display width and pins it to the bottom. This runs from
        // onCreate, after the content view exists.
        getWindow().getAttributes().width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        getWindow().setGravity(Gravity.BOTTOM);
    }


    private void registerShareReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.altador.zhuike.marketing.share_action");
        // Any earlier receiver is unregistered before it is replaced, so repeated taps do not
        // stack registrations.
        if (shareReceiver != null) {
            getContext().unregisterReceiver(shareReceiver);
        }
        shareReceiver = new ShareBroadcastReceiver();
        // On Android 13 and later the export flag is required. RECEIVER_NOT_EXPORTED keeps
        // broadcasts from other apps from reaching this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getContext().registerReceiver(shareReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getContext().registerReceiver(shareReceiver, filter);
        }
    }

    /**
     * If no bean is passed and none is found in the config, shareContent is left as it was.
     * Otherwise all five fields are overwritten, and url and titleUrl both get links.
     */
    public void fillFromConfig(Fixedconfig.ShareBean bean) {
        if (bean == null) {
            Fixedconfig fixedconfig = FixedConfigLiveData.INSTANCE.getValue();
            if (fixedconfig != null) {
                bean = fixedconfig.inviteShare;
            }
        }
        if (bean != null) {
            shareContent.setTitle(bean.title);
            shareContent.setText(bean.description);
            shareContent.setImageUrl(bean.path);
            shareContent.setUrl(bean.links);
            shareContent.setTitleUrl(bean.links);
        }
    }

    public void setShareContent(String title, String text, String linkUrl, String imageUrl) {
        // Empty values fall back to defaults. For example, title "" becomes
        // dialog_share_empty_title, and an empty imageUrl becomes the default image through
        // BackendUrl.of. A given imageUrl goes through resolveUrl instead. An empty linkUrl leaves
        // the earlier url and titleUrl unchanged.
        shareContent.setTitle(TextUtils.isEmpty(title) ? getContext().getString(R.string.dialog_share_empty_title) : title);
        shareContent.setText(TextUtils.isEmpty(text) ? getContext().getString(R.string.dialog_share_empty_content) : text);
        if (!TextUtils.isEmpty(linkUrl)) {
            shareContent.setUrl(linkUrl);
            shareContent.setTitleUrl(linkUrl);
        }
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = BackendUrl.of("https://cdn.example/upload/share_default.jpg");
        } else {
            imageUrl = UrlUtilKt.resolveUrl(imageUrl);
        }
        shareContent.setImageUrl(imageUrl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                // Cancel dismisses and returns on its own, so it never reaches the dismiss call at
                // the end.
                if (shareListener instanceof ShareCallback) {
                    ((ShareCallback) shareListener).onShareCancel(shareChannel);
                }
                dismiss();
                return;
            case R.id.ll_weichate_friend:
                // The receiver is registered before the share starts, so a result broadcast is not
                // missed.
                registerShareReceiver();
                shareChannel = ShareChannel.WEICHAT;
                new WeChatSessionShare(shareContent).share(getContext());
                if (shareListener instanceof ShareCallback) {
                    ((ShareCallback) shareListener).onShareStart(shareChannel);
                }
                break;
            case R.id.ll_weichate_cicle:
                registerShareReceiver();
                shareChannel = ShareChannel.WECHATMOMENTS;
                // The timeline share overwrites the title with the text. This change stays in
                // shareContent, so getShareContent shows it afterwards.
                shareContent.setTitle(shareContent.getText());
                new WeChatTimelineShare(shareContent).share(getContext());

                if (shareListener instanceof ShareCallback) {
                    ((ShareCallback) shareListener).onShareStart(shareChannel);
                }
                break;
            case R.id.ll_copy_url:
                shareChannel = ShareChannel.COPYURL;
                copyToClipboard();
                Toast.makeText(getContext(), getContext().getString(R.string.dialog_share_copy_url_success), Toast.LENGTH_SHORT).show();
                if (shareListener != null) {
                    shareListener.onChannelSelected(shareChannel);
                }
                break;
            case R.id.ll_send_sms:
                shareChannel = ShareChannel.SENDSMS;
                String sendSMSStr = shareContent.getText() + "\n" + shareContent.getUrl();
                getContext().startActivity(new Intent(getContext(), SendBeforeSmsActivity.class)
                        .putExtra("message", sendSMSStr));
                if (shareListener != null) {
                    shareListener.onChannelSelected(shareChannel);
                }
                break;
            case R.id.ll_show_qr_code:
                shareChannel = ShareChannel.SHOWQRCODE;
                QrCodeDialog qrCodeDialog = new QrCodeDialog(getContext(), shareContent.getUrl());
                // The listener is notified when the QR dialog closes, not when it opens.
                qrCodeDialog.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (shareListener != null) {
                            shareListener.onChannelSelected(shareChannel);
                        }
                    }
                });
                qrCodeDialog.show();

                break;
            default:
                break;
        }
        // Every branch except cancel, including default, ends by dismissing this dialog. The QR
        // dialog and the WeChat receiver outlive it.
        dismiss();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because initViews calls findViewById.
        setContentView(R.layout.dialog_share);
        initViews();
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public interface ShareListener {
        void onChannelSelected(ShareChannel shareChannel);
    }

    public interface ShareCallback extends ShareListener {
        void onShareStart(ShareChannel shareChannel);

        void onShareCancel(ShareChannel shareChannel);

        void onShareFail(ShareChannel shareChannel);
    }

    public class ShareBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver unregisters itself on its first broadcast, so each registration handles
            // only one result.
            if (shareReceiver != null) {
                getContext().unregisterReceiver(shareReceiver);
                shareReceiver = null;
            }
            if (intent != null && intent.getStringExtra("type") != null) {
                // A broadcast without a "type" extra is ignored.
                // Unknown types are ignored.
                switch (intent.getStringExtra("type")) {
                    // Success is reported through onChannelSelected, the same callback the direct
                    // channels use.
                    case "success":
                        if (shareListener != null) {
                            shareListener.onChannelSelected(shareChannel);
                        }
                        break;
                    case "cancel":
                        if (shareListener instanceof ShareCallback) {
                            ((ShareCallback) shareListener).onShareCancel(shareChannel);
                        }
                        break;
                    case "fail":
                        if (shareListener instanceof ShareCallback) {
                            ((ShareCallback) shareListener).onShareFail(shareChannel);
                        }
                        break;
                }
            }
        }
    }

    /**
     * The channel values passed to ShareListener and ShareCallback methods.
     */
    public enum ShareChannel {
        QQ, WEICHAT, WECHATMOMENTS, SINAWEIBO, COPYURL, SENDSMS, SHOWQRCODE
    }
}
