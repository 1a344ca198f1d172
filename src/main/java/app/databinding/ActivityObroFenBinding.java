/*
 * Gives typed access to four views in the activity_voice_theme layout: a check box, an edit text,
 * a refresh container and a toolbar. The static inflate overloads build a fresh tree from that
 * layout, and the bind overloads wrap an existing one. The short forms delegate to the deprecated
 * forms with DataBindingUtil's default component. Every path uses the activity_voice_theme layout
 * id, not a layout named after this class, so a view passed to bind must come from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.CustomToolbar;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

public abstract class ActivityObroFenBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RefreshWithEmptyViewLayout refreshLayout;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * The four view arguments arrive already resolved from the inflated tree and are stored once.
   * The fields are final, so they cannot be repointed after construction.
   */
  protected ActivityObroFenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, EditText editText, RefreshWithEmptyViewLayout refreshLayout,
      CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.editText = editText;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityObroFenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityObroFenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root is used only to
    // build layout params.
    return ViewDataBinding.<ActivityObroFenBinding>inflateInternal(inflater, R.layout.activity_voice_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityObroFenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityObroFenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.<ActivityObroFenBinding>inflateInternal(inflater, R.layout.activity_voice_theme, null, false, component);
  }

  public static ActivityObroFenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityObroFenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast brings the base ViewDataBinding result back to this class. The view must be the
    // root of an activity_voice_theme tree.
    return (ActivityObroFenBinding)bind(component, view, R.layout.activity_voice_theme);
  }
}
