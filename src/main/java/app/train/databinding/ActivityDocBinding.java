/*
 * Holds typed references to the progress bar and PDF viewer of layout activity_doc_2. It builds
 * them either by inflating that layout or by binding a view already inflated from it. The
 * overloads without a component argument fetch DataBindingUtil's default component and pass it to
 * the component-taking variants, which do the work through ViewDataBinding.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.evdevex.zhuike.train.R;

public abstract class ActivityDocBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PDFView pdfView;

  /**
   * Both views are assigned once and never change, so a different view tree needs a new binding
   * object.
   */
  protected ActivityDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.pdfView = pdfView;
  }

  @NonNull
  public static ActivityDocBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDocBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return (ActivityDocBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_doc_2, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityDocBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // With a null parent and attachToRoot false, nothing is attached and the top element's layout_
    // attributes have no parent to resolve against. Use the three-argument form when the parent is
    // known.
    return (ActivityDocBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_doc_2, null, false, bindingComponent);
  }

  public static ActivityDocBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Binds a view tree that already exists instead of inflating one, using activity_doc_2 as the
    // expected layout id.
    return (ActivityDocBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_doc_2);
  }
}
