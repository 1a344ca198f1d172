/*
 * Exposes five views of the fragment_material layout, grouped around a search input and a refresh
 * layout with an empty view. Factories inflate R.layout.fragment_material or bind an existing view
 * of it. No variables are declared, so values such as the typed search text are read straight from
 * the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

public abstract class FragmentMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final RefreshWithEmptyViewLayout refreshLayout;

  @NonNull
  public final RelativeLayout searchBar;

  /**
   * Only the view is exposed. The text is read with searchInput.getText(), since no variable in
   * this binding tracks it.
   */
  @NonNull
  public final EditText searchInput;

  /**
   * The parameter order is searchInput, clearButton, searchBar, refreshLayout, emptyContainer.
   * Every type differs, so the compiler catches a misplaced argument.
   */
  protected FragmentMaterialBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull EditText searchInput, @NonNull ImageView clearButton,
      @NonNull RelativeLayout searchBar, @NonNull RefreshWithEmptyViewLayout refreshLayout,
      @NonNull LinearLayout emptyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.searchBar = searchBar;
    this.refreshLayout = refreshLayout;
    this.emptyContainer = emptyContainer;
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Root must be non-null here. In a fragment, pass attachToRoot false, because the fragment
    // manager attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialBinding>inflateInternal(inflater, R.layout.fragment_material, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller attaches getRoot() itself.
    return ViewDataBinding.<FragmentMaterialBinding>inflateInternal(inflater, R.layout.fragment_material, null, false, component);
  }

  public static FragmentMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_material layout, or the cast to this type
    // cannot hold.
    return (FragmentMaterialBinding)bind(component, view, R.layout.fragment_material);
  }
}
