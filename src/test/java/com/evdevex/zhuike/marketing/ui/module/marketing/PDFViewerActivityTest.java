/*
 * Runs the PDF viewer end to end as a signed-in admin. A PDFViewer command whose jsonData carries
 * a title and a backend URL goes to the springboard activity. The test builds the viewer from the
 * intent the springboard starts, waits for the progress bar to be gone, then checks the title and
 * what DownloadCache holds for that URL.
 */
package com.evdevex.zhuike.marketing.ui.module.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.ui.module.more.uniapp.UniAppSpringboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.download3.DownloadCache;
import app.download3.FileResult;
import start.AppRunner;

/** PDF viewer: the mini-program's PDFViewer command opens it; the document is downloaded and handed to the PDF view; the progress bar goes away. */
@RunWith(AppRunner.class)
public class PDFViewerActivityTest {

    @Test
    public void documentIsDownloadedAndShown() throws Exception {
        SignedIn.admin();
        // This exact string is later the key into DownloadCache's callbacks, so the command's url
        // and the lookup must match character for character.
        String url = AppRunner.backend.url() + "upload/manual.pdf";
        Intent command = new Intent(RuntimeEnvironment.getApplication(), UniAppSpringboardActivity.class).putExtra("type", "PDFViewer")
                .putExtra("jsonData", "{\"title\":\"产品手册\",\"url\":\"" + url + "\"}");
        // The springboard is set up only to capture the intent it starts; the viewer is built from
        // that intent, not from the command.
        Intent open = Shadows.shadowOf(Robolectric.buildActivity(UniAppSpringboardActivity.class, command).setup().get()).getNextStartedActivity();
        PDFViewerActivity viewer = Robolectric.buildActivity(PDFViewerActivity.class, open).setup().get();
        SignedIn.await(() -> viewer.getBinding().progressBar.getVisibility() == View.GONE);
        assertEquals("产品手册", viewer.getTitle().toString());
        assertTrue(((androidx.lifecycle.LiveData<?>) DownloadCache.getCallbacks().get(url)).getValue() instanceof FileResult); // what the viewer was given
    }
}
