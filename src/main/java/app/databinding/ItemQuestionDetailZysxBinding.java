/*
 * Exposes three views of item_question_detail_zysx to code: an ImageView icon and two TextViews,
 * name and detail. The constructor receives those references already found in the tree and stores
 * them in final fields, so each stays tied to the same view for the binding's life. Creation runs
 * through inflate, which builds a new tree, or bind, which wraps an existing one. The short
 * overloads pass DataBindingUtil's default component on.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ItemQuestionDetailZysxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView detail;

  /**
   * name and detail share the TextView type, so their order in the argument list is the only thing
   * that keeps each field on its intended view.
   */
  protected ItemQuestionDetailZysxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView name, TextView detail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.detail = detail;
  }

  @NonNull
  public static ItemQuestionDetailZysxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuestionDetailZysxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionDetailZysxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionDetailZysxBinding>inflateInternal(inflater, R.layout.item_question_detail_zysx, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemQuestionDetailZysxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionDetailZysxBinding>inflateInternal(inflater, R.layout.item_question_detail_zysx, null, false, component);
  }

  public static ItemQuestionDetailZysxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionDetailZysxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestionDetailZysxBinding)bind(component, view, R.layout.item_question_detail_zysx);
  }
}
