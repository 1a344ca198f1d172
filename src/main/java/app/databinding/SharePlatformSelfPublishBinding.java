/*
 * Binds the activity_share_platform_self_publish layout, exposing twelve views as final fields. It
 * also carries two bindable values, a title string and a click listener. getTitle returns the
 * stored title, while both setters are abstract and are implemented by a subclass that stores the
 * value and updates the views. The static inflate and bind overloads default the component and
 * reach ViewDataBinding with the same layout id. Callers inflate first, then call setTitle and
 * setClickListener to fill the header and connect the click handlers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.widget.PublishScrollView;

/**
 * Abstract because setTitle and setClickListener have no body here; view access and the factories
 * are concrete.
 */
public abstract class SharePlatformSelfPublishBinding extends ViewDataBinding {
  @NonNull
  public final View headerView;

  @NonNull
  public final AppCompatCheckBox firstCheckBox;

  @NonNull
  public final AppCompatCheckBox secondCheckBox;

  @NonNull
  public final View separator;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final View footerView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final PublishScrollView scrollView;

  @NonNull
  public final TextView submitText;

  /**
   * Null until setTitle is called, and returned as-is by getTitle.
   */
  @Bindable
  protected String mTitle;

  /**
   * Written only by the subclass through setClickListener; this type offers no getter for it.
   */
  @Bindable
  protected OnClickListener mClickListener;

  protected SharePlatformSelfPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View headerView, AppCompatCheckBox firstCheckBox,
      AppCompatCheckBox secondCheckBox, View separator, EditText contentInput,
      RecyclerView imageList, View footerView, LinearLayout leftLayout, LinearLayout rightLayout,
      RecyclerView tagList, PublishScrollView scrollView, TextView submitText) {
    // The base class gets the root and local field count, then the twelve final view references
    // are assigned once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.separator = separator;
    this.contentInput = contentInput;
    this.imageList = imageList;
    this.footerView = footerView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.tagList = tagList;
    this.scrollView = scrollView;
    this.submitText = submitText;
  }

  /**
   * Nullable by annotation, so passing null clears the bound title.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the last value stored by setTitle, or null if it was never called.
    return mTitle;
  }

  /**
   * Supplies the listener used by the layout's click bindings. Null is permitted.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @NonNull
  public static SharePlatformSelfPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then the four-argument overload inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SharePlatformSelfPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharePlatformSelfPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give back a detached root.
    return ViewDataBinding.<SharePlatformSelfPublishBinding>inflateInternal(inflater, R.layout.activity_share_platform_self_publish, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SharePlatformSelfPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SharePlatformSelfPublishBinding>inflateInternal(inflater, R.layout.activity_share_platform_self_publish, root, attachToRoot, component);
  }

  public static SharePlatformSelfPublishBinding bind(@NonNull View view) {
    // Wraps an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharePlatformSelfPublishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from activity_share_platform_self_publish.
    return (SharePlatformSelfPublishBinding)bind(component, view, R.layout.activity_share_platform_self_publish);
  }
}
