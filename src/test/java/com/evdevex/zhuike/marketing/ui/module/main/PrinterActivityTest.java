/*
 * Drives HTML printing: the springboard receives a Printer command whose jsonData carries a title
 * and the HTML, and PrinterActivity is built from the intent it starts. Two Robolectric shadows
 * replace WebView loading and print-adapter creation, and PrintManager.print. What reaches print
 * is recorded in static fields, so the tests can compare the job name and the document. Those
 * statics outlive a single test, which is why the second test clears the document before waiting
 * on it.
 */
package com.evdevex.zhuike.marketing.ui.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintJobInfo;
import android.print.PrintManager;
import android.webkit.WebView;

import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.ui.module.more.uniapp.UniAppSpringboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import start.AppRunner;

/**
 * Print HTML: the springboard's Printer command loads the HTML and, once the page is loaded, hands the WebView's print
 * document to the PrintManager; back from the print dialog the screen reports success.
 */
@RunWith(AppRunner.class)
@Config(shadows = {PrinterActivityTest.PrintingWebView.class, PrinterActivityTest.PrintService.class})
public class PrinterActivityTest {

    @Test
    public void htmlIsHandedToThePrintManager() throws Exception {
        SignedIn.admin();
        Intent command = new Intent(RuntimeEnvironment.getApplication(), UniAppSpringboardActivity.class).putExtra("type", "Printer")
                .putExtra("jsonData", "{title:'标签',html:'<p>货号 A1</p>'}");
        // The springboard only forwards the command. Its next started activity is the intent
        // PrinterActivity is built from below.
        Activity springboard = Robolectric.buildActivity(UniAppSpringboardActivity.class, command).setup().get();
        ActivityController<PrinterActivity> controller = Robolectric.buildActivity(PrinterActivity.class,
                Shadows.shadowOf(springboard).getNextStartedActivity()).setup();
        PrinterActivity printer = controller.get();
        WebView web = printer.getBinding().webView;
        // The WebView receives exactly the html field of the jsonData.
        assertEquals("<p>货号 A1</p>", Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data);
        // print runs only after the load callbacks fire, so the test polls the static field that
        // PrintService.print sets.
        SignedIn.await(() -> PrintService.document != null); // the page engine reports the page loaded

        assertEquals("标签", PrintService.jobName);
        // assertSame checks identity: the document handed to print is the very adapter the WebView
        // shadow created, not a copy.
        assertSame(PrintingWebView.adapter, PrintService.document);
        // Pausing and then resuming returns the activity from the print dialog. Only after that is
        // RESULT_OK expected as its result code.
        controller.pause().resume(); // back from the print dialog
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(printer).getResultCode());
    }

    @Test
    public void htmlWithoutATitleIsPrintedUnderADefaultName() throws Exception {
        SignedIn.admin();
        // Without this reset, a document left by the other test would satisfy the wait at once.
        PrintService.document = null;
        Intent command = new Intent(RuntimeEnvironment.getApplication(), UniAppSpringboardActivity.class).putExtra("type", "Printer")
                .putExtra("jsonData", "{title:'',html:'<p>货号 A2</p>'}");
        Activity springboard = Robolectric.buildActivity(UniAppSpringboardActivity.class, command).setup().get();
        Robolectric.buildActivity(PrinterActivity.class, Shadows.shadowOf(springboard).getNextStartedActivity()).setup();
        SignedIn.await(() -> PrintService.document != null);
        // The empty title in the jsonData is replaced by "打印".
        assertEquals("打印", PrintService.jobName); // the print manager takes no empty job name
    }

    /** The device's WebView print engine: a print document of the loaded page. */
    @Implements(WebView.class)
    public static class PrintingWebView extends ShadowWebView {
        /**
         * Static so the test can compare it with what print received. Each
         * createPrintDocumentAdapter call overwrites it.
         */
        static PrintDocumentAdapter adapter;

        @Implementation
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            // Fires the shadow's successful page-load callbacks to the WebView's clients first.
            // super then records the data, so getLastLoadDataWithBaseURL returns it.
            performSuccessfulPageLoadClientCallbacks(); // the page loads and its clients hear of it
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }

        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
            // Both callbacks do nothing: the tests check only which adapter reaches print, and no
            // layout or write is ever asked of it.
            adapter = new PrintDocumentAdapter() {
                @Override
                public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
                                     LayoutResultCallback callback, Bundle extras) {
                }

                @Override
                public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                                    WriteResultCallback callback) {
                }
            };
            return adapter;
        }
    }

    /** The device's print service: takes the job and its document, as the print dialog would. */
    @Implements(PrintManager.class)
    public static class PrintService {
        static String jobName;
        static PrintDocumentAdapter document;
        /**
         * The real PrintManager this shadow is attached to. It is passed into the PrintJob that
         * print returns.
         */
        @RealObject
        PrintManager manager;

        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            // The job name and the adapter are kept in statics for the assertions.
            jobName = printJobName;
            document = documentAdapter;
            // ReflectionHelpers.callConstructor calls constructors regardless of their visibility.
            // That is how a PrintJobInfo, and then a PrintJob tied to this manager, are made here.
            PrintJobInfo info = ReflectionHelpers.callConstructor(PrintJobInfo.class);
            return ReflectionHelpers.callConstructor(PrintJob.class, ReflectionHelpers.ClassParameter.from(PrintJobInfo.class, info),
                    ReflectionHelpers.ClassParameter.from(PrintManager.class, manager));
        }
    }
}
