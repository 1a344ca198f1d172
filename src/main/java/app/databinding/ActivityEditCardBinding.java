/*
 * Abstract view binding for the activity_edit_card_all layout. It holds final references to an
 * EditText, an ImageView and a LinearLayout, and offers static factories that either inflate that
 * layout or wrap a view already inflated from it. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated overload, which calls ViewDataBinding
 * and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ActivityEditCardBinding extends ViewDataBinding {
  public final EditText editText;

  public final ImageView iconImage;

  public final LinearLayout container;

  /**
   * The concrete subclass locates the views and hands them in here; the first three arguments go
   * straight to ViewDataBinding.
   */
  protected ActivityEditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageView iconImage, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.iconImage = iconImage;
    this.container = container;
  }

  public static ActivityEditCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (ActivityEditCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_card_all, root, attachToRoot, component);
  }

  public static ActivityEditCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditCardBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityEditCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_card_all, null, false, component);
  }

  public static ActivityEditCardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditCardBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from activity_edit_card_all.
    return (ActivityEditCardBinding)ViewDataBinding.bind(component, view, R.layout.activity_edit_card_all);
  }
}
