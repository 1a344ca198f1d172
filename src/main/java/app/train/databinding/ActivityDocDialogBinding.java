/*
 * Gives typed access to the views of the activity_doc_dialog layout. These are a bottom sheet with
 * a title, back, close and full-screen buttons, a PDFView with a progress bar, and a touch-outside
 * view. Each static inflate and bind method ends in ViewDataBinding, which builds the concrete
 * subclass. That subclass hands the views it found to the protected constructor, which keeps them
 * in final fields. The layout declares no bindable variables, so callers work with these views
 * directly.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.evdevex.zhuike.train.R;

public abstract class ActivityDocDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnFull;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PDFView tbsParent;

  @NonNull
  public final View touchOutside;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the order the subclass passes them, with btnBack last even though its field is
   * declared second. Swapping two ImageView arguments would still compile but would wire the wrong
   * buttons.
   */
  protected ActivityDocDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheet, ImageView btnClose, ImageView btnFull, ProgressBar progressBar,
      PDFView tbsParent, View touchOutside, TextView tvTitle, ImageView btnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnFull = btnFull;
    this.progressBar = progressBar;
    this.tbsParent = tbsParent;
    this.touchOutside = touchOutside;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityDocDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil and goes through the same inflation path
    // as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters. The cast throws
    // ClassCastException if the layout resolves to another binding class.
    return (ActivityDocDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_doc_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return (ActivityDocDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_doc_dialog, null, false, component);
  }

  public static ActivityDocDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated activity_doc_dialog layout.
    return (ActivityDocDialogBinding)ViewDataBinding.bind(component, view, R.layout.activity_doc_dialog);
  }
}
