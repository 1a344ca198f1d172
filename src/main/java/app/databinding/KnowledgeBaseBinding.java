/*
 * Binds the fragment_knowledge_base layout to three custom widgets: a BottomManageLayout, a
 * RefreshWithEmptyViewLayout and a SearchLayout. It has no bindable variables, so it only holds
 * typed references to those views, and each widget's behaviour lives in its own class. The inflate
 * overloads create the views through ViewDataBinding.inflateInternal, while bind wraps a view tree
 * already built from the same layout.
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
import com.evdevex.zhuike.base.widget.BottomManageLayout;
import com.evdevex.zhuike.base.widget.SearchLayout;

public abstract class KnowledgeBaseBinding extends ViewDataBinding {
  @NonNull
  public final BottomManageLayout bottomManager;

  @NonNull
  public final RefreshWithEmptyViewLayout refreshLayout;

  @NonNull
  public final SearchLayout searchLayout;

  /**
   * Each widget reference is stored unchanged. The fields are final, so the binding always points
   * at the same three views for its whole lifetime.
   */
  protected KnowledgeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomManageLayout bottomManager, RefreshWithEmptyViewLayout refreshLayout,
      SearchLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomManager = bottomManager;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
  }

  @NonNull
  public static KnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KnowledgeBaseBinding>inflateInternal(inflater, R.layout.fragment_knowledge_base, root, attachToRoot, component);
  }

  @NonNull
  public static KnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes a null parent and attachToRoot false. The returned binding's root is
    // detached, so the caller must attach it or return the root view itself.
    return ViewDataBinding.<KnowledgeBaseBinding>inflateInternal(inflater, R.layout.fragment_knowledge_base, null, false, component);
  }

  public static KnowledgeBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnowledgeBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (KnowledgeBaseBinding)ViewDataBinding.bind(component, view, R.layout.fragment_knowledge_base);
  }
}
