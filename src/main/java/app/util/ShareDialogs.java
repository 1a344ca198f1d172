/*
 * Shows bottom-aligned share pickers for images or a video and launches the chosen app through an
 * explicit component, plus the helpers isWeChatInstalled and openWeChat. Each picker inflates the
 * album share layout, fills its list with three ShareTarget entries and dismisses itself after any
 * tap. A tap on the timeline entry opens a notice dialog whose continue button, through
 * WeChatNoticeListener or VideoTimelineNoticeListener, only calls ShareHandler.launchWeChat and
 * passes no media. The other entries receive the media directly. shareDelivery gets the chosen
 * target in both paths, either at once or when continue is tapped.
 */
package app.util;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import app.adapter.ListRecyclerAdapter;
import app.databinding.DialogAlbumShareBinding;
import app.databinding.DialogShareTimelineNoticeBinding;
import app.marketing.adapter.PlatformAdapter;
import app.ui.GridSpacingItemDecoration;

import com.altador.zhuike.marketing.R;
import com.yl.lib.privacy_proxy.PrivacyProxyCall;

import kotlin.Unit;

import util.ToastUtil;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class ShareDialogs {


    public static void shareImages(final ShareHandler handler, final Context context, final ArrayList<Uri> uris,  final Function1<? super ShareHandler.ShareTarget, Unit> shareDelivery) {
        final DialogAlbumShareBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_album_share, null, false);
        binding.shareList.addItemDecoration(new GridSpacingItemDecoration(context, 4, 10, true));

        final ListRecyclerAdapter mAdapter =new PlatformAdapter(
                new ShareHandler.ShareTarget("微信好友", "微信好友", R.drawable.icon_weichat_friend, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"),
                new ShareHandler.ShareTarget("朋友圈", "朋友圈", R.drawable.icon_weichat, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"),
                new ShareHandler.ShareTarget("QQ好友", "QQ", R.drawable.icon_qq, "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
        binding.shareList.setAdapter(mAdapter);

        // The dialog is shown before its window is adjusted; the new attributes pin it to the
        // bottom edge at full width.
        final Dialog dialog = new Dialog(context, com.altador.zhuike.uniapp.R.style.baseDialog);
        dialog.setContentView(binding.getRoot());
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        if(dialogWindow != null){
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
        binding.titleText.setOnClickListener((v) -> dialog.dismiss());
        // One intent is reused across taps; each non-timeline tap overwrites the stream extra and
        // class name before starting it.
        final Intent share_intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        share_intent.setType("image/*");

        mAdapter.setChildClickListener(new ListRecyclerAdapter.ChildClickListener<ShareHandler.ShareTarget>() {
            @Override
            public void dispatchChildClick(int position, ShareHandler.ShareTarget target) {
                // Here the timeline entry is recognised by its activity name, while shareVideo
                // matches on the label instead.
                if(StringUtil.isSame("com.tencent.mm.ui.tools.ShareToTimeLineUI", target.activityName)){
                    final Dialog timelineNoticeDialog = new Dialog(context, com.altador.zhuike.uniapp.R.style.baseDialog);
                    DialogShareTimelineNoticeBinding noticeBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_share_2_timeline_notice, null, false);
                    timelineNoticeDialog.setContentView(noticeBinding.getRoot());
                    timelineNoticeDialog.findViewById(R.id.continue_share)
                            .setOnClickListener(new WeChatNoticeListener(handler, context,shareDelivery, target,timelineNoticeDialog));
                    timelineNoticeDialog.show();
                }else {
                    // setClassName bypasses the chooser, so startActivity throws
                    // ActivityNotFoundException when that package or activity is not present.
                    share_intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM,uris);
                    share_intent.setClassName(target.packageName, target.activityName);
                    context.startActivity(share_intent);
                    shareDelivery.invoke(target);
                }

                // The picker closes in both branches; on the timeline path the notice dialog stays
                // open on its own.
                dialog.dismiss();

            }
        });
    }

    public static void shareVideo(final ShareHandler handler,final Context context, final Uri uri, final Function1<? super ShareHandler.ShareTarget, Unit> shareDelivery) {
        final DialogAlbumShareBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_album_share, null, false);
        binding.shareList.addItemDecoration(new GridSpacingItemDecoration(context, 4, 10, true));

        final ListRecyclerAdapter mAdapter =new PlatformAdapter(
                new ShareHandler.ShareTarget("微信好友", "微信好友", R.drawable.icon_weichat_friend, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"),
                new ShareHandler.ShareTarget("朋友圈", "朋友圈", R.drawable.icon_weichat, "com.tencent.mm", "com.tencent.mm.ui.LauncherUI"),
                new ShareHandler.ShareTarget("QQ好友", "QQ", R.drawable.icon_qq, "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
        binding.shareList.setAdapter(mAdapter);

        final Dialog dialog = new Dialog(context, com.altador.zhuike.uniapp.R.style.baseDialog);
        dialog.setContentView(binding.getRoot());
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        if(dialogWindow != null){
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }

        binding.titleText.setOnClickListener(v ->dialog.dismiss());
        final Intent desc_share_intent = new Intent(Intent.ACTION_SEND);
        mAdapter.setChildClickListener(new ListRecyclerAdapter.ChildClickListener<ShareHandler.ShareTarget>() {
            @Override
            public void dispatchChildClick(int position, ShareHandler.ShareTarget target) {
                 // Matching on the label finds the timeline entry even though its activity name
                 // differs from the one used for images.
                 if("朋友圈".equals(target.label)){
                    final Dialog videoNoticeDialog = new Dialog(context, com.altador.zhuike.uniapp.R.style.baseDialog);
                    DialogShareTimelineNoticeBinding noticeBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_share_2_timeline_notice, null, false);
                     videoNoticeDialog.setContentView(noticeBinding.getRoot());
                    videoNoticeDialog.findViewById(R.id.continue_share)
                            .setOnClickListener(new VideoTimelineNoticeListener(handler, context,shareDelivery, target,videoNoticeDialog));
                     videoNoticeDialog.show();
                }else {
                    desc_share_intent.setType("video/*");
                    desc_share_intent.putExtra(Intent.EXTRA_STREAM,uri);
                    desc_share_intent.setClassName(target.packageName, target.activityName);
                    context.startActivity(desc_share_intent);
                    shareDelivery.invoke(target);
                }
                dialog.dismiss();
            }
        });

    }

    public static boolean isWeChatInstalled(ShareHandler handler,Context context) {
     // Scans every installed package through the privacy proxy; a null list counts as not
     // installed.
     List<PackageInfo> packageInfo = PrivacyProxyCall.Proxy.getInstalledPackages(context.getPackageManager(), 0);
        if(packageInfo != null){
            for(PackageInfo info : packageInfo){
                String pkg = info.packageName;
                if(pkg.equals("com.tencent.mm")){
                    return true;
                }
            }
        }
        return false;
    }

    public static void openWeChat(ShareHandler handler,Context context) {
        // Installation is checked through the handler's isAppInstalled; when it reports false a
        // toast is shown and nothing launches.
        if(!handler.isAppInstalled(context)){
            ToastUtil.showToast(context,context.getString(R.string.toast_share_not_install_we_chat));
            return;
        }
        Intent intent = new Intent();
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setComponent(cmp);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * Continue-button handler for the image timeline notice: opens the app through the handler,
     * reports the target, then closes the notice dialog.
     */
    static class WeChatNoticeListener implements View.OnClickListener{
        ShareHandler handler;
        Context context;
        Function1<? super ShareHandler.ShareTarget,  Unit> shareDelivery;
        ShareHandler.ShareTarget wechat;
        Dialog dialog;

        public WeChatNoticeListener(ShareHandler handler,final Context context, final Function1<? super ShareHandler.ShareTarget, Unit> shareDelivery, ShareHandler.ShareTarget wechat, Dialog dialog) {
            this.handler = handler;
            this.context = context;
            this.shareDelivery = shareDelivery;
            this.wechat = wechat;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            handler.launchWeChat(context);
            shareDelivery.invoke(wechat);
            dialog.dismiss();
        }
    }
    /**
     * Same sequence as WeChatNoticeListener, attached to the notice shown from shareVideo.
     */
    static class VideoTimelineNoticeListener implements View.OnClickListener {
        ShareHandler handler;
        Context context;
        Function1<? super ShareHandler.ShareTarget,  Unit> shareDelivery;
        ShareHandler.ShareTarget wechat;
        Dialog dialog;

        public VideoTimelineNoticeListener(ShareHandler handler,final Context context, final Function1<? super ShareHandler.ShareTarget, Unit> shareDelivery, ShareHandler.ShareTarget weCharTimeline, Dialog dialog) {
            this.handler = handler;
            this.context = context;
            this.shareDelivery = shareDelivery;
            this.wechat = weCharTimeline;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            handler.launchWeChat(context);
            shareDelivery.invoke(wechat);
            dialog.dismiss();
        }
    }
}
