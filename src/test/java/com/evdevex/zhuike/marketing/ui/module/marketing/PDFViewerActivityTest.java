package com.evdevex.zhuike.marketing.ui.module.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evdevex.zhuike.marketing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.download3.DownloadCache;
import app.download3.FileResult;
import start.AppRunner;
import start.Screen;

/** PDF viewer: the document is downloaded from its URL and handed to the PDF view; the progress bar goes away. */
@RunWith(AppRunner.class)
public class PDFViewerActivityTest {

    @Test
    public void documentIsDownloadedAndShown() throws Exception {
        SignedIn.admin();
        // The manifest's download provider, which Android starts with the app.
        String url = AppRunner.backend.url() + "upload/manual.pdf";
        Screen screen = Screen.open(PDFViewerActivity.class.getName(), "Title=产品手册,Url=" + url);
        PDFViewerActivity viewer = (PDFViewerActivity) screen.activity;
        SignedIn.await(() -> viewer.getBinding().progressBar.getVisibility() == View.GONE);
        assertEquals("产品手册", viewer.getTitle().toString());
        assertTrue(DownloadCache.instance.downloadLiveData("", url).getValue() instanceof FileResult);
    }
}
