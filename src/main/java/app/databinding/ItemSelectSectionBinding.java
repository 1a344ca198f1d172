/*
 * Binds the item_select_section layout and captures four views: a CheckedTextView, an icon, a
 * label and an arrow image. With no bindable properties, callers drive these views directly
 * through the final fields. New trees come from inflate and existing trees are wrapped by bind.
 * The short overloads add the default binding component and forward to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ItemSelectSectionBinding extends ViewDataBinding {
  /**
   * A CheckedTextView keeps its checked state in the view itself; this type neither stores nor
   * mirrors that state.
   */
  @NonNull
  public final CheckedTextView checkedView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final ImageView arrowView;

  /**
   * The four view arguments are stored once, in order; the remaining arguments go to the base
   * constructor.
   */
  protected ItemSelectSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView checkedView, ImageView iconView, TextView labelView, ImageView arrowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedView = checkedView;
    this.iconView = iconView;
    this.labelView = labelView;
    this.arrowView = arrowView;
  }

  @NonNull
  public static ItemSelectSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the row unattached but gives it root's layout parameters, and true
    // adds it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectSectionBinding>inflateInternal(inflater, R.layout.item_select_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectSectionBinding>inflateInternal(inflater, R.layout.item_select_section, null, false, component);
  }

  public static ItemSelectSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding returned, so a view from any other layout will not produce
    // this type.
    return (ItemSelectSectionBinding)bind(component, view, R.layout.item_select_section);
  }
}
