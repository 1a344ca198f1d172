package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import com.evdevex.zhuike.train.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import start.AppRunner;
import start.Screen;

/** Task detail (/app/trainDetail, by ID): the task's training items show; with a staff's answer the assessment link opens. */
@RunWith(AppRunner.class)
public class TrainingDetailActivityTest {

    /** The seeded task (tasks published by other tests stand before it). */
    private static Map<String, Object> seeded() {
        return AppRunner.backend.items("traintasks").stream().filter(task -> task.get("qnlink") != null).findFirst().get();
    }

    @Test
    public void detailShowsTheTaskItems() throws Exception {
        SignedIn.manager();
        Object id = seeded().get("id");
        seeded().put("executors", new java.util.ArrayList<>()); // as seeded (the executor test gives it eleven)
        RuntimeEnvironment.setQualifiers("+h640dp"); // a 640 dp phone: with this host's text metrics 470 dp leave no room under the task
        Screen screen = Screen.open("/app/trainDetail", "ID=" + id);
        assertTrue(screen.activity instanceof TrainingDetailActivity);
        SignedIn.awaitText(screen, "销售入门课程");
        for (int i = 1; i <= 6; i++) { // more comments than the screen holds
            screen.act("click:publish_comment");
            screen.act("type:input_content=评论" + i);
            Shadows.shadowOf(screen.activity).clickMenuItem(com.evdevex.zhuike.marketing.R.id.menu_submit);
            SignedIn.await(screen.activity::isFinishing);
        }
        java.util.List<?> comments = (java.util.List<?>) seeded().get("list");
        String last = String.valueOf(((Map<?, ?>) comments.get(comments.size() - 1)).get("content"));
        screen.act(""); // back on the detail
        SignedIn.awaitText(screen, "评论6");
        // a finger drags the comments up till the last one comes in, and taps it
        for (int i = 0; i < 30 && !screen.texts().contains(last); i++) screen.act("drag:comment_recycler_view");
        screen.act("click:=" + last);
        assertEquals("[]", screen.unreachable.toString());
        // from the task manager, the manager may edit and republish it
        com.evdevex.zhuike.marketing.data.model.entity.TrainingTask task = new com.evdevex.zhuike.marketing.data.model.entity.TrainingTask();
        task.id = Long.parseLong(String.valueOf(id));
        android.app.Activity manage = org.robolectric.Robolectric.buildActivity(TrainingDetailActivity.class,
                TrainingDetailActivity.Companion.buildIntent(RuntimeEnvironment.getApplication(), task, true)).setup().get();
        android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) manage.findViewById(com.evdevex.zhuike.marketing.R.id.toolbar)).getMenu();
        SignedIn.await(() -> menu.findItem(com.evdevex.zhuike.marketing.R.id.edit) != null
                && menu.findItem(com.evdevex.zhuike.marketing.R.id.edit).isVisible() && menu.findItem(com.evdevex.zhuike.marketing.R.id.republish).isVisible());
    }

    @Test
    public void assessmentAnswerLinkOpensInTheWebView() throws Exception {
        SignedIn.manager();
        Map<String, Object> task = seeded();
        Screen screen = Screen.open("/app/trainDetail", "ID=" + task.get("id") + ",staffid=1001,answerid=1");
        Application app = RuntimeEnvironment.getApplication();
        // The link may come while the screen settles (then the screen has followed it) or after.
        AtomicReference<Intent> web = new AtomicReference<>(screen.activity instanceof TrainingDetailActivity ? null : screen.activity.getIntent());
        SignedIn.await(() -> {
            if (web.get() == null) web.set(Shadows.shadowOf(app).getNextStartedActivity());
            return web.get() != null;
        });
        assertEquals(task.get("qnlink"), web.get().getStringExtra("URL"));
    }

    @Test
    public void executorListHandsTheExecutorsBackToTheDetail() throws Exception {
        SignedIn.manager();
        Map<String, Object> task = seeded();
        java.util.List<Map<String, Object>> executors = new java.util.ArrayList<>();
        for (int i = 1; i <= 11; i++) executors.add(new java.util.HashMap<>(Map.of("id", 2000 + i, "name", "学员" + i, "status", 1)));
        task.put("executors", executors);
        Screen detail = Screen.open("/app/trainDetail", "ID=" + task.get("id"));
        SignedIn.awaitText(detail, "学员1");
        // The tenth row, the "more" entry, is scrolled into view.
        ((androidx.recyclerview.widget.RecyclerView) SignedIn.viewWithText(detail.activity.getWindow().getDecorView(), "学员1").getParent().getParent()).scrollToPosition(9);
        SignedIn.awaitText(detail, "更多");
        android.view.View more = SignedIn.viewWithText(detail.activity.getWindow().getDecorView(), "更多");
        while (!(more.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) more = (android.view.View) more.getParent();
        more.performClick();
        Intent request = Shadows.shadowOf(detail.activity).getNextStartedActivityForResult().intent;
        Screen list = new Screen();
        list.activity = org.robolectric.Robolectric.buildActivity(TrainingTaskExecutorActivity.class, request).setup().get();
        SignedIn.await(() -> Shadows.shadowOf(list.activity).getResultIntent() != null);
        assertEquals(android.app.Activity.RESULT_OK, Shadows.shadowOf(list.activity).getResultCode());
        assertEquals(11, ((com.evdevex.zhuike.marketing.data.model.entity.TrainingTaskDetail)
                Shadows.shadowOf(list.activity).getResultIntent().getParcelableExtra("DATA")).executors.size());
    }
}
