/*
 * Binds the fragment_main_more layout, exposing its views as final fields, and carries two
 * bindable values: a MoreBean and a click listener. The getter returns the stored MoreBean, but
 * the setters are abstract, so a subclass stores each value and refreshes the views. The static
 * factories work as in the other bindings: short overloads add the default component and end in
 * inflateInternal or bind with fragment_main_more. A caller inflates or binds first, then calls
 * setMoreBean and setClickListener to populate the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.marketing.data.model.entity.MoreBean;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because both setters have no body here; only the view fields and the MoreBean getter
 * are concrete.
 */
public abstract class MainMoreBinding extends ViewDataBinding {
  @NonNull
  public final Space spacer;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final RecyclerView shortcutList;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView gridList;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView deptText;

  @NonNull
  public final TextView jobText;

  @NonNull
  public final TextView joinTimeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView remarkText;

  /**
   * Holds the last MoreBean passed to setMoreBean by the subclass; it stays null until the first
   * call.
   */
  @Bindable
  protected MoreBean mMoreBean;

  /**
   * Stored for the layout's click handling; there is no getter, so a caller that needs the
   * listener back must keep its own reference.
   */
  @Bindable
  protected OnClickListener mClickListener;

  protected MainMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space spacer, CircleImageView avatar, RecyclerView menuList, RecyclerView shortcutList,
      LinearLayout topLayout, LinearLayout bottomLayout, View divider, RecyclerView gridList,
      ImageView badgeImage, TextView nameText, TextView phoneText, TextView deptText,
      TextView jobText, TextView joinTimeText, TextView statusText, TextView remarkText) {
    // Sixteen view references follow the base-class setup. Each is final and marked NonNull, so
    // the layout must supply every one of these views.
    super(_bindingComponent, _root, _localFieldCount);
    this.spacer = spacer;
    this.avatar = avatar;
    this.menuList = menuList;
    this.shortcutList = shortcutList;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.divider = divider;
    this.gridList = gridList;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.deptText = deptText;
    this.jobText = jobText;
    this.joinTimeText = joinTimeText;
    this.statusText = statusText;
    this.remarkText = remarkText;
  }

  /**
   * The implementation is expected to store the value in mMoreBean and refresh the views bound to
   * it. Passing null is allowed by the annotation.
   */
  public abstract void setMoreBean(@Nullable MoreBean moreBean);

  @Nullable
  public MoreBean getMoreBean() {
    // Returns exactly what was last stored, with no copy, so changes made to the returned bean are
    // changes to the bound object.
    return mMoreBean;
  }

  /**
   * Abstract like setMoreBean. Passing null is permitted by the annotation.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @NonNull
  public static MainMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the fully qualified R class for the layout id; the inflated root is not attached to any
    // parent.
    return ViewDataBinding.<MainMoreBinding>inflateInternal(inflater, com.altador.zhuike.marketing.R.layout.fragment_main_more, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MainMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainMoreBinding>inflateInternal(inflater, com.altador.zhuike.marketing.R.layout.fragment_main_more, root, attachToRoot, component);
  }

  public static MainMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to MainMoreBinding, so view must come from fragment_main_more.
    return (MainMoreBinding)bind(component, view, com.altador.zhuike.marketing.R.layout.fragment_main_more);
  }
}
