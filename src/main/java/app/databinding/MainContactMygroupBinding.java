/*
 * Holds the avatar ImageView, name TextView and root LinearLayout of the
 * include_main_contact_mygroup layout. It declares no data variables, so callers fill the views
 * directly. Each factory ends in ViewDataBinding.inflateInternal or bind for that layout, using
 * the default component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class MainContactMygroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView nameText;

  /**
   * The three views are passed in the same order as the fields are declared and are stored
   * unchanged.
   */
  protected MainContactMygroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, LinearLayout rootLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
  }

  @NonNull
  public static MainContactMygroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainContactMygroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainContactMygroupBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, for example an included block inside a
    // larger screen, instead of inflating a new copy. The result is cast to this type, so the view
    // must come from include_main_contact_mygroup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainContactMygroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainContactMygroupBinding>inflateInternal(inflater, R.layout.include_main_contact_mygroup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainContactMygroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainContactMygroupBinding>inflateInternal(inflater, R.layout.include_main_contact_mygroup, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MainContactMygroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainContactMygroupBinding)bind(component, view, R.layout.include_main_contact_mygroup);
  }
}
