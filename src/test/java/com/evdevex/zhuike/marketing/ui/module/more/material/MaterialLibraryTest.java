package com.evdevex.zhuike.marketing.ui.module.more.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;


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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;


import start.AppRunner;
import start.Screen;
import util.ScreenUtils;

/**
 * Material library: the pictures page lists the server's pictures; a WeChat post is collected; a picture is shared from its detail and from its row, the picture's and the video's details preview the picture and play the video, and the share shows in the record.
 * Select material: a material picked while publishing a link task fills in the task.
 */
@RunWith(AppRunner.class)
public class MaterialLibraryTest {

    private static Map<String, Object> material(String types) {
        for (Map<String, Object> item : AppRunner.backend.items("materials")) if (types.equals(item.get("types"))) return item;
        return null;
    }

    private static Object field(Object owner, Class<?> declaring, String name) throws Exception {
        java.lang.reflect.Field field = declaring.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void libraryListsCollectsSharesAndRecords() throws Exception {
        SignedIn.admin();
        Screen library = Screen.open(MaterialActivity.class.getName(), "");
        SignedIn.awaitText(library, "产品海报");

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
        library.act("click:share_to"); // the row's 分享
        library.act("click:ll_copy_url");
        SignedIn.await(() -> AppRunner.backend.items("materials.shares").size() == 2);
        library.act("click:menu_mycollect"); // 我的收藏: the collected material alone
        SignedIn.await(() -> library.texts().contains("公众号文章：新品发布") && !library.texts().contains("产品海报"));

        library.activity = Robolectric.buildActivity(MaterialShareRecordActivity.class,
                MaterialShareRecordActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), Long.parseLong(String.valueOf(material("pic").get("id"))))).setup().get();
        SignedIn.awaitText(library, "张三 " + RuntimeEnvironment.getApplication().getString(R.string.share_type_content_default)); // who shared, where
    }

    @Test
    public void pickedMaterialFillsTheLinkTask() throws Exception {
        SignedIn.admin();
        Screen screen = Screen.open(MarketingPublishLinkActivity.class.getName(), "");
        MarketingPublishLinkActivity publish = (MarketingPublishLinkActivity) screen.activity;
        publish.findViewById(R.id.import_wap).performClick();
        Intent pick = Shadows.shadowOf(publish).getNextStartedActivity();
        screen.activity = Robolectric.buildActivity(SelectMaterialActivity.class, pick).setup().get();
        SignedIn.clickRow(screen, "产品海报");
        assertTrue(screen.activity.isFinishing());
        Intent picked = Shadows.shadowOf(screen.activity).getResultIntent();
        Shadows.shadowOf(publish).receiveResult(pick, Shadows.shadowOf(screen.activity).getResultCode(), picked);
        assertEquals("新品海报", publish.getBinding().getPublishMode().getDescr());
    }
}
