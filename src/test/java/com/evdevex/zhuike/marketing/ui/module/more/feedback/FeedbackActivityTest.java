/*
 * Drives the feedback screen opened from a chat's report menu and checks the backend's "feedback"
 * and "uploads" collections. With content entered, submit first starts the album picker; the test
 * plays the picker's part by calling its static result callback with a file it wrote. The feedback
 * is then stored with its content, and its image field holds the path of the first recorded
 * upload, which ties the upload to the feedback. With no content, submit starts no activity,
 * stores nothing and leaves the screen open.
 */
package com.evdevex.zhuike.marketing.ui.module.more.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;
import com.evdevex.zhuike.marketing.ui.module.contact.ChatActivity;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

import app.im.ImManager;
import start.AppRunner;
import start.Screen;

/**
 * Feedback (report, from a chat): the content and a picked picture are sent; the picture is uploaded first and the feedback names it.
 * Without content nothing is picked or sent.
 */
@RunWith(AppRunner.class)
public class FeedbackActivityTest {

    @Test
    public void reportWithAPictureIsSent() throws Exception {
        // The returned login holds the tag id and IM signature used for the IM login below.
        LoginInfo me = SignedIn.admin();
        ((ZhuiKe) RuntimeEnvironment.getApplication()).initSDK();
        new ImManager().login(me.wholeTagId(), me.im_sign);
        Screen chat = Screen.open(ChatActivity.class.getName(), "id=1002,name=李四");
        Shadows.shadowOf(chat.activity).clickMenuItem(R.id.report);
        // The intent the report item started is replayed to build the feedback screen, so it gets
        // the same extras as in the app.
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, Shadows.shadowOf(chat.activity).getNextStartedActivity()).setup().get();
        // The first EditText in the window, found by type and not by id.
        com.evdevex.zhuike.train.SignedIn.first(feedback.getWindow().getDecorView(), EditText.class).setText("消息发送太慢");
        // With content present, submit does not send yet; it opens the album picker checked below.
        Shadows.shadowOf(feedback).clickMenuItem(R.id.menu_submit);

        // The album picker opens; the user picks a picture in it.
        Intent album = Shadows.shadowOf(feedback).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        File picture = new File(feedback.getCacheDir(), "screen.png");
        // A few bytes are written so the picked file exists and has a length.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        AlbumFile picked = new AlbumFile();
        picked.setPath(picture.getPath());
        // Calls the picker's static callback with one chosen file, as the album does when the user
        // confirms.
        AlbumActivity.sResult.onAction(new ArrayList<>(java.util.Collections.singletonList(picked)));

        // The screen finishes only once the send is done, so this wait also covers the upload.
        SignedIn.await(feedback::isFinishing);
        Map<String, Object> sent = AppRunner.backend.items("feedback").get(0);
        assertEquals("消息发送太慢", sent.get("content"));
        // The image field must equal the first upload's path, so the picture was uploaded before
        // the feedback was stored.
        assertEquals(AppRunner.backend.items("uploads").get(0).get("path"), sent.get("image"));
    }

    @Test
    public void emptyReportIsNotSent() throws Exception {
        SignedIn.admin();
        // The number stored so far, to show below that the empty submit adds nothing.
        int sent = AppRunner.backend.items("feedback").size();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class,
                FeedbackActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        Shadows.shadowOf(feedback).clickMenuItem(R.id.menu_submit);
        // Null means submit started nothing, not even the picker.
        assertNull(Shadows.shadowOf(feedback).getNextStartedActivity());
        assertFalse(feedback.isFinishing());
        assertEquals(sent, AppRunner.backend.items("feedback").size());
    }
}
