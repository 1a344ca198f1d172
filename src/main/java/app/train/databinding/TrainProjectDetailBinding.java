/*
 * Base type for the binding of the activity_training_project_detail layout: a detail screen with
 * an app bar, blurred and cover images, a title, tabs and a pager. Each view a caller needs is a
 * public final field set once by the constructor. The detail view model is stored for the
 * subclass, which reads its detail data when it rebinds. Static factories inflate the layout or
 * wrap an existing view and cast the library's result to this type.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evdevex.zhuike.train.R;

import train.ui.TrainThemeDetailViewModel;

public abstract class TrainProjectDetailBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  /**
   * Blurred background image; no binding expression fills it, so callers load it themselves.
   */
  public final ImageView blurImageView;

  public final CardView itemImageWrapper;

  /**
   * On each rebind, receives the detail's path through the image loader.
   */
  public final ImageView coverImageView;

  /**
   * Receives the detail's title on each rebind.
   */
  public final TextView titleTextView;

  /**
   * No binding expression sets the tabs or the pager; they are only exposed here for callers to
   * wire up.
   */
  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  /**
   * Source of the detail LiveData that the subclass observes; when null, the subclass clears the
   * bound views.
   */
  protected TrainThemeDetailViewModel detailModel;

  /**
   * Views arrive already found in the inflated tree and are assigned once, so they cannot be
   * swapped later.
   */
  protected TrainProjectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView blurImageView, CardView itemImageWrapper,
      ImageView coverImageView, TextView titleTextView, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.blurImageView = blurImageView;
    this.itemImageWrapper = itemImageWrapper;
    this.coverImageView = coverImageView;
    this.titleTextView = titleTextView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Setting a model makes the subclass re-read its detail data and re-register its observer.
   */
  public abstract void setDetailModel(TrainThemeDetailViewModel detailModel);

  public static TrainProjectDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainProjectDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (TrainProjectDetailBinding)inflateInternal(inflater, R.layout.activity_training_project_detail, root, attachToRoot, component);
  }

  public static TrainProjectDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainProjectDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return (TrainProjectDetailBinding)inflateInternal(inflater, R.layout.activity_training_project_detail, null, false, component);
  }

  public static TrainProjectDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainProjectDetailBinding bind(View view, Object component) {
    return (TrainProjectDetailBinding)bind(component, view, R.layout.activity_training_project_detail);
  }
}
