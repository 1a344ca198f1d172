/*
 * Binds the item_select_mate row: two checkable text views, a round avatar, a linear container and
 * two text views. It also carries two variables, a selected flag and a MateEntity. Both variables
 * come in through abstract setters and are stored in protected fields, and a concrete subclass
 * reflects them in the views. Callers create a row with inflate or bind, then call setMate and
 * setSelected. The flag is a primitive, so it cannot be null and starts false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.MateEntity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSelectMateBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView firstCheck;

  @NonNull
  public final CheckedTextView secondCheck;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Primitive flag that stays false until setSelected is called.
   */
  protected boolean selected;

  /**
   * MateEntity for this row. It is null by default, and null is also accepted.
   */
  protected MateEntity mate;

  protected ItemSelectMateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView firstCheck, CheckedTextView secondCheck, CircleImageView avatarView,
      LinearLayout container, TextView nameText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCheck = firstCheck;
    this.secondCheck = secondCheck;
    this.avatarView = avatarView;
    this.container = container;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
  }

  /**
   * Abstract, so the concrete subclass decides how the flag reaches the views.
   */
  public abstract void setSelected(boolean selected);

  /**
   * Abstract setter for the row's entity. Calling it again replaces the previous entity.
   */
  public abstract void setMate(@Nullable MateEntity mate);

  @NonNull
  public static ItemSelectMateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectMateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and false, the parent's layout params are kept while insertion is left
    // to the caller.
    return ViewDataBinding.<ItemSelectMateBinding>inflateInternal(inflater, R.layout.item_select_mate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectMateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectMateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectMateBinding>inflateInternal(inflater, R.layout.item_select_mate, null, false, component);
  }

  public static ItemSelectMateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectMateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_select_mate root for the cast to match.
    return (ItemSelectMateBinding)bind(component, view, R.layout.item_select_mate);
  }
}
