/*
 * Exposes the progress bar and PDF view of the PDF viewer layout. It creates an instance by
 * inflating activity_pdf_viewer or by binding a view already inflated from it. Convenience
 * overloads supply DataBindingUtil's default component and delegate to the deprecated overloads,
 * which call into ViewDataBinding with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.github.barteksc.pdfviewer.PDFView;

public abstract class ActivityPdfViewerBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    /**
     * A view class from a PDF rendering library; it is typed as that class so callers can load
     * documents without casting.
     */
    @NonNull
    public final PDFView pdfView;

    /**
     * Both views come already located in the tree and are stored once in final fields.
     */
    protected ActivityPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , PDFView pdfView
    ) {
        // The base class must be set up before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.pdfView = pdfView;
    }

    @NonNull
    public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates detached from any parent; the caller must attach the returned root.
        return (ActivityPdfViewerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_pdf_viewer, null, false, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root during inflation.
        return (ActivityPdfViewerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_pdf_viewer, root, attachToRoot, _bindingComponent);
    }
    public static ActivityPdfViewerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPdfViewerBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id lets the library construct the binding made for activity_pdf_viewer.
        return (ActivityPdfViewerBinding) androidx.databinding.ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_pdf_viewer);
    }
}
