/*
 * Binds the activity_voice_manage layout, exposing a SearchLayout and a RefreshWithEmptyViewLayout
 * and no data variables. Callers drive searching and refreshing through those two widgets. The
 * static factories inflate the layout or bind an existing view, supplying the default data-binding
 * component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.base.widget.SearchLayout;

public abstract class VoiceManageBinding extends ViewDataBinding {
  @NonNull
  public final SearchLayout searchLayout;

  @NonNull
  public final RefreshWithEmptyViewLayout refreshLayout;

  /**
   * The refresh layout comes first and the search layout second, the reverse of the field
   * declarations. The types differ, so a swap fails to compile.
   */
  protected VoiceManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshWithEmptyViewLayout refreshLayout, SearchLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
  }

  @NonNull
  public static VoiceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoiceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VoiceManageBinding>inflateInternal(inflater, R.layout.activity_voice_manage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VoiceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must hand getRoot() to a window or
    // container, for example with setContentView.
    return ViewDataBinding.<VoiceManageBinding>inflateInternal(inflater, R.layout.activity_voice_manage, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VoiceManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (VoiceManageBinding)bind(component, view, R.layout.activity_voice_manage);
  }
}
