/*
 * Shows one material as a web page inside the shared-web-view base activity and lets the user
 * collect it or share it. The MaterialBean comes directly as a Parcelable intent extra or, when
 * that is absent, is fetched by the presenter from a string id extra. showMaterialDetail then
 * stores it, refreshes the menu and loads its URL. The bean field is the shared state: the share
 * action, the collect item and the menu icon do nothing until it is set. After a share channel is
 * picked, the presenter is told of the access and of the share, with a label chosen for that
 * channel.
 */
package com.evdevex.zhuike.marketing.ui.module.more.material;

import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseShareWebViewActivity;
import com.evdevex.zhuike.marketing.ui.dialog.ShareDialog;

import app.injection.ActivityInjector;
import app.material.adapter.MaterialLibraryPresenter;
import app.util.StringUtil;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialWeiXinDetailActivity extends BaseShareWebViewActivity<MaterialLibraryPresenter, MaterialLibraryPresenter.MaterialLibraryView> implements MaterialLibraryPresenter.MaterialLibraryView {
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Null until onCreate finds the Parcelable extra or the presenter calls showMaterialDetail.
     */
    private MaterialBean bean;

    /**
     * Fills the dialog from the bean's share info; a picture that StringUtil.isEmpty reports empty
     * is passed as an empty string instead.
     */
    private final void showShareDialog(MaterialBean materialBean) {
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.setShareContent(materialBean.getShareInfo().getTitle(), materialBean.getShareInfo().getDescr(), materialBean.getShareInfo().getLinks(), StringUtil.isEmpty(materialBean.getPic()) ? "" : materialBean.getPic());
        // The listener captures this bean, so replacing the bean field later does not change what
        // this dialog reports.
        shareDialog.setShareListener(shareChannel -> onShareSelected(this, materialBean, shareChannel));
        shareDialog.show();
    }

    /**
     * Picks a label for the chosen channel through WhenMappings: for example WECHATMOMENTS maps to
     * 2 and gets the moments label. A null channel, or one that maps to 0, keeps the default
     * label.
     */
    private static final void onShareSelected(MaterialWeiXinDetailActivity activity, MaterialBean materialBean, ShareDialog.ShareChannel shareChannel) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(materialBean, "");
        String shareTypeContent = activity.getString(R.string.share_type_content_default);
        Intrinsics.checkNotNullExpressionValue(shareTypeContent, "getString(R.string.share_type_content_default)");
        if (shareChannel != null) {
            int i = WhenMappings.$EnumSwitchMapping$0[shareChannel.ordinal()];
            if (i == 1) {
                shareTypeContent = activity.getString(R.string.share_type_content_wechat);
                Intrinsics.checkNotNullExpressionValue(shareTypeContent, "getString(R.string.share_type_content_wechat)");
            } else if (i == 2) {
                shareTypeContent = activity.getString(R.string.share_type_content_wechatmoments);
                Intrinsics.checkNotNullExpressionValue(shareTypeContent, "getString(R.string.share…pe_content_wechatmoments)");
            } else if (i == 3) {
                shareTypeContent = activity.getString(R.string.share_type_content_qq);
                Intrinsics.checkNotNullExpressionValue(shareTypeContent, "getString(R.string.share_type_content_qq)");
            } else if (i == 4) {
                shareTypeContent = activity.getString(R.string.share_type_content_sinaweibo);
                Intrinsics.checkNotNullExpressionValue(shareTypeContent, "getString(R.string.share_type_content_sinaweibo)");
            } else if (i == 5) {
                shareTypeContent = activity.getString(R.string.share_type_content_sms);
                Intrinsics.checkNotNullExpressionValue(shareTypeContent, "getString(R.string.share_type_content_sms)");
            }
        }
        // Both presenter calls run for every channel, with the access logged before the share
        // action is submitted.
        activity.presenter.logLibraryAccess(materialBean.getTypes(), String.valueOf(materialBean.getId()));
        activity.presenter.submitAction(materialBean.getId(), shareTypeContent);
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        Intrinsics.checkNotNullParameter(activityInjector, "component");
        activityInjector.injectMaterialWeiXinDetail(this);
    }

    /**
     * Saved downloads are not used on this screen; only the non-null checks run.
     */
    @Override
    public void onSaveSuccess(List<? extends Uri> downloadUriList, List<? extends File> downloadFileList) {
        Intrinsics.checkNotNullParameter(downloadUriList, "downloadUriList");
        Intrinsics.checkNotNullParameter(downloadFileList, "downloadFileList");
    }

    @Override
    public void onShareClick() {
        MaterialBean materialBean = this.bean;
        if (materialBean != null) {
            showShareDialog(materialBean);
        }
    }

    @Override
    public void showCollectResult(CollectBean collectBean) {
        // Copies the new collected state into the bean, then invalidateOptionsMenu makes
        // onPrepareOptionsMenu redraw the icon.
        Intrinsics.checkNotNullParameter(collectBean, "collectBan");
        MaterialBean materialBean = this.bean;
        if (materialBean != null) {
            materialBean.setIscollected(collectBean.getIscollection());
        }
        invalidateOptionsMenu();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getParcelableExtra returns null when the extra is absent, which selects the fetch-by-id
        // path below.
        this.bean = (MaterialBean) getIntent().getParcelableExtra("MaterialBean");
        MaterialBean materialBean = this.bean;
        // When neither extra is present, nothing is loaded and the page stays blank.
        if (materialBean == null) {
            String materialId = getIntent().getStringExtra("");
            if (materialId != null) {
                this.presenter.getWeixinDetail(materialId);
            }
        } else if (materialBean != null) {
            showMaterialDetail(materialBean);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_collect, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        MaterialBean materialBean = this.bean;
        // Collecting needs a loaded bean and the collect item; any other item goes straight to
        // super.
        if (materialBean != null && menuItem.getItemId() == R.id.menu_collect) {
            this.presenter.collectMaterial(materialBean.getId());
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MaterialBean materialBean = this.bean;
        if (materialBean != null) {
            // Only the exact value "0" shows the normal icon; any other value, null included,
            // shows the collected icon.
            menu.findItem(R.id.menu_collect).setIcon(getDrawable(Intrinsics.areEqual(materialBean.getIscollected(), "0") ? R.drawable.collect_normal : R.drawable.collect_on));
        }
        // Returning true keeps the menu displayed.
        return true;
    }

    @Override
    public void showList(int page, List<? extends MaterialBean> list) {
    }

    @Override
    public void showMaterialDetail(MaterialBean materialBean) {
        Intrinsics.checkNotNullParameter(materialBean, "materialBean");
        this.bean = materialBean;
        invalidateOptionsMenu();
        // Loading the URL after invalidateOptionsMenu does not change the order of events for the
        // menu, which redraws on its own schedule.
        this.webView.loadUrl(materialBean.getUrl());
    }

    @Override
    public void showMessage(String message) {
    }

    /**
     * Maps each ShareChannel ordinal to a small case number for the switch in onShareSelected: 1
     * to 5 for the five listed channels and 0 for any other.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized by the enum's value count, so every ordinal is a valid index; unlisted entries
            // keep Java's default of 0.
            int[] iArr = new int[ShareDialog.ShareChannel.values().length];
            iArr[ShareDialog.ShareChannel.WEICHAT.ordinal()] = 1;
            iArr[ShareDialog.ShareChannel.WECHATMOMENTS.ordinal()] = 2;
            iArr[ShareDialog.ShareChannel.QQ.ordinal()] = 3;
            iArr[ShareDialog.ShareChannel.SINAWEIBO.ordinal()] = 4;
            iArr[ShareDialog.ShareChannel.SENDSMS.ordinal()] = 5;
            $EnumSwitchMapping$0 = iArr;
        }
    }
}
