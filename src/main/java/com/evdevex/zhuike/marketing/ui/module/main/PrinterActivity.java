/*
 * Shows caller-supplied HTML in a WebView and, once that page has finished loading, sends it to
 * the system print service as one print job. Callers start it through start or Companion.launch,
 * which pass the HTML and a job title as intent extras and use request code 12408. The print job
 * is kept in a field, and onResume checks that field to decide when the screen is done. Before
 * printing starts the activity stays open; after the print dialog hands control back, it returns
 * RESULT_OK and finishes.
 */
package com.evdevex.zhuike.marketing.ui.module.main;

import app.help.MvpView;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.PrinterBinding;
import app.injection.ActivityInjector;
import app.main.EmptyRequest;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PrinterActivity extends BaseActivity<EmptyRequest, MvpView> {
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreate; getBinding throws an uninitialized-property exception if it is read before
     * that.
     */
    public PrinterBinding binding;
    private PrintJob printJob;
    public Map<Integer, View> viewCache;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_printer);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_printer)");
        setBinding((PrinterBinding) contentView);
        // A missing HTML extra becomes an empty page rather than a null load.
        String html = getIntent().getStringExtra("HTML");
        if (html == null) {
            html = "";
        }
        getBinding().webView.loadDataWithBaseURL(null, html, "text/HTML", "UTF-8", null);
        // Printing starts from onPageFinished so the print adapter is built from the loaded page,
        // not from a blank WebView.
        getBinding().webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                Object systemService = PrinterActivity.this.getSystemService(Context.PRINT_SERVICE);
                // Anything other than a PrintManager counts as no service: nothing prints,
                // printJob stays null and the activity stays open.
                if (!(systemService instanceof PrintManager)) {
                    systemService = null;
                }
                PrintManager printManager = (PrintManager) systemService;
                if (printManager != null) {
                    PrinterActivity printerActivity = PrinterActivity.this;
                    String jobName = printerActivity.getIntent().getStringExtra("title");
                    // A null or empty title falls back to a fixed default job name, so print
                    // always gets a non-empty name.
                    if (jobName == null || jobName.isEmpty()) {
                        jobName = "打印";
                    }
                    Intrinsics.checkNotNullExpressionValue(jobName, "intent.getStringExtra(\"title\")?:\"打印\"");
                    PrintDocumentAdapter createPrintDocumentAdapter = printerActivity.getBinding().webView.createPrintDocumentAdapter(jobName);
                    Intrinsics.checkNotNullExpressionValue(createPrintDocumentAdapter, "binding.webView.createPr…tDocumentAdapter(jobName)");
                    // Storing the returned job is what lets onResume close this screen; the
                    // attributes are built with no values set.
                    printerActivity.setPrintJob(printManager.print(jobName, createPrintDocumentAdapter, new PrintAttributes.Builder().build()));
                }
            }
        });
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        Intrinsics.checkNotNullParameter(activityInjector, "component");
        activityInjector.injectPrinter(this);
    }

    public final void setBinding(PrinterBinding printerBinding) {
        Intrinsics.checkNotNullParameter(printerBinding, "<set-?>");
        this.binding = printerBinding;
    }

    public static final void start(Activity activity, String title, String html) {
        Companion.launch(activity, title, html);
    }

    public final PrinterBinding getBinding() {
        PrinterBinding printerBinding = this.binding;
        if (printerBinding != null) {
            return printerBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setPrintJob(PrintJob printJob2) {
        this.printJob = printJob2;
    }

    public PrinterActivity() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the print dialog: report success to the caller.
        if (this.printJob != null) {
            // -1 is the value of Activity.RESULT_OK; on the first onResume after onCreate printJob
            // is still null, so the screen does not close before printing.
            setResult(-1);
            finish();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The activity, title and html must all be non-null; the result reaches the caller's
         * onActivityResult under request code 12408.
         */
        public final void launch(Activity context, String title, String html) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(html, "html");
            Intent putExtra = new Intent(context, PrinterActivity.class).putExtra("HTML", html).putExtra("title", title);
            Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, PrinterA… .putExtra(\"title\",title)");
            context.startActivityForResult(putExtra, 12408);
        }
    }
}
