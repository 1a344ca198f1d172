/*
 * Downloads a PDF named by a URL and displays it, showing download progress until the file is
 * ready. launch passes a title and a URL as intent extras. onCreate sets the layout, the title and
 * the toolbar back action, then observes DownloadCache's live data for that URL for as long as
 * this activity lives. Each state goes through onStateChanged, which fills the progress bar, hides
 * it on a message, or loads the finished file into the PDF view. It records each state in
 * lastState, so nothing after the first file result changes the screen.
 */
package com.evdevex.zhuike.marketing.ui.module.marketing;

import app.help.MvpView;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityPdfViewerBinding;
import app.download3.DownloadCache;
import app.download3.DownloadResult;
import app.download3.FileResult;
import app.download3.MessageResult;
import app.download3.ProgressResult;
import app.injection.ActivityInjector;
import app.marketing.FallbackPresenter;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PDFViewerActivity extends BaseActivity<FallbackPresenter, MvpView> {
    public static final Companion Companion = new Companion(null);

    public static final void launch(Context context, String title, String url) {
        Companion.launch(context, title, url);
    }
    public ActivityPdfViewerBinding binding;
    /**
     * Last state handled by onStateChanged; once it is a FileResult, later states are ignored.
     */
    private DownloadResult lastState;
    public Map<Integer, View> viewCache;

    private static final void onNavigationClick(PDFViewerActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "");
        activity.onBackPressed();
    }

    private static final void onStateChanged(PDFViewerActivity activity, DownloadResult downloadResult) {
        Intrinsics.checkNotNullParameter(activity, "");
        // Keeps the document from loading again when the live data redelivers its latest value,
        // for example when the observer becomes active again.
        if (activity.lastState instanceof FileResult) {
            return;
        }
        if (downloadResult instanceof FileResult) {
            activity.getBinding().pdfView.fromFile(((FileResult) downloadResult).getFile()).enableSwipe(true).load();
            View view = activity.getBinding().progressBar;
            Intrinsics.checkNotNullExpressionValue(view, "binding.progressBar");
            view.setVisibility(View.GONE);
        } else if (downloadResult instanceof MessageResult) {
            // A message result ends the download without a file, so only the progress bar is
            // hidden and the PDF view stays empty.
            View view2 = activity.getBinding().progressBar;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.progressBar");
            view2.setVisibility(View.GONE);
        } else if (downloadResult instanceof ProgressResult) {
            // Progress updates only move the bar; the PDF view is untouched until a file arrives.
            activity.getBinding().progressBar.setProgress(((ProgressResult) downloadResult).getPercent());
        }
        // Set after each handled state, so the FileResult guard takes effect from the next state
        // on.
        activity.lastState = downloadResult;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Keeps the document out of screenshots and the recents preview.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_pdf_viewer);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_pdf_viewer)");
        setBinding((ActivityPdfViewerBinding) contentView);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar may be absent from the layout; then no navigation listener is set and back
        // is left to the system.
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PDFViewerActivity.onNavigationClick(PDFViewerActivity.this, view);
                }
            });
        }
        Intent intent = getIntent();
        String url = null;
        // A missing title extra is passed to setTitle as null.
        String title = intent == null ? null : intent.getStringExtra("Title");
        Intent intent2 = getIntent();
        if (intent2 != null) {
            url = intent2.getStringExtra("Url");
        }
        setTitle(title);
        DownloadCache downloadCache = DownloadCache.instance;
        // A missing URL becomes an empty string before it reaches the download cache.
        if (url == null) {
            url = "";
        }
        // With this activity as lifecycle owner, states arrive only while it is started, and the
        // observer is removed when it is destroyed.
        downloadCache.downloadLiveData("", url).observe(this, state -> onStateChanged(this, state));
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        Intrinsics.checkNotNullParameter(activityInjector, "component");
        activityInjector.injectPDFViewer(this);
    }

    public final void setBinding(ActivityPdfViewerBinding activityPdfViewerBinding) {
        Intrinsics.checkNotNullParameter(activityPdfViewerBinding, "<set-?>");
        this.binding = activityPdfViewerBinding;
    }

    public PDFViewerActivity() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    /**
     * Throws an uninitialized-property exception if called before onCreate has set the binding.
     */
    public final ActivityPdfViewerBinding getBinding() {
        ActivityPdfViewerBinding activityPdfViewerBinding = this.binding;
        if (activityPdfViewerBinding != null) {
            return activityPdfViewerBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Title and url must be non-null; the activity is started plainly, with no result
         * expected.
         */
        public final void launch(Context context, String title, String url) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            Intent intent = new Intent(context, PDFViewerActivity.class);
            intent.putExtra("Title", title);
            intent.putExtra("Url", url);
            context.startActivity(intent);
        }
    }
}
