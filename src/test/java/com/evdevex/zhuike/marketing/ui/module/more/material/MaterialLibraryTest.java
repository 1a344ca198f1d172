package com.evdevex.zhuike.marketing.ui.module.more.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.ui.base.BaseWebViewActivity;
import com.evdevex.zhuike.marketing.ui.module.image.ImagePreviewActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.VideoPayActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.manage.MarketingPublishLinkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;


import start.AppRunner;
import start.Screen;
import util.ScreenUtils;

/**
 * Material library: the pictures page lists the server's pictures; a WeChat post is collected; a picture is shared from its detail and from the last row of a library fuller than the window, dragged in, the picture's and the video's details preview the picture and play the video, the picture's and the video's 查看链接 open pages showing them, and the share shows in the record.
 * Select material: a material picked (the last row, dragged in) while publishing a link task fills in the task.
 */
@RunWith(AppRunner.class)
public class MaterialLibraryTest {

    private static Map<String, Object> material(String types) {
        for (Map<String, Object> item : AppRunner.backend.items("materials")) if (types.equals(item.get("types"))) return item;
        return null;
    }

    /** The back office adds pictures (the stand-in's add), newest first: more rows than the window holds, the seeded poster the last; their ids. */
    private static String addPictures(int count) throws Exception {
        for (int i = 1; i <= count; i++) com.evdevex.zhuike.train.SignedIn.post("materiallibrary/add", "types=pic&note=海报" + i + "&path=upload/poster1.png&pic=upload/poster1.png&hits=0");
        return AppRunner.backend.items("materials").stream().filter(item -> String.valueOf(item.get("note")).matches("海报\\d+")).map(item -> String.valueOf(item.get("id"))).collect(java.util.stream.Collectors.joining(","));
    }

    private static Object field(Object owner, Class<?> declaring, String name) throws Exception {
        java.lang.reflect.Field field = declaring.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** A finger on the 查看链接 of the tab's first row: the page its web view loads shows the material (an img or video whose file is served). */
    private static void linkShows(Screen library, int tab, String tag) throws Exception {
        assertTrue(Screen.tap(((MaterialActivity) library.activity).getFragments().get(tab).requireView().findViewById(R.id.url_link), "url_link"));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // the tap's click runs
        com.tencent.smtt.sdk.WebView web = (com.tencent.smtt.sdk.WebView) field(Robolectric.buildActivity(BaseWebViewActivity.class, Shadows.shadowOf(library.activity).getNextStartedActivity()).setup().get(), BaseWebViewActivity.class, "webView");
        SignedIn.await(() -> web.getUrl() != null);
        java.net.URL page = new java.net.URL(web.getUrl());
        java.util.regex.Matcher shown = java.util.regex.Pattern.compile("<" + tag + " src=\"([^\"]+)\"").matcher(new String(page.openStream().readAllBytes(), "UTF-8"));
        assertTrue(page + " shows no " + tag, shown.find() && new java.net.URL(page, shown.group(1)).openStream().readAllBytes().length > 0);
    }

    @Test
    public void libraryListsCollectsSharesAndRecords() throws Exception {
        SignedIn.admin();
        Screen library = Screen.open(MaterialActivity.class.getName(), "");
        SignedIn.awaitText(library, "产品海报");
        linkShows(library, 0, "img"); // the picture's 查看链接
        library.act("click:=视频");
        linkShows(library, 1, "video"); // the video's
        library.act("click:=图片");

        String id = String.valueOf(material("weixin").get("id"));
        MaterialWeiXinDetailActivity detail = Robolectric.buildActivity(MaterialWeiXinDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MaterialWeiXinDetailActivity.class).putExtra("", id)).setup().get();
        com.tencent.smtt.sdk.WebView web = (com.tencent.smtt.sdk.WebView) field(detail, BaseWebViewActivity.class, "webView");
        SignedIn.await(() -> web.getUrl() != null);
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.menu_collect));
        MaterialBean shown = (MaterialBean) field(detail, MaterialWeiXinDetailActivity.class, "bean");
        SignedIn.await(() -> "1".equals(material("weixin").get("iscollected")) && "1".equals(shown.getIscollected())); // the detail takes the result

        material("pic").put("album", new ArrayList<>(Collections.singletonList(new HashMap<>(Map.of("path", "upload/poster1.png", "width", "600", "height", "900"))))); // served with its size
        Screen picture = Screen.open("springboard:MaterialPic", "jsonData={\"\":\"" + material("pic").get("id") + "\"}");
        SignedIn.awaitText(picture, "产品海报");
        View poster = picture.activity.findViewById(R.id.check_image); // a lone picture takes its ratio, as high as the screen is wide
        assertTrue(poster.getHeight() == ScreenUtils.getScreenWidth() && poster.getWidth() == poster.getHeight() * 2 / 3);
        picture.act("click:share_to");
        picture.act("click:ll_copy_url");
        SignedIn.await(() -> AppRunner.backend.items("materials.shares").size() == 1);
        picture.act("click:check_image"); // the poster, tapped: its preview
        Screen video = Screen.open("springboard:MaterialVideo", "jsonData={\"\":\"" + material("video").get("id") + "\"}");
        video.act("click:check_image"); // the video, tapped: its player
        assertTrue(picture.activity instanceof ImagePreviewActivity && video.activity instanceof VideoPayActivity && picture.unreachable.isEmpty() && video.unreachable.isEmpty());
        assertEquals("upload/intro.mp4", video.activity.getIntent().getStringExtra("url"));
        String seeded = String.valueOf(material("pic").get("id")), added = addPictures(5);
        Screen pictures = Screen.open(MaterialActivity.class.getName(), "");
        SignedIn.awaitText(pictures, "海报5");
        for (int i = 0; i < 10 && !pictures.texts().contains("产品海报"); i++) pictures.act("drag:recycler_view"); // a finger drags the list up till its last row comes in
        RecyclerView list = pictures.activity.findViewById(R.id.recycler_view);
        assertTrue(Screen.tap(list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.share_to), "share_to")); // a finger on that row's 分享
        pictures.act("click:ll_copy_url");
        SignedIn.await(() -> AppRunner.backend.items("materials.shares").size() == 2 && seeded.equals(String.valueOf(AppRunner.backend.items("materials.shares").get(0).get("item"))));
        assertEquals("[]", pictures.unreachable.toString());
        com.evdevex.zhuike.train.SignedIn.post("materiallibrary/del", "id=" + added);
        library.act("click:menu_mycollect"); // 我的收藏: the collected material alone
        SignedIn.await(() -> library.texts().contains("公众号文章：新品发布") && !library.texts().contains("产品海报"));

        library.activity = Robolectric.buildActivity(MaterialShareRecordActivity.class,
                MaterialShareRecordActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), Long.parseLong(String.valueOf(material("pic").get("id"))))).setup().get();
        SignedIn.awaitText(library, "张三 " + RuntimeEnvironment.getApplication().getString(R.string.share_type_content_default)); // who shared, where
    }

    @Test
    public void rowTappedWhileTheListChangesOpensNothing() throws Exception {
        SignedIn.admin();
        Screen library = Screen.open(MaterialActivity.class.getName(), "");
        SignedIn.awaitText(library, "产品海报");
        RecyclerView list = library.activity.findViewById(R.id.recycler_view);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        list.getAdapter().notifyDataSetChanged(); // the list changes: the row has no place till the next layout
        row.performClick(); // a finger on it meanwhile
        assertEquals(null, Shadows.shadowOf(library.activity).getNextStartedActivity());
    }

    @Test
    public void fingerOnAVideoRowsAlbumCellOpensItsDetail() throws Exception {
        SignedIn.admin();
        Screen library = Screen.open(MaterialActivity.class.getName(), "");
        library.act("click:=视频");
        SignedIn.awaitText(library, "产品介绍视频");
        RecyclerView list = ((MaterialActivity) library.activity).getFragments().get(1).requireView().findViewById(R.id.recycler_view);
        RecyclerView album = ((app.material.adapter.ShareVideoHolder) list.findViewHolderForAdapterPosition(0)).getBinding().recyclerView;
        album.getChildAt(0).performClick(); // a finger on the video's cell, beside its picture
        ShadowLooper.idleMainLooper();
        assertEquals(MaterialPicVideoDetailActivity.class.getName(), Shadows.shadowOf(library.activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickedMaterialFillsTheLinkTask() throws Exception {
        SignedIn.admin();
        Screen screen = Screen.open(MarketingPublishLinkActivity.class.getName(), "");
        MarketingPublishLinkActivity publish = (MarketingPublishLinkActivity) screen.activity;
        publish.findViewById(R.id.import_wap).performClick();
        Intent pick = Shadows.shadowOf(publish).getNextStartedActivity();
        String added = addPictures(7);
        screen.activity = Robolectric.buildActivity(SelectMaterialActivity.class, pick).setup().get();
        SignedIn.awaitText(screen, "海报7");
        for (int i = 0; i < 10 && !screen.texts().contains("产品海报"); i++) screen.act("drag:recycler_view"); // a finger drags the list up till its last row comes in
        screen.act("click:=产品海报"); // and taps it
        assertTrue(screen.activity.isFinishing() && screen.unreachable.isEmpty());
        com.evdevex.zhuike.train.SignedIn.post("materiallibrary/del", "id=" + added);
        Intent picked = Shadows.shadowOf(screen.activity).getResultIntent();
        Shadows.shadowOf(publish).receiveResult(pick, Shadows.shadowOf(screen.activity).getResultCode(), picked);
        assertEquals("新品海报", publish.getBinding().getPublishMode().getDescr());
    }

    @Test
    public void fingerOnAVideoCellWhilePickingPicksTheVideo() throws Exception {
        SignedIn.admin();
        Screen screen = new Screen();
        screen.activity = Robolectric.buildActivity(SelectMaterialActivity.class, new Intent(RuntimeEnvironment.getApplication(), SelectMaterialActivity.class).putExtra("types", new int[]{1})).setup().get();
        SignedIn.awaitText(screen, "产品介绍视频");
        RecyclerView list = ((SelectMaterialActivity) screen.activity).getFragments().get(0).requireView().findViewById(R.id.recycler_view);
        RecyclerView album = ((app.material.adapter.VideoHolder) list.findViewHolderForAdapterPosition(0)).getBinding().recyclerView;
        album.getChildAt(0).performClick(); // a finger on the video's cell, beside its picture
        assertTrue(screen.activity.isFinishing());
        assertEquals("产品介绍视频", ((MaterialBean) Shadows.shadowOf(screen.activity).getResultIntent().getParcelableExtra("MaterialBean")).getNote());
    }

    @Test
    public void backArrowOnAWeChatPostLeavesItsCollectedState() throws Exception {
        SignedIn.admin();
        Object before = material("weixin").get("iscollected");
        MaterialWeiXinDetailActivity detail = Robolectric.buildActivity(MaterialWeiXinDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MaterialWeiXinDetailActivity.class).putExtra("", String.valueOf(material("weixin").get("id")))).setup().get();
        com.tencent.smtt.sdk.WebView web = (com.tencent.smtt.sdk.WebView) field(detail, BaseWebViewActivity.class, "webView");
        SignedIn.await(() -> web.getUrl() != null); // the post is shown
        detail.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)); // the toolbar's back arrow
        for (int i = 0; i < 20; i++) { Thread.sleep(50); org.robolectric.shadows.ShadowLooper.idleMainLooper(); } // a request would have come back
        assertEquals(before, material("weixin").get("iscollected"));
    }

    @Test
    public void videoAlbumEntryStaysAVideoThroughAParcel() {
        AlbumBean video = new AlbumBean("upload/clip.mp4", "0", "0", 5L);
        video.setVideo(true);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        video.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AlbumBean restored = AlbumBean.CREATOR.createFromParcel(parcel);
        assertTrue(restored.isVideo() && restored.getId() == 5L);
    }
}
