/*
 * Binds the activity_train_theme_detail layout. It exposes ten views as final fields: a tab check
 * view, a refresh layout, an avatar, two linear layouts and five text views. It declares no
 * bindable variables, so callers fill these views directly through the fields. Static inflate
 * overloads create the tree and bind overloads wrap an existing one. Each short form supplies the
 * default component and delegates, ending in ViewDataBinding with the activity_train_theme_detail
 * layout id.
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
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract with a protected constructor, so callers obtain instances only through inflate or bind.
 */
public abstract class TrainThemeDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView tabCheck;

  @NonNull
  public final RefreshWithEmptyViewLayout refreshLayout;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView countText;

  protected TrainThemeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView tabCheck, RefreshWithEmptyViewLayout refreshLayout, CircleImageView avatar,
      LinearLayout firstLayout, LinearLayout secondLayout, TextView nameText, TextView levelText,
      TextView scoreText, TextView dateText, TextView countText) {
    // The base constructor records the component, the root and the local field count. Then the ten
    // view references are fixed, and nothing reassigns them afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabCheck = tabCheck;
    this.refreshLayout = refreshLayout;
    this.avatar = avatar;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.nameText = nameText;
    this.levelText = levelText;
    this.scoreText = scoreText;
    this.dateText = dateText;
    this.countText = countText;
  }

  @NonNull
  public static TrainThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the caller's parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrainThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the tree is inflated but not attached, and parent layout
    // parameters are not applied.
    return ViewDataBinding.<TrainThemeDetailBinding>inflateInternal(inflater, R.layout.activity_train_theme_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TrainThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The one inflate path that can attach the root, when attachToRoot is true and root is
    // non-null.
    return ViewDataBinding.<TrainThemeDetailBinding>inflateInternal(inflater, R.layout.activity_train_theme_detail, root, attachToRoot, component);
  }

  public static TrainThemeDetailBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainThemeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting to this type assumes view is the root of an activity_train_theme_detail layout.
    return (TrainThemeDetailBinding)bind(component, view, R.layout.activity_train_theme_detail);
  }
}
