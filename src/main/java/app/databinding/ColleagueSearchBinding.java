/*
 * Gives typed access to the fragment_colleague_search layout: a refresh layout and an empty-state
 * text view, each held as a final field. Static inflate methods build a new view tree, and static
 * bind methods wrap a tree that already exists. Each short overload adds DataBindingUtil's default
 * component and calls a longer one. The inflate path ends in ViewDataBinding.inflateInternal and
 * the bind path in ViewDataBinding.bind, both with the same layout id, so the fields always
 * correspond to that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

/**
 * Abstract, so instances come only from the static factories below, never from a direct
 * constructor call.
 */
public abstract class ColleagueSearchBinding extends ViewDataBinding {
  @NonNull
  public final RefreshWithEmptyViewLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  protected ColleagueSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshWithEmptyViewLayout refreshLayout, TextView emptyText) {
    // The local field count goes to the base class, which uses it for its observable-field
    // tracking, before the two view references are fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  @NonNull
  public static ColleagueSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form: it only adds the default component, so it inflates exactly as the
    // four-argument version does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColleagueSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColleagueSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated root is returned unattached, so the caller must
    // add it to a parent itself.
    return ViewDataBinding.<ColleagueSearchBinding>inflateInternal(inflater, R.layout.fragment_colleague_search, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ColleagueSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate call for this layout reaches this call or the one above, so the layout id
    // appears only in these two inflate bodies and in bind.
    return ViewDataBinding.<ColleagueSearchBinding>inflateInternal(inflater, R.layout.fragment_colleague_search, root, attachToRoot, component);
  }

  public static ColleagueSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColleagueSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result, which assumes view was inflated from fragment_colleague_search.
    return (ColleagueSearchBinding)bind(component, view, R.layout.fragment_colleague_search);
  }
}
