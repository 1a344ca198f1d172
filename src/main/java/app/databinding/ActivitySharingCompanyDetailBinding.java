/*
 * Wraps the activity_sharing_company_detail layout, exposing a constraint layout, a fragment host,
 * a search bar, and several image and text views. The static factories either inflate
 * R.layout.activity_sharing_company_detail or bind a view already inflated from it. Each short
 * overload forwards to its longer twin with DataBindingUtil's default component. No bindable
 * variables are declared, so callers fill the views themselves through these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.base.widget.SearchLayout;

public abstract class ActivitySharingCompanyDetailBinding extends ViewDataBinding {
  /**
   * A FragmentContainerView, so a FragmentManager can add fragments into it by its view id.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SearchLayout searchBar;
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;



  /**
   * Two ImageViews (icon, logoImage) and three TextViews (titleText, nameText, descText) are
   * passed by position. A swapped pair compiles but leaves a field pointing at the wrong view, so
   * keep this order.
   */
  protected ActivitySharingCompanyDetailBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ImageView icon,
      @NonNull TextView titleText, @NonNull SearchLayout searchBar,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView logoImage,
      @NonNull TextView nameText,
      @NonNull TextView descText
      ) {
    // Hands the component, the root view and the local field count to ViewDataBinding before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.searchBar = searchBar;
    this.fragmentContainer = fragmentContainer;
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.descText = descText;
  }

  @NonNull
  public static ActivitySharingCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Root must be non-null here, unlike the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharingCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySharingCompanyDetailBinding>inflateInternal(inflater, R.layout.activity_sharing_company_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySharingCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharingCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller must attach getRoot() itself, for example
    // through setContentView.
    return ViewDataBinding.<ActivitySharingCompanyDetailBinding>inflateInternal(inflater, R.layout.activity_sharing_company_detail, null, false, component);
  }

  public static ActivitySharingCompanyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySharingCompanyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout inflated from activity_sharing_company_detail, or the
    // binding found for it will not be this type.
    return (ActivitySharingCompanyDetailBinding)bind(component, view, R.layout.activity_sharing_company_detail);
  }
}
