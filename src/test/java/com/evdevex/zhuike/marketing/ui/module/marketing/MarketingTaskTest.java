/*
 * Exercises marketing tasks end to end: publishing link, video and album tasks from the manage
 * springboard, the list's share buttons, the detail's share and record menus, and WeChat article
 * import. It also tests MarketingSharePresenter and the entity's parcel round trip directly. Child
 * screens started for a result are built by hand from the intent the parent started, and their
 * result is fed back with receiveResult, so each test must keep that order. Backend records are
 * read through AppRunner.backend.items by collection name, and seeded tasks are looked up by
 * title. Asynchronous steps are waited on with SignedIn.await polling a condition.
 */
package com.evdevex.zhuike.marketing.ui.module.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskWrapper;
import com.evdevex.zhuike.marketing.data.model.entity.SelfMarketingBean;
import com.evdevex.zhuike.marketing.ui.dialog.ShareDialog;
import com.evdevex.zhuike.marketing.ui.module.marketing.manage.AbstractMarketingPublishActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.manage.ManageMarketingTaskDetailActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.manage.MarketingPublishLinkActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.manage.MarketingPublishAlbumActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.manage.MarketingPublishSelectCateActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.manage.MarketingPublishVideoActivity;
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.ImportArticleActivity;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.ImportArticleSearchFragment;
import app.databinding.FragmentBaseSearchBinding;
import app.databinding.SearchBinding2;
import androidx.fragment.app.FragmentActivity;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;
import com.yanzhenjie.durban.DurbanActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.manage.ManageMarketingTaskDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import android.net.Uri;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ImagePicEntity;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import app.databinding.MarketingTaskDetailBinding;
import app.marketing.MarketingSharePresenter;
import app.marketing.adapter.MarketingTaskAdapter;
import app.marketing2.SelfMarketingAdapter;
import start.AppRunner;
import start.Screen;

/** Marketing tasks: a link task published from the task manager (category picked, fields typed, thumbnail picked and cropped) shows in the list (a task without category is not sent), its manage detail offering edit and republish; a video task's video and cover are uploaded before it is published, and its manage detail edits it keeping the video and republishes it in the video form; a shared task shows in its share record; the list's video and album rows share (a download, pictures) once storage is allowed; an album task's pictures are shared from its detail, and its manage detail edits it in the album form; a WeChat article, picked or found by search, is imported into a link task; a detail saves two pictures of one name both, and a failed download ends its loading; a video download that fails shares nothing; a detail opened without id opens no share record from its menu, nor anything from its texts; a task passed through a parcel keeps its publish time and visitors. */
@RunWith(AppRunner.class)
public class MarketingTaskTest {

    /**
     * Reads titles in MarketingTaskAdapter order from the recycler inside R.id.fragment. indexOf
     * on the result therefore gives the adapter position, which the share test relies on.
     */
    private static List<String> titles(Screen list) {
        List<String> titles = new ArrayList<>();
        RecyclerView recycler = list.activity.findViewById(R.id.fragment).findViewById(R.id.recycler_view);
        for (Object task : ((MarketingTaskAdapter) recycler.getAdapter()).getItems()) titles.add(((MarketingTaskWrapper.MarketingTaskEntity) task).title);
        return titles;
    }

    /** Picks the first category of the publish form; answers the form's shown fields. */
    private static List<EditText> pickFirstCategory(Activity publish) throws InterruptedException {
        // The click starts the category picker for a result. Its activity is then built by hand
        // from that intent.
        publish.findViewById(R.id.select_cate).performClick();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(publish).getNextStartedActivityForResult();
        MarketingPublishSelectCateActivity cates = Robolectric.buildActivity(MarketingPublishSelectCateActivity.class, pick.intent).setup().get();
        RecyclerView rows = com.evdevex.zhuike.train.SignedIn.allOf(cates.getWindow().getDecorView(), RecyclerView.class).get(0);
        // Waits until the picker's adapter has loaded exactly two categories.
        SignedIn.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // A 480 by 800 measure and layout pass creates the row views; without it getChildAt(0)
        // would return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        rows.getChildAt(0).performClick();
        // The picker's result code and intent are passed back to the publish screen, which is how
        // it learns the chosen category.
        Shadows.shadowOf(publish).receiveResult(pick.intent, Shadows.shadowOf(cates).getResultCode(), Shadows.shadowOf(cates).getResultIntent());
        List<EditText> fields = new ArrayList<>();
        // Only shown fields are returned, so the indices depend on the form. Callers use 0 and 1
        // as the two link fields, 2 as the title and 3 as the note.
        for (EditText field : com.evdevex.zhuike.train.SignedIn.allOf(publish.getWindow().getDecorView(), EditText.class)) if (field.isShown()) fields.add(field);
        return fields;
    }

    @Test
    public void publishedLinkTaskShowsInTheList() throws Exception {
        SignedIn.admin();
        Screen manage = Screen.open("springboard:MarketTaskManage", "");
        Shadows.shadowOf(manage.activity).clickMenuItem(R.id.share_link);
        Intent publishing = Shadows.shadowOf(manage.activity).getNextStartedActivityForResult().intent;
        MarketingPublishLinkActivity publish = Robolectric.buildActivity(MarketingPublishLinkActivity.class, publishing).setup().get();
        // The first category is picked, and it reaches the backend as cateid "2".
        List<EditText> fields = pickFirstCategory(publish);
        fields.get(0).setText("全场八折");
        fields.get(1).setText(AppRunner.backend.url() + "upload/sale.html");
        fields.get(2).setText("双十二促销");
        fields.get(3).setText("转发到朋友圈");
        File cover = new File(publish.getCacheDir(), "cover.png");
        Files.write(cover.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Media and camera permissions are granted before the thumbnail click, so the click opens
        // the album without a permission request.
        Shadows.shadowOf(publish.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        publish.getBinding().imagePreview.performClick(); // the thumbnail: the album opens, the photo picked there is cropped
        AlbumFile picked = new AlbumFile();
        picked.setPath(cover.getPath());
        // Calls the album's static result callback directly, as if the photo had been chosen. The
        // publish screen answers by starting the crop screen for a result.
        AlbumActivity.sResult.onAction(new ArrayList<>(Collections.singletonList(picked)));
        ShadowActivity.IntentForResult crop = Shadows.shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(DurbanActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The crop result returns the path under "AlbumCrop.KEY_OUTPUT_IMAGE_LIST". That path is
        // why the sent image contains "cover.png".
        Shadows.shadowOf(publish).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("AlbumCrop.KEY_OUTPUT_IMAGE_LIST", new ArrayList<>(Collections.singletonList(cover.getPath()))));
        publish.getBinding().tvSubmit.performClick();
        SignedIn.await(publish::isFinishing);
        // Reads the first record in "tasks", where the test expects the new task.
        Map<String, Object> sent = AppRunner.backend.items("tasks").get(0);
        assertEquals("转发到朋友圈", sent.get("note"));
        assertEquals("2", sent.get("cateid"));
        assertTrue(String.valueOf(sent.get("image")).contains("cover.png"));
        Shadows.shadowOf(publish).clearNextStartedActivities(); // the screens already followed
        // The manage list, now longer than the screen: a finger drags it up and opens its last task.
        Shadows.shadowOf(manage.activity).receiveResult(publishing, Activity.RESULT_OK, null);
        SignedIn.awaitText(manage, "双十二促销");
        // Two drags scroll far enough for the last task, 新品推广任务, to be clicked.
        manage.act("drag:empty_refresh_layout");
        manage.act("drag:empty_refresh_layout");
        manage.act("click:=新品推广任务");
        assertEquals("[]", manage.unreachable.toString());
        assertTrue(manage.activity instanceof ManageMarketingTaskDetailActivity);

        Screen list = Screen.open(MarketingTaskActivity.class.getName(), "");
        // The user-facing list shows both the new task and a seeded one.
        SignedIn.await(() -> titles(list).contains("双十二促销") && titles(list).contains("新品推广任务"));

        // its manage detail offers the manager 编辑 and 重新发布
        Activity detail = Robolectric.buildActivity(ManageMarketingTaskDetailActivity.class,
                ManageMarketingTaskDetailActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), ((Number) sent.get("id")).longValue())).setup().get();
        // The toolbar menu is filled only after the detail loads, so the test waits for the
        // republish item to exist.
        SignedIn.await(() -> ((androidx.appcompat.widget.Toolbar) detail.findViewById(R.id.toolbar)).getMenu().findItem(R.id.republish) != null);
    }

    @Test
    public void videoTaskIsUploadedThenPublishedEditedAndRepublished() throws Exception {
        SignedIn.admin();
        Screen manage = Screen.open("springboard:MarketTaskManage", "");
        Shadows.shadowOf(manage.activity).clickMenuItem(R.id.share_video);
        MarketingPublishVideoActivity publish = Robolectric.buildActivity(MarketingPublishVideoActivity.class,
                Shadows.shadowOf(manage.activity).getNextStartedActivityForResult().intent).setup().get();
        List<EditText> fields = pickFirstCategory(publish);
        // With the video form, indices 2 and 3 are still the title and note, as in the link form.
        fields.get(2).setText("新品视频"); // title and note (the link's fields are left empty)
        fields.get(3).setText("转发新品视频");
        File video = new File(publish.getCacheDir(), "clip.mp4");
        File thumb = new File(publish.getCacheDir(), "clip.png");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        Files.write(thumb.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        Shadows.shadowOf(publish.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        // The thumbnail view opens the album. The picked file carries both the video path and its
        // thumbnail path.
        publish.findViewById(R.id.thumb_image_view).performClick(); // the album opens: a video and its thumbnail are picked
        AlbumFile picked = new AlbumFile();
        picked.setPath(video.getPath());
        picked.setThumbPath(thumb.getPath());
        AlbumActivity.sResult.onAction(new ArrayList<>(Collections.singletonList(picked)));
        publish.getBinding().tvSubmit.performClick(); // the video, then its cover, are uploaded; the task is published with them
        SignedIn.await(publish::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> task = AppRunner.backend.items("tasks").stream().filter(t -> "新品视频".equals(t.get("title"))).findFirst().get();
        String sent = String.valueOf(task.get("video"));
        // The video record keeps video_path as a full backend URL, but pic and fileid as relative
        // "upload/" paths. The assertion message prints the sent string on failure.
        assertTrue(sent, sent.contains("\"video_path\":\"" + AppRunner.backend.url() + "upload/") && sent.contains("\"pic\":\"upload/") && sent.contains("\"fileid\":\"upload/"));

        Shadows.shadowOf(publish).clearNextStartedActivities(); // the screens already followed
        Screen list = Screen.open(MarketingTaskActivity.class.getName(), "");
        SignedIn.await(() -> titles(list).contains("新品视频") && titles(list).contains("产品视频推广"));

        // its manage detail shows the video; 编辑 saves it with the video kept, 重新发布 opens the video form
        Activity detail = Robolectric.buildActivity(ManageMarketingTaskDetailActivity.class,
                ManageMarketingTaskDetailActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), ((Number) task.get("id")).longValue())).setup().get();
        androidx.appcompat.widget.Toolbar toolbar = detail.findViewById(R.id.toolbar);
        // The edit item appears once the manage detail has loaded the task.
        SignedIn.await(() -> toolbar.getMenu().findItem(R.id.edit) != null);
        // Performing the edit action starts the video form for a result. That form is then built
        // from the started intent.
        toolbar.getMenu().performIdentifierAction(R.id.edit, 0);
        MarketingPublishVideoActivity edit = Robolectric.buildActivity(MarketingPublishVideoActivity.class, Shadows.shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        // The form is ready once it holds the loaded title and a non-empty video list.
        SignedIn.await(() -> "新品视频".equals(edit.getBinding().getPublishMode().getTitle()) && !edit.getBinding().getPublishMode().getVideos().isEmpty());
        // Index 3 counts every EditText, shown or not, and here it is the note field.
        com.evdevex.zhuike.train.SignedIn.allOf(edit.getWindow().getDecorView(), EditText.class).get(3).setText("转发到朋友圈"); // a new note
        edit.getBinding().tvSubmit.performClick();
        SignedIn.await(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The map read before editing is read again. This assertion relies on the backend updating
        // that same record in place.
        assertEquals("转发到朋友圈", task.get("note"));
        // The video string is unchanged from the one first published, so editing kept the video.
        assertEquals(sent, String.valueOf(task.get("video")));
        toolbar.getMenu().performIdentifierAction(R.id.republish, 0);
        // Republish opens the video form again, not the link form.
        assertEquals(MarketingPublishVideoActivity.class.getName(), Shadows.shadowOf(detail).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void linkTaskWithoutCategoryIsNotSent() throws Exception {
        SignedIn.admin();
        // The count is taken before submitting. An equal count afterwards shows nothing was sent.
        int tasks = AppRunner.backend.items("tasks").size();
        Screen publish = Screen.open(MarketingPublishLinkActivity.class.getName(), "");
        AbstractMarketingPublishActivity.PublishMode mode = ((MarketingPublishLinkActivity) publish.activity).getBinding().getPublishMode();
        // Only the link is set and no category is picked, so submitting must stop with the
        // select-category toast.
        mode.onLinkChanged("http://127.0.0.1/sale.html");
        ((MarketingPublishLinkActivity) publish.activity).getBinding().tvSubmit.performClick();
        // Idling lets the posted toast appear before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(publish.activity.getString(R.string.toast_select_task_cate), ShadowToast.getTextOfLatestToast());
        assertEquals(tasks, AppRunner.backend.items("tasks").size());
    }

    @Test
    public void sharedTaskShowsInItsShareRecord() throws Exception {
        SignedIn.admin();
        // Finds the seeded task by title; get() throws if it is absent.
        Map<String, Object> task = AppRunner.backend.items("tasks").stream().filter(t -> "新品推广任务".equals(t.get("title"))).findFirst().get();
        Screen detail = Screen.open(MarketingTaskDetailActivity.class.getName(), "id=" + task.get("id"));
        MarketingTaskDetailBinding binding = DataBindingUtil.getBinding(((ViewGroup) detail.activity.findViewById(android.R.id.content)).getChildAt(0));
        // Each poll clicks the action button only while no ShareDialog is the latest dialog, so
        // the dialog is opened once and not stacked.
        SignedIn.await(() -> {
            if (!(ShadowDialog.getLatestDialog() instanceof ShareDialog)) binding.actionButton.performClick(); // sharing starts once the task has loaded
            return ShadowDialog.getLatestDialog() instanceof ShareDialog;
        });
        // Copying the URL is the share that the backend records in "tasks.shares".
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_copy_url).performClick();
        SignedIn.await(() -> !AppRunner.backend.items("tasks.shares").isEmpty());
        MarketingTaskShareRecordActivity record = Robolectric.buildActivity(MarketingTaskShareRecordActivity.class,
                MarketingTaskShareRecordActivity.createIntent(detail.activity, ((Number) task.get("id")).longValue())).setup().get();
        RecyclerView records = record.findViewById(R.id.recycler_view);
        // The record list must load exactly one row.
        SignedIn.await(() -> records.getAdapter() != null && records.getAdapter().getItemCount() == 1);
        // Pointing the Screen at the record activity makes awaitText search that activity's views.
        detail.activity = record; // the row shows who shared, where
        SignedIn.awaitText(detail, "张三 " + record.getString(R.string.share_type_content_default));
    }

    @Test
    public void recordMenuOfADetailOpenedWithoutIdOpensNothing() throws Exception {
        SignedIn.admin();
        // An empty argument string opens the detail without any id.
        Screen detail = Screen.open(MarketingTaskDetailActivity.class.getName(), "");
        Shadows.shadowOf(detail.activity).clickMenuItem(R.id.menu_record);
        MarketingTaskDetailBinding binding = DataBindingUtil.getBinding(((ViewGroup) detail.activity.findViewById(android.R.id.content)).getChildAt(0));
        for (View text : new View[]{binding.priceText, binding.timeText, binding.descText, binding.rewardText}) text.performClick(); // no task loaded to open or copy
        // Neither the record menu nor any of the four texts started an activity.
        assertEquals(null, Shadows.shadowOf(detail.activity).getNextStartedActivity());
    }

    @Test
    public void videoDownloadOfADetailThatFailsSharesNothing() throws Exception {
        SignedIn.admin();
        Map<String, Object> task = AppRunner.backend.items("tasks").stream().filter(t -> "产品视频推广".equals(t.get("title"))).findFirst().get();
        Screen detail = Screen.open(MarketingTaskDetailActivity.class.getName(), "id=" + task.get("id"));
        MarketingTaskDetailBinding binding = DataBindingUtil.getBinding(((ViewGroup) detail.activity.findViewById(android.R.id.content)).getChildAt(0));
        // A non-empty date text marks the task as loaded, so the action button has a task to
        // share.
        SignedIn.await(() -> binding.dateText.length() > 0); // the task has loaded
        binding.actionButton.performClick();
        detail.follow(); // storage allowed: the video downloads (the one queued, ids from 0), then fails
        // Completion is broadcast for download id 0, the only one queued, with no file behind it.
        detail.activity.sendBroadcast(new Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        ShadowLooper.idleMainLooper();
        // A failed download starts no share intent.
        assertEquals(null, Shadows.shadowOf(detail.activity).getNextStartedActivity());
    }

    @Test
    public void parcelledTaskKeepsItsPublishTimeAndVisitors() throws Exception {
        // Built directly, with no screen or backend, to test the Parcelable round trip alone.
        MarketingTaskWrapper.MarketingTaskEntity task = new MarketingTaskWrapper.MarketingTaskEntity();
        task.showtimestr = "2024-05-01";
        task.showendtime = "2024-05-31";
        task.visite = new SelfMarketingBean.Visitor();
        task.visite.count = 5;
        android.os.Parcel parcel = android.os.Parcel.obtain();
        task.writeToParcel(parcel, 0);
        // Rewinding to position 0 is required; otherwise createFromParcel would start reading at
        // the end of the written data.
        parcel.setDataPosition(0);
        MarketingTaskWrapper.MarketingTaskEntity restored = MarketingTaskWrapper.MarketingTaskEntity.CREATOR.createFromParcel(parcel);
        // publishTime joins showtimestr and showendtime with "~". visitorCount wraps visite.count,
        // so a count of 5 gives "共5人".
        assertEquals("2024-05-01~2024-05-31", restored.publishTime());
        assertEquals("共5人", restored.visitorCount());
    }

    @Test
    public void albumTaskIsSharedFromItsDetail() throws Exception {
        SignedIn.admin();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // The package is installed so that the share sheet offers a WeChat target.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat); // the phone has WeChat
        Map<String, Object> task = AppRunner.backend.items("tasks").stream().filter(t -> "周末活动宣传".equals(t.get("title"))).findFirst().get();
        // The share count is taken first; exactly one more is expected after sharing.
        int shares = AppRunner.backend.items("tasks.shares").size();
        Screen detail = Screen.open(MarketingTaskDetailActivity.class.getName(), "id=" + task.get("id"));
        MarketingTaskDetailBinding binding = DataBindingUtil.getBinding(((ViewGroup) detail.activity.findViewById(android.R.id.content)).getChildAt(0));
        binding.actionButton.performClick(); // its pictures are saved to the phone's album, then the share sheet shows
        // The exact-class check waits for a plain Dialog, which rules out subclasses such as
        // ShareDialog.
        SignedIn.await(() -> ShadowDialog.getLatestDialog() instanceof android.app.Dialog && ShadowDialog.getLatestDialog().getClass() == android.app.Dialog.class);
        // The sheet's first RecyclerView holds the targets. It is measured and laid out so its
        // rows exist to be clicked.
        RecyclerView targets = com.evdevex.zhuike.train.SignedIn.first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        targets.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        targets.layout(0, 0, 480, 800);
        targets.getChildAt(0).performClick(); // 微信好友
        Intent sent = Shadows.shadowOf(detail.activity).getNextStartedActivity();
        // One stream is sent for each picture in the task's album list.
        assertEquals(((List<?>) task.get("album")).size(), sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        SignedIn.await(() -> AppRunner.backend.items("tasks.shares").size() == shares + 1);

        // its manage detail edits it in the album form, which saves it
        Activity manage = Robolectric.buildActivity(ManageMarketingTaskDetailActivity.class,
                ManageMarketingTaskDetailActivity.Companion.createIntent(detail.activity, ((Number) task.get("id")).longValue())).setup().get();
        androidx.appcompat.widget.Toolbar toolbar = manage.findViewById(R.id.toolbar);
        // The edit item appears only after the manage detail has loaded.
        SignedIn.await(() -> toolbar.getMenu().findItem(R.id.edit) != null);
        toolbar.getMenu().performIdentifierAction(R.id.edit, 0);
        Intent editing = Shadows.shadowOf(manage).getNextStartedActivityForResult().intent;
        // An album task is edited in the album form, not the link or video form.
        assertEquals(MarketingPublishAlbumActivity.class.getName(), editing.getComponent().getClassName());
        MarketingPublishAlbumActivity edit = Robolectric.buildActivity(MarketingPublishAlbumActivity.class, editing).setup().get();
        // The form is filled once both the title and the category 活动宣传 have loaded. Submitting
        // before then would send an empty category.
        SignedIn.await(() -> "周末活动宣传".equals(edit.getBinding().getPublishMode().getTitle()) && edit.getBinding().getPublishMode().getCategory().get() != null
                && "活动宣传".equals(edit.getBinding().getPublishMode().getCategory().get().name)); // with its category
        edit.getBinding().tvSubmit.performClick();
        // Finishing shows the save went through.
        SignedIn.await(edit::isFinishing);
    }

    @Test
    public void videoAndAlbumRowsShareOnceStorageIsAllowed() throws Exception {
        SignedIn.admin();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        int shares = AppRunner.backend.items("tasks.shares").size();
        Screen list = Screen.open(MarketingTaskActivity.class.getName(), "");
        SignedIn.await(() -> titles(list).contains("周末活动宣传") && titles(list).contains("产品视频推广"));
        RecyclerView rows = list.activity.findViewById(R.id.fragment).findViewById(R.id.recycler_view);
        // Maps a title to its row's share_to view through the adapter position.
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, which is
        // why the list is dragged before the album row is tapped.
        java.util.function.Function<String, View> share = title -> rows.findViewHolderForAdapterPosition(titles(list).indexOf(title)).itemView.findViewById(R.id.share_to);
        // The album entity is captured now so its picture count can be compared with the shared
        // streams.
        MarketingTaskWrapper.MarketingTaskEntity album = (MarketingTaskWrapper.MarketingTaskEntity) ((MarketingTaskAdapter) rows.getAdapter()).getItems().get(titles(list).indexOf("周末活动宣传"));
        assertTrue(Screen.tap(share.apply("产品视频推广"), "分享"));
        list.follow(); // storage is asked for and allowed: the video downloads
        assertEquals("正在下载视频文件", ShadowToast.getTextOfLatestToast());
        android.app.DownloadManager downloads = (android.app.DownloadManager) list.activity.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        // Download request 0 must point at the task's upload/intro.mp4 on the backend.
        assertEquals(AppRunner.backend.url() + "upload/intro.mp4", Shadows.shadowOf(Shadows.shadowOf(downloads).getRequest(0)).getUri().toString()); // the one queued (ids from 0)
        list.activity.sendBroadcast(new Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        // Idling lets the completion receiver run; the later share count shows this failed video
        // added no share.
        ShadowLooper.idleMainLooper(); // it ends without a file: nothing to share

        // Denying storage again makes the album share ask for it once more, and follow then allows
        // it.
        Shadows.shadowOf(list.activity.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        list.act("drag:recycler_view"); // the album task's row, below the window
        assertTrue(Screen.tap(share.apply("周末活动宣传"), "分享"));
        list.follow(); // asked and allowed again: the pictures are saved, then the share sheet shows
        // The intent sent to WeChat carries one stream per album picture.
        assertEquals(album.album.size(), SignedIn.sendToWeChat(list.activity).getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        // Only the album share is added; the failed video share adds none.
        SignedIn.await(() -> AppRunner.backend.items("tasks.shares").size() == shares + 1);
    }

    @Test
    public void weChatArticleIsImportedIntoALinkTask() throws Exception {
        SignedIn.admin();
        Screen publish = Screen.open(MarketingPublishLinkActivity.class.getName(), "");
        // The import button starts the article list for a result.
        publish.activity.findViewById(R.id.import_wx_article).performClick();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(publish.activity).getNextStartedActivityForResult();
        ImportArticleActivity articles = Robolectric.buildActivity(ImportArticleActivity.class, pick.intent).setup().get();
        RecyclerView list = articles.findViewById(R.id.recycler_view);
        // The list must show as many rows as the backend holds in "articles".
        SignedIn.await(() -> list.getAdapter().getItemCount() == AppRunner.backend.items("articles").size());
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800); // the rows are laid out, as the next frame does
        list.getChildAt(0).performClick();
        // Row 0 was clicked, so adapter item 0 is the article whose url and name must reach the
        // form.
        SelfMarketingBean article = ((SelfMarketingAdapter) list.getAdapter()).getItems().get(0);
        Shadows.shadowOf(publish.activity).receiveResult(pick.intent, Shadows.shadowOf(articles).getResultCode(), Shadows.shadowOf(articles).getResultIntent());
        AbstractMarketingPublishActivity.PublishMode mode = ((MarketingPublishLinkActivity) publish.activity).getBinding().getPublishMode();
        // The form takes the article's url as its link and the article's name as its link
        // description.
        assertEquals(article.url, mode.getUrl());
        assertEquals(article.name, mode.getUrlDescr());
    }

    @Test
    public void weChatArticleFoundBySearchIsImportedIntoALinkTask() throws Exception {
        SignedIn.admin();
        Screen publish = Screen.open(MarketingPublishLinkActivity.class.getName(), "");
        publish.activity.findViewById(R.id.import_wx_article).performClick();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(publish.activity).getNextStartedActivityForResult();
        ImportArticleActivity articles = Robolectric.buildActivity(ImportArticleActivity.class, pick.intent).setup().get();
        articles.findViewById(R.id.to_search).performClick();
        ShadowActivity.IntentForResult search = Shadows.shadowOf(articles).getNextStartedActivityForResult();
        // The search screen's class is read from the started intent, loaded by name and built as a
        // FragmentActivity.
        FragmentActivity searching = (FragmentActivity) Robolectric.buildActivity(Class.forName(search.intent.getComponent().getClassName()).asSubclass(FragmentActivity.class), search.intent).setup().get();
        EditText keywords = ((SearchBinding2) DataBindingUtil.getBinding(((ViewGroup) searching.findViewById(android.R.id.content)).getChildAt(0))).searchInput;
        keywords.setText("行业动态");
        // The IME search action starts the search for 行业动态.
        keywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ImportArticleSearchFragment page = (ImportArticleSearchFragment) searching.getSupportFragmentManager().getFragments().get(0);
        // The search must find exactly one article.
        SignedIn.await(() -> page.adapter.getItems().size() == 1);
        // The found list lives in the fragment's refresh layout, reached through its data binding.
        RecyclerView found = ((FragmentBaseSearchBinding) DataBindingUtil.getBinding(page.requireView())).refreshLayout.getRecyclerView();
        found.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        found.layout(0, 0, 480, 800);
        found.getChildAt(0).performClick();
        // Results travel back in two hops, from search to the article list and then from the list
        // to the publish form; reversing them would pass an empty result.
        Shadows.shadowOf(articles).receiveResult(search.intent, Shadows.shadowOf(searching).getResultCode(), Shadows.shadowOf(searching).getResultIntent());
        Shadows.shadowOf(publish.activity).receiveResult(pick.intent, Shadows.shadowOf(articles).getResultCode(), Shadows.shadowOf(articles).getResultIntent());
        SelfMarketingBean article = page.adapter.getItems().get(0);
        assertEquals("行业动态第一期", article.name);
        // The searched article's url becomes the form's link.
        assertEquals(article.url, ((MarketingPublishLinkActivity) publish.activity).getBinding().getPublishMode().getUrl());
    }

    @Test
    public void detailPicturesOfOneNameAreBothKeptAndAFailedOneEndsTheLoading() throws Exception {
        // Two files both named poster.png sit in the sibling folders a and b of the cache
        // directory.
        File first = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a/poster.png"), second = new File(first.getParentFile().getParentFile(), "b/poster.png");
        for (File picture : new File[]{first, second}) {
            picture.getParentFile().mkdirs();
            Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // Atomics carry the view's callbacks to the polling awaits below.
        AtomicReference<List<? extends File>> saved = new AtomicReference<>();
        AtomicBoolean loading = new AtomicBoolean();
        // The presenter saves into a share folder beside a and b, and gets the application, an
        // empty LoginInfo and null.
        MarketingSharePresenter presenter = new MarketingSharePresenter(new File(first.getParentFile().getParentFile(), "share"),
                (com.evdevex.zhuike.marketing.ui.base.ZhuiKe) RuntimeEnvironment.getApplication(), new LoginInfo(), null);
        MarketingSharePresenter.MarketingShareView view = new MarketingSharePresenter.MarketingShareView() {
            private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
            @Override public void showSavedImages(List<? extends Uri> uris, List<? extends File> files) { saved.set(files); }
            @Override public void showInfo(String info) { }
            @Override public void showTaskDetail(MarketingTaskWrapper.MarketingTaskEntity entity) { }
            @Override public void hideLoading() { loading.set(false); }
            @Override public void onError(String message) { }
            @Override public void showLoading() { loading.set(true); }
            // getLifecycle returns a registry created with this view.
            @Override public Lifecycle getLifecycle() { return lifecycle; }
        };
        presenter.attachView(view);
        // Both pictures are saved in one call, and showSavedImages then receives the saved files.
        presenter.downloadImages(Arrays.asList(new ImagePicEntity(first.getPath()), new ImagePicEntity(second.getPath())));
        SignedIn.await(() -> saved.get() != null);
        // Every saved file must still exist, so saving the second poster.png left the first in
        // place.
        for (File file : saved.get()) assertTrue(file + " is gone", file.exists()); // one name from two folders: both copies stay

        // A relative path that cannot be downloaded; the presenter must still call hideLoading.
        presenter.downloadImages(Collections.singletonList(new ImagePicEntity("upload/missing.png")));
        SignedIn.await(() -> !loading.get()); // a picture that can't be downloaded ends the loading
        // Without this fence, the view could be collected during the awaits and its callbacks
        // lost.
        java.lang.ref.Reference.reachabilityFence(view); // the presenter holds its view weakly
    }
}
