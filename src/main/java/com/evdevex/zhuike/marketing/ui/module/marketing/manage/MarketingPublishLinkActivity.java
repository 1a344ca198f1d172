/*
 * Drives the link-sharing form for a marketing task: the user fills URL, description, title, note
 * and a thumbnail, or imports them from a material, a self-marketing entry, an article or a web
 * page, then submits. Import screens and the image cropper report back through onActivityResult,
 * keyed by request code, and each branch writes into the binding's PublishMode and reloads the
 * preview image. submitPublish validates that same PublishMode and either modifies an existing
 * task or publishes a new one. User access data decides which import entries are visible.
 */
package com.evdevex.zhuike.marketing.ui.module.marketing.manage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.evdevex.zhuike.account.data.model.bean.Access;
import com.evdevex.zhuike.account.data.model.bean.Fixedconfig;
import com.evdevex.zhuike.account.data.model.bean.MarketTask;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.SelfMarketingBean;
import com.evdevex.zhuike.marketing.data.model.entity.SelfPublishLocalBean;
import com.evdevex.zhuike.marketing.ui.base.BaseWebViewActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.selfmarketing.SelfMarketingActivity;
import com.evdevex.zhuike.marketing.ui.module.more.material.AlbumBean;
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean;
import com.evdevex.zhuike.marketing.ui.module.more.material.SelectMaterialActivity;
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.ImportArticleActivity;
import com.yanzhenjie.album.AlbumFile;

import app.util.StringUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;

import account.data.repository.FixedConfigLiveData;
import account.data.repository.UserAccessLiveData;


import app.help.BasePresenter;
import app.help.MvpView;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.injection.ActivityInjector;

import app.common2.PermissionKt;

import app.util.ImageCropper;

import binding.visibility.ViewUtils;

import app.image3.ImageLoader;

import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Gets its binding, presenter and task state from AbstractMarketingPublishActivity.
 */
public final class MarketingPublishLinkActivity extends AbstractMarketingPublishActivity implements View.OnClickListener {
    public static final MarketingPublishLinkActivity.Companion Companion = new MarketingPublishLinkActivity.Companion();

    public static final Intent createIntent(Context context, Long taskId, Boolean isEdit) {
        return Companion.createIntent(context, taskId, isEdit);
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Fills defaulted arguments by bitmask: bit 2 resets taskId to 0 and bit 4 resets isEdit
         * to false, so mask 6 yields taskId 0 and isEdit false whatever was passed; the last
         * parameter is ignored.
         */
        public static Intent createIntent$default(MarketingPublishLinkActivity.Companion companion, Context context, Long taskId, Boolean isEdit, int mask, Object unused) {
            if ((mask & 2) != 0) {
                taskId = 0L;
            }
            if ((mask & 4) != 0) {
                isEdit = false;
            }
            return companion.createIntent(context, taskId, isEdit);
        }

        public final Intent createIntent(Context context, Long taskId, Boolean isEdit) {
            // isEdit travels under the "republish" key, which is what the edit-versus-publish
            // choice reads through isRepublish.
            return AnkoInternals.createIntent(context, MarketingPublishLinkActivity.class, new Pair[]{new Pair<>("taskId", taskId), new Pair<>("republish", isEdit)});
        }
    }


    /**
     * Shows tvTime only when the market task's getUsewebsite is true and the fixed config has a
     * non-empty website, tvCategory when getUsemarketself is true, and tvPrice when
     * getUsewxarticle is true; a null market task hides all three.
     */
    private static void applyMarketTaskVisibility(MarketingPublishLinkActivity activity, Access access) {
        // Read at call time, so a website that arrives later does not show tvTime until the access
        // data changes again.
        Fixedconfig fixedconfig = FixedConfigLiveData.INSTANCE.getValue();
        CharSequence website = fixedconfig != null ? fixedconfig.website : null;
        MarketTask marketTask = access.getMarkettask();
        ViewUtils.setViewVisible(activity.getBinding().tvTime, marketTask != null && marketTask.getUsewebsite() && website != null && website.length() != 0);
        MarketTask marketTask1 = access.getMarkettask();
        ViewUtils.setViewVisible(activity.getBinding().tvCategory, marketTask1 != null && marketTask1.getUsemarketself());
        MarketTask marketTask2 = access.getMarkettask();
        ViewUtils.setViewVisible(activity.getBinding().tvPrice, marketTask2 != null && marketTask2.getUsewxarticle());
    }

    /**
     * Checks the fields in a fixed order, category, URL, description, title, note, thumbnail, and
     * stops at the first empty one with its own toast; nothing is sent if the binding has no
     * PublishMode.
     */
    @Override
    public void submitPublish() {
        AbstractMarketingPublishActivity.PublishMode backedMode = getBinding().getPublishMode();
        if (backedMode != null) {
            if (backedMode.getCategory().get() == null) {
                showToastById(R.string.toast_select_task_cate);
                return;
            }
            if (StringUtil.isEmpty(backedMode.getUrl())) {
                showToastById(R.string.toast_empty_marketing_publish_url);
                return;
            }
            if (StringUtil.isEmpty(backedMode.getDescr())) {
                showToastById(R.string.toast_empty_marketing_publish_url_descr);
                return;
            }
            if (StringUtil.isEmpty(backedMode.getTitle())) {
                showToastById(R.string.toast_empty_marketing_publish_url_title);
                return;
            }
            if (StringUtil.isEmpty(backedMode.getNote())) {
                showToastById(R.string.toast_empty_marketing_publish_note);
                return;
            }
            if (StringUtil.isEmpty(backedMode.getThumb())) {
                showToastById(R.string.toast_null_marketing_publish_thumb);
                return;
            }
            // An existing task is modified only when edited in place: taskId 5 with republish
            // false calls modify, while taskId 5 with republish true, or taskId 0, publishes a new
            // one, passing the invoke flag.
            if (getPublishTaskId() != 0 && !isRepublish()) {
                presenter.modify(backedMode);
            } else {
                presenter.publish(backedMode, isInvoke());
            }
        }
    }

    /**
     * Ignores every result except RESULT_OK; unknown request codes fall to default and do nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            MaterialBean materialBean = null;
            String msg = "";
            AbstractMarketingPublishActivity.PublishMode backedMode;
            List<AlbumBean> album;
            SelfMarketingBean selfMarketing;
            SelfMarketingBean article;
            switch (requestCode) {
                // Result of the cropper started from onSelectPicClick with request code 200; the
                // first cropped path becomes the thumbnail and the thumb is marked as changed.
                case 200:
                    ArrayList<String> paths = com.yanzhenjie.durban.Durban.parseResult(intent);
                    AbstractMarketingPublishActivity.PublishMode backedMode2 = getBinding().getPublishMode();
                    backedMode2.setThumb(paths.get(0));
                    getBinding().setPublishMode(backedMode2);
                    ImageLoader.loadUrl(getBinding().imagePreview, backedMode2.getThumb());
                    setThumbChanged(true);
                    return;
                case 255:
                    // A URL sent back under "URL", as ImportWapActivity returns it, is handed to
                    // presenter.loadLinkContent; a missing extra sends msg instead.
                    String linkUrl = intent.getStringExtra("URL");
                    presenter.loadLinkContent(linkUrl != null ? linkUrl : msg);
                    return;
                // Self-marketing entry picked through onClick: its url, name and icon fill URL,
                // description and thumbnail.
                case 256:
                    backedMode = getBinding().getPublishMode();
                    selfMarketing = intent.getParcelableExtra("DATA");
                    // A missing "DATA" extra is replaced by a fresh SelfMarketingBean, so the
                    // fields take that bean's default values instead of throwing.
                    if (selfMarketing == null) {
                        selfMarketing = new SelfMarketingBean();
                    }
                    backedMode.setUrl(selfMarketing.url);
                    backedMode.setDescr(selfMarketing.name);
                    backedMode.setThumb(selfMarketing.icon);
                    ImageLoader.loadUrl(getBinding().imagePreview, backedMode.getThumb());
                    getBinding().setPublishMode(backedMode);
                    return;
                // Article picked from ImportArticleActivity; handled the same way as 256, with
                // name filling the description.
                case 257:
                    backedMode = getBinding().getPublishMode();
                    article = intent.getParcelableExtra("DATA");
                    if (article == null) {
                        article = new SelfMarketingBean();
                    }
                    backedMode.setUrl(article.url);
                    backedMode.setDescr(article.name);
                    backedMode.setThumb(article.icon);
                    ImageLoader.loadUrl(getBinding().imagePreview, backedMode.getThumb());
                    getBinding().setPublishMode(backedMode);
                    return;
                // Material picked in SelectMaterialActivity: when a MaterialBean is present, URL
                // and description are copied and the thumbnail source depends on the material
                // type.
                case 385:
                    if (resultCode == Activity.RESULT_OK) {
                        if (intent != null) {
                            materialBean = intent.getParcelableExtra("MaterialBean");
                        }
                        backedMode = getBinding().getPublishMode();
                        // Both must be present; a null intent throws here, after materialBean was
                        // left null above.
                        Objects.requireNonNull(backedMode);
                        Objects.requireNonNull(intent);
                        if (materialBean != null) {
                            String url = materialBean.getUrl();
                            // A material without a URL sets msg as the URL.
                            backedMode.setUrl(url != null ? url : msg);
                            backedMode.setDescr(materialBean.getDescr());
                            // The first branch takes the first album entry's path only when the
                            // album is non-empty; "weixin" uses getPic and "video" uses getPath;
                            // any other type leaves thumbnail and preview unchanged.
                            switch (materialBean.getTypes()) {
                                case "":
                                    album = materialBean.getAlbum();
                                    if (album != null && !album.isEmpty()) {
                                        backedMode.setThumb(album.get(0).getPath());
                                        ImageLoader.loadUrl(getBinding().imagePreview, backedMode.getThumb());
                                    }
                                    break;
                                case "weixin":
                                    backedMode.setThumb(materialBean.getPic());
                                    ImageLoader.loadUrl(getBinding().imagePreview, backedMode.getThumb());
                                    break;
                                case "video":
                                    backedMode.setThumb(materialBean.getPath());
                                    ImageLoader.loadUrl(getBinding().imagePreview, backedMode.getThumb());
                                    break;
                                default:
                                    break;
                            }
                        }
                        getBinding().setPublishMode(backedMode);
                    }
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void showUploadError(int index) {

    }

    @Override
    public void showUploadProgress(int index, long progress, long total) {

    }

    @Override
    public void showUploadStart() {

    }

    /**
     * Dispatches by view id to one import screen, each with the request code that onActivityResult
     * handles; other ids do nothing.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.import_wap:
                // Passes material types 0, 1 and 2; the pick comes back as request 385.
                SelectMaterialActivity.Companion.start(this, 385, new int[]{0, 1, 2});
                return;
            case R.id.import_self_marketing:
                // Passes TRUE to the self-marketing launcher; the choice comes back as request
                // 256.
                startActivityForResult(SelfMarketingActivity.SelfMarketingLauncher.createIntent(this, Boolean.TRUE), 256);
                return;
            case R.id.import_wx_article:
                AnkoInternals.internalStartActivityForResult(this, ImportArticleActivity.class, 257, new Pair[0]);
                return;
            default:
                break;
        }
    }

    /**
     * Sets the title, forces the form type to "link", wires the import clicks, loads an existing
     * task when taskId is nonzero, and keeps import visibility in step with user access.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Invoke mode has its own title; otherwise the suffix is edit for a nonzero taskId without
        // republish and publish in every other case, matching the branch chosen in submitPublish.
        setTitle(
                isInvoke() ? "调用营销任务" :
                        (getString(R.string.links_share) + getString(getPublishTaskId() != 0 && !isRepublish() ? R.string.edit : R.string.publish))
        );
        AbstractMarketingPublishActivity.PublishMode backedMode = getBinding().getPublishMode();
        backedMode.setType("link");
        // All three import views share this activity's onClick, which tells them apart by view id.
        getBinding().tvTime.setOnClickListener(this);
        getBinding().tvCategory.setOnClickListener(this);
        getBinding().tvPrice.setOnClickListener(this);
        if (getPublishTaskId() != 0) {
            presenter.loadDetail(getPublishTaskId());
        }

        MarketingPublishLinkActivity activity = this;
        // The observer is tied to this activity's lifecycle and reruns the visibility rules on
        // each access change.
        UserAccessLiveData.INSTANCE.observe(this, access -> applyMarketTaskVisibility(activity, access));
    }

    /**
     * Asks for image and camera permissions, then opens a single-choice album whose pick is
     * cropped with request code 200, ending in onActivityResult case 200.
     */
    @Override
    public void onSelectPicClick(View view) {
        final class PickImage extends Lambda implements Function0 {
            PickImage() {
                super(0);
            }

            /**
             * Shows images in three columns; the single chosen file goes to cropAlbumResult.
             */
            public final void openAlbum() {
                com.yanzhenjie.album.Album.image(MarketingPublishLinkActivity.this)
                        .singleChoice()
                        .columnCount(3)
                        .onResult(list -> cropAlbumResult(MarketingPublishLinkActivity.this, list))
                        .start();
            }

            // 裁剪所选的第一张图片
            private static void cropAlbumResult(MarketingPublishLinkActivity marketingPublishLinkActivity, ArrayList arrayList) {
                // Relies on the album returning at least one file; request code 200 routes the
                // crop back to onActivityResult.
                ImageCropper.cropImage(marketingPublishLinkActivity, ((AlbumFile) arrayList.get(0)).getPath(), 200);
            }

            @Override
            public Object invoke() {
                openAlbum();
                return Unit.INSTANCE;
            }
        }
        // Created once per click and used by whichever permission branch runs.
        PickImage pickImage = new PickImage();
        if (Build.VERSION.SDK_INT >= 33) {
            // Android 13 及以上使用 READ_MEDIA_IMAGES 权限
            PermissionKt.requestPermissions(this, new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA"}, new GrantedCallbackAction(pickImage), NoOpGrantedAction.INSTANCE);
        } else {
            // Below API 33, storage read and write plus camera are requested instead; as above, a
            // wrapper running pickImage is paired with a no-op action.
            PermissionKt.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, new DeniedCallbackAction(pickImage), NoOpDeniedAction.INSTANCE);
        }
    }


    /**
     * Fills URL, description and thumbnail from fetched link content, loads the preview from img,
     * then hands the mode back to the binding.
     */
    @Override
    public void showLinkContent(SelfPublishLocalBean.LinkContentBySelfMarketing linkContentBySelfMarketing) {
        AbstractMarketingPublishActivity.PublishMode backedMode = getBinding().getPublishMode();
        String url = linkContentBySelfMarketing.url;
        backedMode.setUrl(url);
        String content = linkContentBySelfMarketing.content;
        backedMode.setDescr(content);
        backedMode.setThumb(linkContentBySelfMarketing.img);
        ImageLoader.loadUrl(getBinding().imagePreview, linkContentBySelfMarketing.img);
        getBinding().setPublishMode(backedMode);
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectMarketingPublishLink(this);
    }

    /**
     * Web page whose import menu returns the page's current URL, tagged for this app, to the
     * caller under "URL", the shape that onActivityResult case 255 reads.
     */
    public static final class ImportWapActivity extends BaseWebViewActivity<BasePresenter<MvpView>, MvpView> {
        public Map<Integer, View> importWapViewCache;

        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            getMenuInflater().inflate(R.menu.import_wap, menu);
            return true;
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem menuItem) {
            if (menuItem.getItemId() == R.id.id_import) {
                // Rebuilds the current page URL; when the query has a non-empty value for the
                // parameter named in the check, the query is cleared and every other parameter is
                // re-added, dropping only that one.
                Uri uri = Uri.parse(webView.getUrl());
                Uri.Builder builder = uri.buildUpon();
                if (!StringUtil.isEmpty(uri.getQueryParameter(""))) {
                    builder.clearQuery();
                    Set<String> queryParameterNames = uri.getQueryParameterNames();
                    for (String name : queryParameterNames) {
                        if (!"".equals(name)) {
                            builder.appendQueryParameter(name, uri.getQueryParameter(name));
                        }
                    }
                }
                // Appends apptype=market and the signed-in staff id, so a query k=1 for staff 42
                // becomes k=1&apptype=market&staffid=42.
                String importUrl = builder.appendQueryParameter("apptype", "market").appendQueryParameter("staffid", String.valueOf(loginInfo.id)).build().toString();
                Class<Object> resultClass = Object.class;
                String title = webView.getTitle();
                // -1 is RESULT_OK; the receiver reads only the "URL" extra, not the intent's
                // component class.
                setResult(-1, AnkoInternals.createIntent(this, resultClass, new Pair[]{new Pair<>("URL", importUrl)}));
                finish();
            }
            // Reached after finish() too, so the superclass still sees every menu selection.
            return super.onOptionsItemSelected(menuItem);
        }

        @Override
        protected void injectComponent(ActivityInjector component) {
            component.injectImportWap(this);
        }

        public ImportWapActivity() {
            importWapViewCache = new LinkedHashMap<>();
        }
    }

    public MarketingPublishLinkActivity() {
        viewCache2 = new LinkedHashMap<>();
    }
    public Map<Integer, View> viewCache2;
}
