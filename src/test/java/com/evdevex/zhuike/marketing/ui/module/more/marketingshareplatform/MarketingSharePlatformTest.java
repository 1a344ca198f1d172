/*
 * Drives both share platform screens and their partner screens under Robolectric, checking the
 * backend's collections after each action. Helpers take the first fragment the support manager
 * holds as the one shown, and build the next started activity from its intent, which consumes that
 * intent. For a screen started for a result, the intent is kept in a one-slot array so it can be
 * answered with receiveResult later. Rows are clicked after a measure and layout at 480 by 800,
 * which makes view holders for the positions that fit. Among the tests, publish forms reject
 * missing content or pictures, goods can be pinned, and partners are found, added and approved.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.AddPartnerDetailActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.PartnerActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.ShareTaskPlatFormConfirmInfoActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.GoodsDto;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.MarketingSharePlatformActivity2;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.cooperativecompany.CooperativeCompanyFragment;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.goodsdetail.SharingContentGoodsDetailActivity;
import com.google.android.material.tabs.TabLayout;

import android.app.Dialog;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.adapter.PartnerNewAdapter;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner.PartnerNewFragment;
import org.robolectric.shadows.ShadowDialog;
import app.databinding.AddPartnerDetailBinding;
import app.databinding.FragmentPartnerNewBinding;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import app.databinding.FragmentCooperativeCompanyListBinding;
import app.databinding.FragmentPartnerListBinding;
import app.databinding.FragmentSearchPartnerBinding;
import app.databinding.FragmentSharingContentListBinding;
import app.marketing.adapter3.SelfPublishAdapter;
import app.marketing.adapter3.ShareItemAdapter;
import app.marketing.share.CompanyAdapter;
import marketing.shareplatform.GoodsAdapter;
import marketing.task.MarketingTaskAdapter;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskWrapper;
import com.evdevex.zhuike.marketing.ui.base.BaseWebViewActivity;
import com.evdevex.zhuike.marketing.ui.dialog.ShareDialog;
import com.evdevex.zhuike.marketing.ui.module.marketing.MarketingTaskShareRecordActivity;
import app.databinding.PublishTaskBinding;
import app.databinding.SearchBinding2;
import app.databinding.SharingContentFragmentBinding;
import app.databinding.SharingContentGoodsDetailBinding;
import app.databinding.ShareConfirmInfoBinding;
import start.AppRunner;
import start.Screen;

/**
 * Share platform: home lists the platform's tasks (second tab: the company's own); the user's confirm info is kept;
 * a published album task shows in the managed tasks; a partner found by mobile and added shows in the partners.
 */
@RunWith(AppRunner.class)
public class MarketingSharePlatformTest {

    private static Fragment shown(Screen home) {
        // Delegates to the activity form below.
        return shown(home.activity);
    }

    private static Fragment shown(Activity activity) {
        // Takes the fragment at index 0 of the support manager's list; with no fragment attached,
        // get(0) throws IndexOutOfBoundsException.
        return ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0);
    }

    /** The screen the activity started, as the app opens it. */
    private static Activity next(Activity from) throws Exception {
        // Reads and removes the next started intent, so each call returns a different screen.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        // The class comes from the intent's component name, and setup runs the activity up to
        // resumed with that intent.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** The partner companies page of the share platform, once shown. */
    private static Fragment companies(Screen content) {
        // The page is returned only once its view exists, so a null result means "not yet shown",
        // and the wait below polls for that.
        for (Fragment page : ((FragmentActivity) content.activity).getSupportFragmentManager().getFragments()) {
            if (page instanceof CooperativeCompanyFragment && page.getView() != null) return page;
        }
        return null;
    }

    /** The list of the partner companies page. */
    private static RecyclerView companyList(Screen content) {
        // The company list sits in a child fragment tagged "List", and its binding gives the
        // RecyclerView.
        Fragment list = companies(content).getChildFragmentManager().findFragmentByTag("List");
        return ((FragmentCooperativeCompanyListBinding) DataBindingUtil.getBinding(list.requireView())).companyList;
    }

    @Test
    public void homeListsPlatformTasksAndSwitchesTabs() throws Exception {
        SignedIn.admin();
        Screen home = Screen.open(MarketingSharePlatformActivity.class.getName(), "");
        // The platform tasks fragment is the one shown first.
        assertEquals(SharePlatformMarketingFragment.class, shown(home).getClass());
        RecyclerView tasks = shown(home).requireView().findViewById(R.id.recycler_view);
        // The adapter's count must equal the backend's count, so all platform tasks arrive in one
        // load.
        SignedIn.await(() -> tasks.getAdapter().getItemCount() == AppRunner.backend.items("platformtasks").size());
        SignedIn.awaitText(home, String.valueOf(AppRunner.backend.items("platformtasks").get(0).get("descr")));
        // The self radio button replaces the shown fragment with the company's own tasks.
        home.act("click:radio_button_self");
        assertEquals(SharePlatformSelfFragment.class, shown(home).getClass());
    }

    @Test
    public void confirmedInfoIsKept() throws Exception {
        SignedIn.admin();
        Screen confirm = Screen.open(ShareTaskPlatFormConfirmInfoActivity.class.getName(), "");
        // The binding belongs to the first child of the content view, the layout root the activity
        // set.
        ShareConfirmInfoBinding form = DataBindingUtil.getBinding(((ViewGroup) confirm.activity.findViewById(android.R.id.content)).getChildAt(0));
        // The form is filled from the server before it is edited; typing earlier could be
        // overwritten by that load.
        SignedIn.await(() -> "张三".equals(form.nameInput.getText().toString()));
        form.accountInput.setText("示例科技销售部");
        confirm.act("click:confirm");
        SignedIn.await(() -> !AppRunner.backend.items("confirminfo").isEmpty());
        // The account field is stored under "descr".
        assertEquals("示例科技销售部", AppRunner.backend.items("confirminfo").get(0).get("descr"));
    }

    @Test
    public void genderIsPickedFromItsSelector() throws Exception {
        SignedIn.admin();
        Screen confirm = Screen.open(ShareTaskPlatFormConfirmInfoActivity.class.getName(), "");
        ShareConfirmInfoBinding form = DataBindingUtil.getBinding(((ViewGroup) confirm.activity.findViewById(android.R.id.content)).getChildAt(0));
        SignedIn.await(() -> "张三".equals(form.nameInput.getText().toString()));
        confirm.act("click:select_gender");
        // The selector is the latest dialog; the female option sets the form's gender text.
        ShadowDialog.getLatestDialog().findViewById(R.id.female).performClick();
        assertEquals("女", form.submitText.getText().toString());
    }

    @Test
    public void cancelledAvatarCropLeavesTheFormOpen() throws Exception {
        SignedIn.admin();
        Screen confirm = Screen.open(ShareTaskPlatFormConfirmInfoActivity.class.getName(), "");
        // Starts the crop for a file that was never written, with 120 as the third argument; only
        // the intent it starts is used below.
        app.util.ImageCropper.cropImage(confirm.activity, new File(confirm.activity.getCacheDir(), "face.png").getPath(), 120);
        Intent crop = Shadows.shadowOf(confirm.activity).getNextStartedActivity();
        Shadows.shadowOf(confirm.activity).receiveResult(crop, Activity.RESULT_CANCELED, null); // the crop left with back
        assertTrue(!confirm.activity.isFinishing());
    }

    /** The screen the activity started for a result, as the app opens it. */
    private static Activity nextForResult(Activity from, Intent[] started) throws Exception {
        // The intent is stored in the array's first slot, the caller's way to answer this launch
        // later with receiveResult.
        started[0] = Shadows.shadowOf(from).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class), started[0]).setup().get();
    }

    @Test
    public void albumTaskPublishedFromTheManageBarShowsInTheManagedTasksAndOpensForEditing() throws Exception {
        SignedIn.admin();
        Screen home = Screen.open(MarketingSharePlatformActivity.class.getName(), "");
        home.act("click:bottom_manage_layout");
        Activity manage = home.activity;
        assertEquals(ShareTaskManageActivity.class, manage.getClass());
        // The manage screen's photo item starts the publish form for a result.
        Shadows.shadowOf(manage).clickMenuItem(R.id.share_photo);
        Intent[] started = new Intent[1];
        Activity publish = nextForResult(manage, started);
        PublishTaskBinding form = DataBindingUtil.getBinding(((ViewGroup) publish.findViewById(android.R.id.content)).getChildAt(0));
        form.editText.setText("年终大促海报");
        File picture = new File(publish.getCacheDir(), "poster.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The image and camera permissions are granted first, so the tap on the picker does not
        // stop at a permission request.
        Shadows.shadowOf(publish.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        Screen picker = new Screen();
        picker.activity = publish;
        picker.act("click:iv_album_choose"); // a finger's tap on the picker; the album hands the chosen picture back
        assertEquals("[]", picker.unreachable.toString());
        AlbumFile picked = new AlbumFile();
        picked.setPath(picture.getPath());
        AlbumActivity.sResult.onAction(new ArrayList<>(Collections.singletonList(picked)));
        // The form's image adapter holds the picked picture once the callback is handled.
        SignedIn.await(() -> ((MarketingTaskPublishActivity) publish).getImageAdapter().getItemCount() == 1);
        Shadows.shadowOf(publish).clickMenuItem(R.id.menu_submit);
        SignedIn.await(publish::isFinishing);
        // Answering the publish launch with RESULT_OK makes the manage screen reload its tasks.
        Shadows.shadowOf(manage).receiveResult(started[0], Activity.RESULT_OK, null);

        RecyclerView tasks = ((RefreshWithEmptyViewLayout) manage.findViewById(R.id.empty_refresh_layout)).getRecyclerView();
        SignedIn.await(() -> ((ShareItemAdapter) tasks.getAdapter()).getItems().stream().anyMatch(task -> "年终大促海报".equals(task.content())));
        java.util.List<ShareItemAdapter.ShareItem> shown = ((ShareItemAdapter) tasks.getAdapter()).getItems();
        // The row of the new task is found by content in the adapter's items, since its position
        // depends on what earlier tests published.
        clickRow(tasks, shown.indexOf(shown.stream().filter(task -> "年终大促海报".equals(task.content())).findFirst().get()));
        // The row's click opens the publish form again for a result, loaded with the task; the
        // slot now holds this new intent.
        Activity edit = nextForResult(manage, started);
        assertEquals(1, ((MarketingTaskPublishActivity) edit).getImageAdapter().getItemCount()); // the task's picture, to edit
        assertEquals("年终大促海报", ((PublishTaskBinding) DataBindingUtil.getBinding(((ViewGroup) edit.findViewById(android.R.id.content)).getChildAt(0))).getTitle());
    }

    @Test
    public void selfTaskPublishedFromTheSelfManageBarShowsInTheSelfTasks() throws Exception {
        SignedIn.admin();
        Screen home = Screen.open(MarketingSharePlatformActivity.class.getName(), "");
        home.act("click:radio_button_self");
        home.act("click:bottom_manage_layout");
        Activity manage = home.activity;
        // From the self tab, the manage bar opens the self manage screen and not the platform one.
        assertEquals(SharePlatformSelfManageActivity.class, manage.getClass());
        RecyclerView tasks = ((RefreshWithEmptyViewLayout) manage.findViewById(R.id.empty_refresh_layout)).getRecyclerView();
        int before = AppRunner.backend.items("selftasks").size();
        // The list first shows exactly what the backend holds, which sets the baseline for the
        // added task.
        SignedIn.await(() -> tasks.getAdapter().getItemCount() == before);
        Shadows.shadowOf(manage).clickMenuItem(R.id.menu_release);
        Intent[] started = new Intent[1];
        Activity publish = nextForResult(manage, started);
        ((EditText) publish.getWindow().getDecorView().findViewWithTag("binding_2")).setText("自有新品推介");
        // as the album picker hands the chosen picture back
        File picture = new File(publish.getCacheDir(), "self.png");
        // A file is written so the path given to the adapter exists.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ((SelfPublishAdapter) ((RecyclerView) publish.findViewById(R.id.recycler_view)).getAdapter()).addImageItem(picture.getPath());
        Shadows.shadowOf(publish).clickMenuItem(R.id.menu_submit);
        SignedIn.await(publish::isFinishing);
        Shadows.shadowOf(manage).receiveResult(started[0], Activity.RESULT_OK, null);
        // Exactly one more row after the reload, so the publish was stored once.
        SignedIn.await(() -> tasks.getAdapter().getItemCount() == before + 1);
        SignedIn.await(() -> home.texts().contains("自有新品推介"));
    }

    @Test
    public void homeSearchBarFindsPlatformTasks() throws Exception {
        SignedIn.admin();
        Screen home = Screen.open(MarketingSharePlatformActivity.class.getName(), "");
        home.act("click:to_search");
        // The search bar replaces the shown fragment with the search results fragment.
        assertEquals(MspSearchMarketingFragment.class, shown(home).getClass());
        EditText keywords = ((SearchBinding2) DataBindingUtil.getBinding(((ViewGroup) home.activity.findViewById(android.R.id.content)).getChildAt(0))).searchInput;
        keywords.setText("渠道");
        keywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = shown(home).requireView().findViewById(R.id.recycler_view);
        // Only one platform task matches "渠道".
        SignedIn.await(() -> found.getAdapter().getItemCount() == 1);
    }

    @Test
    public void albumTaskWithoutPicturesIsNotSent() throws Exception {
        SignedIn.admin();
        int before = AppRunner.backend.items("platformtasks").size();
        Screen publish = Screen.open(MarketingTaskPublishActivity.class.getName(), "");
        Shadows.shadowOf(publish.activity).clickMenuItem(R.id.menu_submit);
        // With nothing entered, the content check fires first.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        PublishTaskBinding form = DataBindingUtil.getBinding(((ViewGroup) publish.activity.findViewById(android.R.id.content)).getChildAt(0));
        form.editText.setText("没有图片的相册");
        Shadows.shadowOf(publish.activity).clickMenuItem(R.id.menu_submit);
        // With content but no picture, the picture check fires next.
        assertEquals("请选择相册图片", ShadowToast.getTextOfLatestToast());
        // Neither attempt stored a task.
        assertEquals(before, AppRunner.backend.items("platformtasks").size());
    }

    @Test
    public void partnerFoundByMobileIsAddedToPartners() throws Exception {
        SignedIn.admin();
        Screen partners = Screen.open(MarketingSharePlatformActivity.class.getName(), "");
        Shadows.shadowOf(partners.activity).clickMenuItem(R.id.partner);
        // The partner menu item opens the partners screen, which then becomes the screen's
        // activity.
        partners.activity = next(partners.activity);
        Shadows.shadowOf(partners.activity).clickMenuItem(R.id.menu_add);
        Activity add = next(partners.activity);
        add.findViewById(R.id.to_search).performClick();
        Activity search = next(add);
        EditText mobile = ((SearchBinding2) DataBindingUtil.getBinding(((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0))).searchInput;
        mobile.setText("13900000002");
        mobile.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The result's title text serves as the add button here; its label is awaited before
        // clicking it.
        TextView button = ((FragmentSearchPartnerBinding) DataBindingUtil.getBinding(shown(search).requireView())).titleText;
        SignedIn.await(() -> "添加".equals(button.getText().toString()));
        button.performClick();
        // The toast confirms the server accepted the request.
        SignedIn.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        Screen again = Screen.open(PartnerActivity.class.getName(), "");
        RecyclerView mine = ((FragmentPartnerListBinding) DataBindingUtil.getBinding(shown(again).requireView())).refreshLayout.getRecyclerView();
        // A fresh partners screen lists the added partner by mobile.
        SignedIn.await(() -> ((PartnerNewAdapter) mine.getAdapter()).getItems().stream().anyMatch(partner -> "13900000002".equals(partner.phone())));
    }

    /** Clicks the list's first row, laid out as the next frame does. */
    private static void clickFirstRow(RecyclerView list) {
        // Position 0 is always among the laid-out rows.
        clickRow(list, 0);
    }

    /** Clicks the list's row at the position, laid out as the next frame does. */
    private static void clickRow(RecyclerView list, int position) {
        // Exact specs make the list lay out its rows now; a position that does not fit in 800
        // pixels has no view holder, and the click then throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The goods a page of the share platform lists. */
    private static java.util.List<GoodsDto> goods(RecyclerView list) {
        // The cast holds for the pages that list goods, whose adapter is a GoodsAdapter.
        return ((GoodsAdapter) list.getAdapter()).getItems();
    }

    @Test
    public void goodsAreBrowsedOpenedWithRelationsAndSearched() throws Exception {
        SignedIn.admin();
        Screen content = Screen.open(MarketingSharePlatformActivity2.class.getName(), "");
        RecyclerView home = ((SharingContentFragmentBinding) DataBindingUtil.getBinding(shown(content).requireView())).contentList;
        // The wait checks the first item's title too, so a list still empty or still loading is
        // not taken for loaded.
        SignedIn.await(() -> !goods(home).isEmpty() && "示例商品".equals(goods(home).get(0).getTitle()));
        clickFirstRow(home);
        // The row click started the goods detail, built here from that intent.
        Activity detail = next(content.activity);
        SharingContentGoodsDetailBinding shown = DataBindingUtil.getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        SignedIn.await(() -> "新品上市，限时优惠".equals(shown.shareText.getText().toString())); // the goods' details, loaded
        Screen relations = new Screen();
        relations.activity = detail;
        relations.act("click:btn_qa"); // a finger taps the goods' 问答 at the window's bottom: its Q&A open
        SignedIn.awaitText(relations, "保修期多久？");
        relations.act("click:btn_copy"); // and a row's 复制: its answer is copied
        assertEquals("[]", relations.unreachable.toString());
        // The clipboard holds the answer of the row whose copy button was clicked.
        assertEquals("整机保修一年。", String.valueOf(((ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText()));
        content.act("click:to_search");
        EditText keywords = ((SearchBinding2) DataBindingUtil.getBinding(((ViewGroup) content.activity.findViewById(android.R.id.content)).getChildAt(0))).searchInput;
        keywords.setText("示例");
        keywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = ((FragmentSharingContentListBinding) DataBindingUtil.getBinding(shown(content).requireView())).recyclerView;
        // The search fragment lists one item, the same goods.
        SignedIn.await(() -> goods(found).size() == 1 && "示例商品".equals(goods(found).get(0).getTitle()));
    }

    @Test
    public void goodsMarketingRowsShareShowTheirRecordAndOpenTheirLink() throws Exception {
        SignedIn.admin();
        // A package info with only a package name is installed so the package manager reports that
        // app as present.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat); // which has WeChat to share them to
        Screen relations = Screen.open(MarketingSharePlatformActivity2.class.getName(), "");
        // The goods is opened by a tap on its shown title.
        relations.act("click:=示例商品");
        relations.act("click:btn_task"); // its 营销任务: the goods' marketing content, a link and an album task
        // Of the lists in the shown fragment, the one with the marketing task adapter holds the
        // goods' tasks.
        RecyclerView rows = com.evdevex.zhuike.train.SignedIn.allOf(shown(relations).requireView(), RecyclerView.class).stream().filter(list -> list.getAdapter() instanceof MarketingTaskAdapter).findFirst().get();
        SignedIn.await(() -> rows.getAdapter().getItemCount() == 2);
        for (int row = 0; row < 2; row++) {
            MarketingTaskWrapper.MarketingTaskEntity task = ((MarketingTaskAdapter) rows.getAdapter()).getItem(row);
            // A final copy of the row, for use in the lambda below.
            int at = row;
            // The view holder is looked up on each call, so a button is found in the row as it is
            // laid out at that moment.
            java.util.function.Function<Integer, View> button = id -> rows.findViewHolderForAdapterPosition(at).itemView.findViewById(id);
            // tap returns whether the finger reached the view, checked along with the label.
            assertTrue(Screen.tap(button.apply(R.id.share_to), "分享")); // a finger on the row's 分享
            relations.follow(); // the album's pictures are saved to the phone: storage is asked for and allowed
            if (task.isLinkType()) { // the share sheet; its 复制链接 copies the task's link
                SignedIn.await(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
                assertTrue(Screen.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_copy_url), "复制链接"));
                SignedIn.await(() -> task.shareInfo.links.equals(String.valueOf(((ClipboardManager) relations.activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText())));
            } else { // its pictures are saved, then the share sheet sends them to 微信好友
                // The share intent streams one file for each picture of the album.
                assertEquals(task.album.size(), SignedIn.sendToWeChat(relations.activity).getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
            }
            assertTrue(Screen.tap(button.apply(R.id.share_record), "分享记录")); // its share record
            // Runs the posted work so the record screen has been started before its intent is
            // read.
            ShadowLooper.idleMainLooper();
            Activity record = next(relations.activity);
            assertEquals(MarketingTaskShareRecordActivity.class, record.getClass());
            RecyclerView records = record.findViewById(R.id.recycler_view);
            // The shares the backend holds for this task's id, compared as strings.
            long shares = AppRunner.backend.items("tasks.shares").stream().filter(share -> String.valueOf(task.id).equals(share.get("item"))).count();
            SignedIn.await(() -> records.getAdapter() != null && records.getAdapter().getItemCount() == shares);
            assertTrue(Screen.tap(button.apply(R.id.url_link), "查看链接")); // and its link
            ShadowLooper.idleMainLooper();
            Intent link = Shadows.shadowOf(relations.activity).getNextStartedActivity();
            // Class and URL are joined in one string, so a failure shows both side by side.
            assertEquals(BaseWebViewActivity.class.getName() + " " + task.url, link.getComponent().getClassName() + " " + link.getStringExtra("URL"));
        }
    }

    @Test
    public void lastGoodsIsDraggedInAndOpened() throws Exception {
        SignedIn.admin();
        for (int i = 1; i <= 6; i++) { // the partner shares more goods (the stand-in's add) than the window holds: the seeded one is the last row
            // Adds six goods whose ids run from "4901" to "4906" for the company named at the end.
            com.evdevex.zhuike.train.SignedIn.post("protalfront/index/addgoods", "relationid=490" + i + "&goodsid=490" + i + "&title=商品" + i + "&price=9.00&companyid=3001&companyname=乙公司");
        }
        // The finally block deletes the added goods even when a check fails.
        try {
            Screen content = Screen.open(MarketingSharePlatformActivity2.class.getName(), "");
            SignedIn.awaitText(content, "商品6");
            // Drags at most ten times, and stops once the seeded goods' title is on screen.
            for (int i = 0; i < 10 && !content.texts().contains("示例商品"); i++) content.act("drag:View_pager"); // a finger drags the list up till its last row comes in
            content.act("click:=示例商品"); // and taps it: the goods' detail
            // The class and the unreachable list are joined, so a failure shows which screen
            // opened and which step missed.
            assertEquals(SharingContentGoodsDetailActivity.class + "[]", content.activity.getClass() + content.unreachable.toString());
        } finally { // the other tests list the seeded goods alone
            // Deletes every goods whose title is "商品" followed by one digit; the ids are joined
            // with commas into one request.
            com.evdevex.zhuike.train.SignedIn.post("protalfront/index/delgoods", "id=" + AppRunner.backend.items("goods").stream().filter(goods -> String.valueOf(goods.get("title")).matches("商品\\d"))
                    .map(goods -> String.valueOf(goods.get("id"))).collect(java.util.stream.Collectors.joining(",")));
        }
    }

    @Test
    public void partnerCompanyOpensWithItsGoods() throws Exception {
        SignedIn.admin();
        Screen content = Screen.open(MarketingSharePlatformActivity2.class.getName(), "");
        ((TabLayout) content.activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Waits for the page to exist and for its list to hold the one partner company.
        SignedIn.await(() -> companies(content) != null && companyList(content).getAdapter().getItemCount() == 1);
        RecyclerView list = companyList(content);
        assertEquals("乙公司", ((CompanyAdapter) list.getAdapter()).getItems().get(0).getName());
        clickFirstRow(list);

        Activity detail = next(content.activity);
        Screen shown = new Screen();
        shown.activity = detail;
        // The company detail shows its product count of one.
        SignedIn.awaitText(shown, "产品数量：1");
        RecyclerView itsGoods = ((FragmentSharingContentListBinding) DataBindingUtil.getBinding(shown(detail).requireView())).recyclerView;
        SignedIn.await(() -> goods(itsGoods).size() == 1 && "示例商品".equals(goods(itsGoods).get(0).getTitle()));
    }

    /** The list's first row, laid out as the next frame does. */
    private static View firstRow(RecyclerView list) {
        // getChildAt(0) is the first row laid out, which is position 0 only while the list is not
        // scrolled.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(0);
    }

    @Test
    public void goodsPinnedFromItsEditButtonShowPinnedAfterReload() throws Exception {
        SignedIn.admin();
        Screen content = Screen.open(MarketingSharePlatformActivity2.class.getName(), "");
        RecyclerView home = ((SharingContentFragmentBinding) DataBindingUtil.getBinding(shown(content).requireView())).contentList;
        // The first goods must start unpinned, or the toggle below would unpin it.
        SignedIn.await(() -> !goods(home).isEmpty() && !goods(home).get(0).getIstop());
        View edit = firstRow(home).findViewById(R.id.btn_edit);
        // The edit button shows only on goods the company manages.
        assertEquals(View.VISIBLE, edit.getVisibility()); // the company manages this goods item
        edit.performClick();
        Dialog flags = ShadowDialog.getLatestDialog();
        // The switch flips the pin, and the positive button saves it.
        flags.findViewById(R.id.switch_top).performClick();
        ((AlertDialog) flags).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The backend stores the pin as the Boolean true.
        SignedIn.await(() -> Boolean.TRUE.equals(AppRunner.backend.items("goods").get(0).get("istop")));

        Screen again = Screen.open(MarketingSharePlatformActivity2.class.getName(), "");
        RecyclerView reloaded = ((SharingContentFragmentBinding) DataBindingUtil.getBinding(shown(again).requireView())).contentList;
        SignedIn.await(() -> !goods(reloaded).isEmpty() && goods(reloaded).get(0).getIstop());
        // The reloaded first row shows the pinned tag.
        assertEquals(View.VISIBLE, firstRow(reloaded).findViewById(R.id.tv_tag_top).getVisibility());
    }

    @Test
    public void goodsPinnedFromTheSearchListShowPinnedThere() throws Exception {
        SignedIn.admin();
        Screen content = Screen.open(MarketingSharePlatformActivity2.class.getName(), "");
        content.act("click:to_search");
        EditText keywords = ((SearchBinding2) DataBindingUtil.getBinding(((ViewGroup) content.activity.findViewById(android.R.id.content)).getChildAt(0))).searchInput;
        keywords.setText("示例");
        keywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = ((FragmentSharingContentListBinding) DataBindingUtil.getBinding(shown(content).requireView())).recyclerView;
        SignedIn.await(() -> goods(found).size() == 1);
        // Both values are read once, before the first pass: a goods starting unpinned gives true,
        // then false, so it ends as it began.
        for (boolean pinned : new boolean[] {!goods(found).get(0).getIstop(), goods(found).get(0).getIstop()}) { // pinned, then as it was
            firstRow(found).findViewById(R.id.btn_edit).performClick();
            Dialog flags = ShadowDialog.getLatestDialog();
            flags.findViewById(R.id.switch_top).performClick();
            ((AlertDialog) flags).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The search runs again after the save, so the flag seen is the server's.
            SignedIn.await(() -> goods(found).size() == 1 && goods(found).get(0).getIstop() == pinned); // the search asked again
        }
    }

    @Test
    public void applyingPartnerIsApprovedFromItsDetail() throws Exception {
        SignedIn.admin();
        Screen partners = Screen.open(PartnerActivity.class.getName(), "");
        // The partner's row is clicked by its mobile; the started intent is only checked, not
        // opened.
        SignedIn.clickRow(partners, "13900000001"); // a row of my partners opens its detail
        assertEquals(AddPartnerDetailActivity.class.getName(), Shadows.shadowOf(partners.activity).getNextStartedActivity().getComponent().getClassName());
        ((TabLayout) partners.activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The applying tab's fragment has to be shown and have a view before its binding is read.
        SignedIn.await(() -> shown(partners) instanceof PartnerNewFragment && shown(partners).getView() != null);
        RecyclerView applying = ((FragmentPartnerNewBinding) DataBindingUtil.getBinding(shown(partners).requireView())).refreshLayout.getRecyclerView();
        SignedIn.await(() -> !((PartnerNewAdapter) applying.getAdapter()).getItems().isEmpty());
        // Starts at the first row; the loop below throws IndexOutOfBoundsException if no row has
        // this mobile.
        int row = 0; // the one awaiting the answer
        while (!"13900000003".equals(((PartnerNewAdapter) applying.getAdapter()).getItems().get(row).phone())) row++;
        // Scrolls to the row, and the layout call lays it out so that its view holder exists for
        // the click.
        applying.scrollToPosition(row);
        firstRow(applying);
        applying.findViewHolderForAdapterPosition(row).itemView.performClick();
        Activity detail = next(partners.activity);
        ((AddPartnerDetailBinding) DataBindingUtil.getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0))).textTitle.performClick();
        // The backend stores status 3 for this mobile after the title is clicked in the detail.
        SignedIn.await(() -> AppRunner.backend.items("partners").stream().anyMatch(partner -> "13900000003".equals(partner.get("mobile")) && Integer.valueOf(3).equals(partner.get("status"))));
    }
}
