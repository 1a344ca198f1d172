/*
 * Wraps the include_contact_person layout: two ImageViews, a CircleImageView avatar and two
 * TextViews, nameText and phoneText, all as final fields. ItemBatchesOperateBinding embeds one of
 * these as its contactPerson field, so the same view set is reused inside that item layout. There
 * are no bindable variables, so callers fill the views through the fields.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class IncludeContactPersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * CircleImageView extends ImageView, so image-loading code written for ImageView works with this
   * field too.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  protected IncludeContactPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, CircleImageView avatar, TextView nameText,
      TextView phoneText) {
    // Fields are final and set after super, so they keep pointing at the same views for the
    // binding's whole life even as those views' contents change.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.avatar = avatar;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }

  @NonNull
  public static IncludeContactPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeContactPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeContactPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_contact_person, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeContactPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_contact_person, null, false, component);
  }

  public static IncludeContactPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeContactPersonBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeContactPersonBinding)ViewDataBinding.bind(component, view, R.layout.include_contact_person);
  }
}
