/*
 * Binds the activity_share_platform_confirm_info layout to a ConfirmInfoEntity. It exposes the
 * title and submit TextViews, the name and account EditTexts, a content LinearLayout and a
 * CircleImageView avatar. The entity is stored through the abstract setConfirmInfo and can be read
 * back with getConfirmInfo. The factories inflate the layout or bind an existing view, using the
 * default component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.ConfirmInfoEntity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ShareConfirmInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountInput;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A CircleImageView from the de.hdodenhof library, which draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView titleText;

  @Nullable
  protected ConfirmInfoEntity confirmInfo;

  /**
   * The constructor takes title, name, account, submit, content and avatar in that order. The two
   * EditTexts are interchangeable by type, as are the two TextViews, so this order must not be
   * changed at the call site.
   */
  protected ShareConfirmInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, EditText nameInput, EditText accountInput, TextView submitText,
      LinearLayout contentLayout, CircleImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.nameInput = nameInput;
    this.accountInput = accountInput;
    this.submitText = submitText;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
  }

  public abstract void setConfirmInfo(@Nullable ConfirmInfoEntity confirmInfo);

  /**
   * Returns null until setConfirmInfo has stored a value.
   */
  @Nullable
  public ConfirmInfoEntity getConfirmInfo() {
    return confirmInfo;
  }

  @NonNull
  public static ShareConfirmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareConfirmInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareConfirmInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareConfirmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareConfirmInfoBinding>inflateInternal(inflater, R.layout.activity_share_platform_confirm_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShareConfirmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // parameters until the view is added somewhere.
    return ViewDataBinding.<ShareConfirmInfoBinding>inflateInternal(inflater, R.layout.activity_share_platform_confirm_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ShareConfirmInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareConfirmInfoBinding)bind(component, view, R.layout.activity_share_platform_confirm_info);
  }
}
