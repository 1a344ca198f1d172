/*
 * Binds the fragment_training_video_library layout and exposes nine final references. Among them
 * are two LinearLayout panels, a CheckedTextView, a SearchLayout, a BottomManageLayout and panel.
 * The panel field is typed as IncludeSearchBinding rather than as a view. The inflate overloads
 * build a new tree and the bind overloads attach to an existing one, each through ViewDataBinding
 * with this layout id. Both fall back to DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.base.widget.BottomManageLayout;
import com.evdevex.zhuike.base.widget.SearchLayout;

public abstract class FragmentTrainingVideoLibraryBinding extends ViewDataBinding {
  @NonNull
  public final BottomManageLayout bottomManage;

  @NonNull
  public final CheckedTextView checkedText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout leftPanel;

  /**
   * Typed as IncludeSearchBinding rather than as a View, so the views under it are reached through
   * that object.
   */
  @NonNull
  public final IncludeSearchBinding panel;

  @NonNull
  public final RefreshWithEmptyViewLayout refreshLayout;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final SearchLayout searchLayout;

  /**
   * The parameter order (bottomManage, checkedText, divider, refreshLayout, panel, leftPanel,
   * rightPanel, image, searchLayout) does not match the field declaration order. leftPanel and
   * rightPanel are both LinearLayout, so swapping them would still compile but would wire each
   * field to the other panel.
   */
  protected FragmentTrainingVideoLibraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomManageLayout bottomManage, CheckedTextView checkedText,
      View divider, RefreshWithEmptyViewLayout refreshLayout, IncludeSearchBinding panel,
      LinearLayout leftPanel, LinearLayout rightPanel, ImageView image, SearchLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomManage = bottomManage;
    this.checkedText = checkedText;
    this.divider = divider;
    this.refreshLayout = refreshLayout;
    this.panel = panel;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.image = image;
    this.searchLayout = searchLayout;
  }

  @NonNull
  public static FragmentTrainingVideoLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the two-argument overload, so the parentless path names the layout id in
    // one place only.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainingVideoLibraryBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.fragment_training_video_library, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentTrainingVideoLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainingVideoLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
    // With attachToParent false, parent only provides layout params for the root, and the caller
    // adds the view later.
    return inflateInternal(inflater, R.layout.fragment_training_video_library, parent, attachToParent, _bindingComponent);
  }

  public static FragmentTrainingVideoLibraryBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainingVideoLibraryBinding bind(@NonNull View v, Object _bindingComponent) {
    // The cast holds only if v was inflated from fragment_training_video_library, because bind
    // resolves the binding by that id.
    return (FragmentTrainingVideoLibraryBinding) bind(_bindingComponent, v, R.layout.fragment_training_video_library);
  }
}
