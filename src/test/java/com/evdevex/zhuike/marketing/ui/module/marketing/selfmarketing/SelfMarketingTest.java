/*
 * Runs the self-marketing and WeChat-article screens against AppRunner's backend, always as a
 * signed-in admin. Tests drive screens by direct view calls, by Screen step strings, or both, and
 * check results in the backend's "selfmarketing" and "articles" lists. Those lists are shared
 * across tests, so counts are taken before an action and compared after, and names may match more
 * than one item. When one activity starts another, the next one is built by hand from the started
 * intent, and results are passed back by hand.
 */
package com.evdevex.zhuike.marketing.ui.module.marketing.selfmarketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.data.model.entity.SelfMarketingBean;
import com.evdevex.zhuike.marketing.ui.dialog.ShareDialog;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.ImportArticleSearchFragment;
import app.databinding.ActivitySetArticleViewerBinding;
import app.databinding.FragmentBaseSearchBinding;
import app.databinding.SearchBinding2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.WxArticleListActivity;

import java.io.File;
import java.util.Map;

import account.data.repository.AccountUpdateProvider;
import account.data.repository.FixedConfigLiveData;
import app.marketing.adapter3.SelfPublishAdapter;
import app.marketing2.SelfMarketingAdapter;
import start.AppRunner;
import start.Screen;

/**
 * Self-marketing: the list shows the company's articles, one opens in its detail, is shared and republished by its author; a
 * written article shows in the list and is edited by its author; a WeChat article link in the clipboard is taken up and
 * imported; the oldest article, below the fold, is reached, opened and edited by a finger; WeChat articles are listed, and the viewers of one's own article found by search are set.
 */
@RunWith(AppRunner.class)
public class SelfMarketingTest {

    /**
     * Finds the seeded article "我的推广文章" in the list, opens its detail and shares it. Its author
     * then republishes it, and the new copy's page is read back from the backend.
     */
    @Test
    public void articleOpensFromTheListAndIsShared() throws Exception {
        SignedIn.admin();
        Screen list = Screen.open(SelfMarketingActivity.class.getName(), "");
        RecyclerView recycler = list.activity.findViewById(R.id.recycler_view);
        // The list loads after the screen opens, so the test waits for the item before picking it
        // on the next line; otherwise findFirst could be empty.
        SignedIn.await(() -> ((SelfMarketingAdapter) recycler.getAdapter()).getItems().stream().anyMatch(item -> "我的推广文章".equals(item.name)));
        SelfMarketingBean article = ((SelfMarketingAdapter) recycler.getAdapter()).getItems().stream().filter(item -> "我的推广文章".equals(item.name)).findFirst().get();

        SelfMarketingDetailActivity detail = Robolectric.buildActivity(SelfMarketingDetailActivity.class,
                SelfMarketingDetailActivity.SelfMarketingDetailLauncher.createIntent(list.activity, article)).setup().get();
        SignedIn.await(() -> {
            if (!(ShadowDialog.getLatestDialog() instanceof ShareDialog)) detail.onShareClick(); // sharing starts once the detail has loaded
            // This await ends only when the latest dialog is a ShareDialog and is showing; the
            // share-link test further down checks only the type.
            return ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing();
        });

        // its author republishes it: a new copy is listed
        int articles = AppRunner.backend.items("selfmarketing").size();
        SelfMarketingPublishActivity publish = form(detail, R.id.republish);
        ((SelfPublishAdapter) ((RecyclerView) publish.findViewById(R.id.recycler_view)).getAdapter()).getItems().get(0).setContentString("再发一次");
        ((ViewGroup) publish.findViewById(R.id.recycler_view).getParent()).findViewWithTag("binding_6").performClick();
        SignedIn.await(() -> AppRunner.backend.items("selfmarketing").size() == articles + 1);
        // Index 0 is where the new copy is expected, and it keeps the original title even though
        // only the body text was changed.
        assertEquals("我的推广文章", AppRunner.backend.items("selfmarketing").get(0).get("title"));
        // The copy's url field is opened and read whole as UTF-8, so the assert below checks the
        // served page, not the stored fields.
        String copy = new String(new java.net.URL(String.valueOf(AppRunner.backend.items("selfmarketing").get(0).get("url"))).openStream().readAllBytes(), "UTF-8");
        assertTrue(copy, copy.contains("再发一次") && copy.contains("upload/poster1.png\">")); // its page shows its text and its picture, kept
    }

    /** The form the detail's menu item (shown once the detail has loaded) opens. */
    private static SelfMarketingPublishActivity form(SelfMarketingDetailActivity detail, int item) throws Exception {
        // The first Toolbar under the detail's decor view is taken; its menu item is looked up by
        // id, not by text.
        Toolbar toolbar = com.evdevex.zhuike.train.SignedIn.first(detail.getWindow().getDecorView(), Toolbar.class);
        // The await requires both that the item exists and that it is visible, so clicking never
        // happens before the detail has loaded.
        SignedIn.await(() -> toolbar.getMenu().findItem(item) != null && toolbar.getMenu().findItem(item).isVisible());
        toolbar.getMenu().performIdentifierAction(item, 0);
        // The menu action starts the form for a result, so the intent is taken from
        // getNextStartedActivityForResult, not getNextStartedActivity.
        return Robolectric.buildActivity(SelfMarketingPublishActivity.class, Shadows.shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
    }

    /**
     * Writes a new article through the menu_add form, sees it at the top of the list, then has its
     * author rename it through the detail's edit form.
     */
    @Test
    public void writtenArticleShowsInTheList() throws Exception {
        SignedIn.admin();
        Screen list = Screen.open(SelfMarketingActivity.class.getName(), "");
        Shadows.shadowOf(list.activity).clickMenuItem(R.id.menu_add);
        // The IntentForResult is kept because its intent is what the list must get back with the
        // form's result below.
        ShadowActivity.IntentForResult write = Shadows.shadowOf(list.activity).getNextStartedActivityForResult();
        SelfMarketingPublishActivity publish = Robolectric.buildActivity(SelfMarketingPublishActivity.class, write.intent).setup().get();
        ViewGroup form = (ViewGroup) publish.findViewById(R.id.recycler_view).getParent();
        ((EditText) form.findViewWithTag("binding_2")).setText("新品体验分享");
        // The body is set through the adapter's first item rather than a view, so no row needs to
        // be laid out for it.
        RecyclerView body = publish.findViewById(R.id.recycler_view);
        ((SelfPublishAdapter) body.getAdapter()).getItems().get(0).setContentString("上手一周的体验");
        form.findViewWithTag("binding_6").performClick();
        SignedIn.await(publish::isFinishing);
        // The list and the form are separate Robolectric activities, so the form's result code is
        // delivered to the list by hand, with no data.
        Shadows.shadowOf(list.activity).receiveResult(write.intent, Shadows.shadowOf(publish).getResultCode(), null);
        RecyclerView recycler = list.activity.findViewById(R.id.recycler_view);
        SignedIn.await(() -> "新品体验分享".equals(((SelfMarketingAdapter) recycler.getAdapter()).getItems().get(0).name));
        // Exact 480 by 800 specs give the recycler a size; with zero size it lays out no rows and
        // getChildCount stays at zero.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800); // its row is bound and shown, as the next frame does
        assertTrue(recycler.getChildCount() > 0);

        // its author edits its name only: it is kept under the new name, with its text
        SelfMarketingDetailActivity written = Robolectric.buildActivity(SelfMarketingDetailActivity.class, SelfMarketingDetailActivity.SelfMarketingDetailLauncher
                .createIntent(list.activity, ((SelfMarketingAdapter) recycler.getAdapter()).getItems().get(0))).setup().get();
        // Edit uses the same form helper as republish, only with the edit menu item.
        SelfMarketingPublishActivity edit = form(written, R.id.edit);
        ViewGroup editing = (ViewGroup) edit.findViewById(R.id.recycler_view).getParent();
        ((EditText) editing.findViewWithTag("binding_2")).setText("新品体验分享（修订）");
        editing.findViewWithTag("binding_6").performClick();
        SignedIn.await(edit::isFinishing);
        assertEquals("新品体验分享（修订）", AppRunner.backend.items("selfmarketing").get(0).get("title"));
        // The page is read from the URL the detail's WebView holds, so the assert checks the text
        // as served, not as typed.
        String page = new String(new java.net.URL(com.evdevex.zhuike.train.SignedIn.first(written.getWindow().getDecorView(), com.tencent.smtt.sdk.WebView.class).getUrl()).openStream().readAllBytes(), "UTF-8");
        assertTrue(page, page.contains("上手一周的体验")); // the detail's page shows what it says
    }

    /**
     * Creates four articles so that the seeded oldest one scrolls out of view, then reaches it by
     * drags and edits it, all through Screen steps.
     */
    @Test
    public void oldestArticleBelowTheFoldIsOpenedAndEditedByAFinger() throws Exception {
        SignedIn.admin();
        Screen list = Screen.open(SelfMarketingActivity.class.getName(), "");
        for (int i = 1; i <= 4; i++) { // more articles than the screen holds: the oldest lies below the fold
            // Each round is a chain of Screen steps split on semicolons; the title and body carry
            // the round number, for example round 2 types 推广文章2 and 正文2.
            for (String step : ("click:menu_add;type:=请输入标题=推广文章" + i + ";type:=请输入内容=正文" + i + ";click:=发布").split(";")) list.act(step);
            // Each round waits for the screen's current activity to finish before the next begins,
            // so the four articles are created one after another.
            SignedIn.await(list.activity::isFinishing);
        }
        list.act(""); // the list again, reloaded
        RecyclerView recycler = list.activity.findViewById(R.id.recycler_view);
        // The drags only start once the adapter holds as many items as the backend's selfmarketing
        // list.
        SignedIn.await(() -> recycler.getAdapter().getItemCount() == AppRunner.backend.items("selfmarketing").size());
        for (String step : "drag:recycler_view;drag:recycler_view;drag:recycler_view;drag:recycler_view".split(";")) list.act(step);
        list.rest(); // the load of more, asked at the list's end, comes back
        // The steps find the article by its visible text and the edit by its menu id, so they fail
        // into list.unreachable if the drags did not bring it on screen.
        for (String step : "click:=我的推广文章;menu:edit;type:=请输入内容=改过的推广内容;click:=发布".split(";")) list.act(step);
        // Comparing with "[]" fails the test if any step was collected in list.unreachable, with
        // the unreached steps in the message.
        assertEquals("[]", list.unreachable.toString());
        SignedIn.await(() -> AppRunner.backend.items("selfmarketing").stream().anyMatch(item -> "我的推广文章".equals(item.get("title"))
                && String.valueOf(item.get("texts")).contains("改过的推广内容"))); // edited (the oldest, or its copy under the same name when an earlier test republished it)
    }

    /**
     * The WeChat article list uses SelfMarketingAdapter too, so its items are read the same way as
     * the self-marketing list.
     */
    @Test
    public void weChatArticlesAreListed() throws Exception {
        SignedIn.admin();
        Screen articles = Screen.open(WxArticleListActivity.class.getName(), "");
        RecyclerView recycler = articles.activity.findViewById(R.id.recycler_view);
        // Waiting for the count to equal the backend's "articles" size ensures the name check
        // below sees the whole list.
        SignedIn.await(() -> recycler.getAdapter().getItemCount() == AppRunner.backend.items("articles").size());
        assertTrue(((SelfMarketingAdapter) recycler.getAdapter()).getItems().stream().anyMatch(item -> "客户案例分享".equals(item.name)));
    }

    @Test
    public void weChatLinkInTheClipboardIsImportedAsAnArticle() throws Exception {
        // The LoginInfo from the sign-in is kept because the fixed-config fetch below takes it.
        LoginInfo info = SignedIn.admin();
        AccountUpdateProvider provider = new AccountUpdateProvider(); // as the sign-in does: the fixed config (article links) is fetched
        provider.init(RuntimeEnvironment.getApplication());
        File kept = new File(RuntimeEnvironment.getApplication().getFilesDir(), "fixedconfig");
        java.nio.file.Files.write(kept.toPath(), "{\"wxarticleurl\":[]}".getBytes()); // an earlier sign-in's config, which the reply must not lose to
        provider.getLoginModel().fetchFixedConfig(info);
        // The seeded file is 19 bytes long, so a length above 20 means it was rewritten with
        // something longer than the seed.
        SignedIn.await(() -> kept.length() > 20); // the reply is kept (the object is first used by the fetch, as at sign-in)
        // Both awaits must pass before the clipboard is set and the screen opens; the link is only
        // taken up on resume.
        SignedIn.await(() -> FixedConfigLiveData.INSTANCE.getValue() != null);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://mp.weixin.qq.com/s/sample"));

        Screen screen = Screen.open(WxArticleListActivity.class.getName(), ""); // a screen resumes: the app takes up the link
        // With a WeChat link in the clipboard, opening the article list lands the screen on
        // SelfMarketingFillWeChat, not on the list.
        assertTrue(screen.activity instanceof SelfMarketingFillWeChat);
        screen.act("click:fetch_article"); // a finger's tap on its word; the writing screen opens once the article is read
        assertEquals("[]", screen.unreachable.toString());
        // The writing screen may either become screen.activity or be left as a started intent on
        // the application; the next line handles both cases.
        SignedIn.await(() -> screen.activity instanceof SelfMarketingWriteArticleActivity || Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        SelfMarketingWriteArticleActivity write = screen.activity instanceof SelfMarketingWriteArticleActivity ? (SelfMarketingWriteArticleActivity) screen.activity
                : Robolectric.buildActivity(SelfMarketingWriteArticleActivity.class, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ImageView cover = write.findViewById(R.id.article_image);
        // Release is clicked only after the cover has a bitmap, so the read article is complete
        // when it is published.
        SignedIn.await(() -> cover.getDrawable() instanceof BitmapDrawable);
        Shadows.shadowOf(write).clickMenuItem(R.id.menu_release);
        SignedIn.await(write::isFinishing);
        // The newly imported article is expected at index 0 of the backend list, with the title
        // and author taken from the linked page.
        Map<String, Object> article = AppRunner.backend.items("articles").get(0);
        assertEquals("年终促销活动回顾", article.get("title"));
        assertEquals("示例科技", article.get("author"));
    }

    @Test
    public void unreadableWeChatLinkStaysWithItsError() throws Exception {
        SignedIn.admin();
        // The link is passed as the screen's DATA argument, so no clipboard or fixed config is
        // needed here.
        Screen fill = Screen.open(SelfMarketingFillWeChat.class.getName(), "DATA=https://mp.weixin.qq.com/s/missing");
        fill.activity.findViewById(R.id.fetch_article).performClick();
        SignedIn.await(() -> "无法读取该文章".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()); // no article to write
    }

    @Test
    public void releaseOfAnUnreadArticleDoesNothing() throws Exception {
        SignedIn.admin();
        // The count is read before the screen opens, so the check after release compares against
        // the list before any attempt.
        int articles = AppRunner.backend.items("articles").size();
        Screen write = Screen.open(SelfMarketingWriteArticleActivity.class.getName(), "DATA=https://mp.weixin.qq.com/s/missing");
        SignedIn.await(() -> "无法读取该文章".equals(ShadowToast.getTextOfLatestToast()));
        // Release is clicked only after the failure toast has shown, so it acts on a screen
        // holding no article.
        Shadows.shadowOf(write.activity).clickMenuItem(R.id.menu_release);
        assertEquals(articles, AppRunner.backend.items("articles").size());
    }

    /**
     * Searches the WeChat article list for the user's own article and sets its viewers to named
     * colleagues only.
     */
    @Test
    public void ownArticleFoundBySearchGetsItsViewersSet() throws Exception {
        SignedIn.admin();
        Screen articles = Screen.open(WxArticleListActivity.class.getName(), "");
        articles.act("click:to_search");
        // The search screen's root view is bound as SearchBinding2 and is reached through
        // DataBindingUtil from the content frame's first child.
        EditText keywords = ((SearchBinding2) DataBindingUtil.getBinding(((ViewGroup) articles.activity.findViewById(android.R.id.content)).getChildAt(0))).searchInput;
        keywords.setText("客户案例");
        keywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The result page is taken as the first fragment of the activity's support fragment
        // manager.
        ImportArticleSearchFragment page = (ImportArticleSearchFragment) ((FragmentActivity) articles.activity).getSupportFragmentManager().getFragments().get(0);
        // Exactly one item must match "客户案例", so child 0 after layout below is that article's row.
        SignedIn.await(() -> page.adapter.getItems().size() == 1);
        RecyclerView found = ((FragmentBaseSearchBinding) DataBindingUtil.getBinding(page.requireView())).refreshLayout.getRecyclerView();
        found.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        found.layout(0, 0, 480, 800);
        // set_viewer is shown on the row only for the user's own article, which the assert below
        // checks before clicking.
        View setViewers = found.getChildAt(0).findViewById(R.id.set_viewer);
        assertEquals(View.VISIBLE, setViewers.getVisibility()); // the user's own article
        setViewers.performClick();
        Intent next = Shadows.shadowOf(articles.activity).getNextStartedActivity();
        // The viewer-setting activity is loaded by the class name in the started intent, so the
        // test does not name it.
        Activity viewers = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        ActivitySetArticleViewerBinding form = DataBindingUtil.getBinding(((ViewGroup) viewers.findViewById(android.R.id.content)).getChildAt(0));
        form.checkBox2.performClick(); // only the colleagues named
        form.editText.setText("1002");
        form.button.performClick();
        SignedIn.await(viewers::isFinishing);
        Map<String, Object> article = AppRunner.backend.items("articles").stream().filter(item -> "客户案例分享".equals(item.get("title"))).findFirst().get();
        // The backend records the choice as showtypes "2", with the typed id stored as staff_id.
        assertEquals("2", article.get("showtypes"));
        assertEquals("1002", article.get("staff_id"));
    }

    /**
     * Shares an article opened from a bean that holds only an id, and checks that the share link
     * was put on the clipboard.
     */
    @Test
    public void sharedArticleCopiesItsShareLink() throws Exception {
        SignedIn.admin();
        SelfMarketingBean article = new SelfMarketingBean();
        // Only the id is set, taken from the first backend selfmarketing item, so the detail has
        // nothing else to show until it loads.
        article.id = Long.parseLong(String.valueOf(AppRunner.backend.items("selfmarketing").get(0).get("id")));
        SelfMarketingDetailActivity detail = Robolectric.buildActivity(SelfMarketingDetailActivity.class,
                SelfMarketingDetailActivity.SelfMarketingDetailLauncher.createIntent(RuntimeEnvironment.getApplication(), article)).setup().get();
        SignedIn.await(() -> {
            if (!(ShadowDialog.getLatestDialog() instanceof ShareDialog)) detail.onShareClick(); // sharing starts once the detail has loaded
            return ShadowDialog.getLatestDialog() instanceof ShareDialog;
        });
        // The clipboard is read only after the ShareDialog is the latest dialog, since the copy
        // comes with sharing.
        String copied = ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.contains("staffid=1001")); // the share link, as the toast says
    }
}
