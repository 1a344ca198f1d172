/*
 * Holds references to the frameContainer, radioFirst, radioSecond, radioGroup and toolbar views of
 * the activity_marketing_share_platform layout. The Toolbar is the androidx.appcompat widget, not
 * the platform one. The inflate overloads build a new view tree with this layout id, and bind
 * attaches to a tree that already exists. Each path without a component argument substitutes
 * DataBindingUtil.getDefaultComponent() before it delegates.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMarketingSharePlatformBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor parameters are assigned in the same order as the fields are declared. The
   * references are final, so a caller cannot swap a view after construction.
   */
  protected ActivityMarketingSharePlatformBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer, RadioButton radioFirst,
      RadioButton radioSecond, RadioGroup radioGroup, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioGroup = radioGroup;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMarketingSharePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with the default component. The root and attach
    // flag keep their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMarketingSharePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketingSharePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passing null as parent and false as attach returns a detached tree. The cast is needed
    // because inflateInternal is typed as ViewDataBinding.
    return (ActivityMarketingSharePlatformBinding)ViewDataBinding.inflateInternal(inflater, com.altador.zhuike.marketing.R.layout.activity_marketing_share_platform, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityMarketingSharePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true, the inflated views are added to root, and the returned binding still
    // describes the inflated layout.
    return (ActivityMarketingSharePlatformBinding)ViewDataBinding.inflateInternal(inflater, com.altador.zhuike.marketing.R.layout.activity_marketing_share_platform, root, attachToRoot, _bindingComponent);
  }

  public static ActivityMarketingSharePlatformBinding bind(@NonNull View _root) {
    return bind(_root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketingSharePlatformBinding bind(@NonNull View _root,
      @Nullable Object _bindingComponent) {
    // The layout id lets the data-binding mapper choose the binding class for _root. The result is
    // cast to this type.
    return (ActivityMarketingSharePlatformBinding)bind(_bindingComponent, _root, com.altador.zhuike.marketing.R.layout.activity_marketing_share_platform);
  }
}
