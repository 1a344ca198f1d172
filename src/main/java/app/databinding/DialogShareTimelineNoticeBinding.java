/*
 * Gives typed access to the dialog_share_2_timeline_notice layout, whose only view handle here is
 * the TextView noticeText, so callers set the notice text directly instead of searching the tree.
 * Inflate overloads build a new tree from the layout, and bind overloads wrap one that already
 * exists. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), which
 * is null unless the app set a default, and forward to the deprecated overloads that name the
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class DialogShareTimelineNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView noticeText;

  protected DialogShareTimelineNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noticeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeText = noticeText;
  }

  @NonNull
  public static DialogShareTimelineNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareTimelineNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareTimelineNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareTimelineNoticeBinding>inflateInternal(inflater, R.layout.dialog_share_2_timeline_notice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogShareTimelineNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned tree is detached and has no parent
    // layout parameters. To show it, the caller must add getRoot() to a container itself.
    return ViewDataBinding.<DialogShareTimelineNoticeBinding>inflateInternal(inflater, R.layout.dialog_share_2_timeline_notice, null, false, component);
  }

  public static DialogShareTimelineNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareTimelineNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogShareTimelineNoticeBinding)bind(component, view, R.layout.dialog_share_2_timeline_notice);
  }
}
