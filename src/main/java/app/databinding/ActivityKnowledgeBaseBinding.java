/*
 * Exposes the frameContainer and tabLayout views of the activity_knowledge_base layout through
 * final, non-null fields. Instances come only from the static inflate and bind methods. The short
 * overloads fill in DataBindingUtil.getDefaultComponent() and forward to the overloads that take a
 * component, and those call ViewDataBinding with this layout's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityKnowledgeBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The two views arrive already looked up and are kept for the life of the binding.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityKnowledgeBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // This overload always inflates detached, with a null parent and false for attach, whatever
    // the caller later does with the root.
    return (ActivityKnowledgeBaseBinding)ViewDataBinding.inflateInternal(inflater, com.altador.zhuike.marketing.R.layout.activity_knowledge_base, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityKnowledgeBaseBinding)ViewDataBinding.inflateInternal(inflater, com.altador.zhuike.marketing.R.layout.activity_knowledge_base, root, attachToRoot, _bindingComponent);
  }

  public static ActivityKnowledgeBaseBinding bind(@NonNull View _root) {
    return bind(_root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKnowledgeBaseBinding bind(@NonNull View _root, @Nullable Object _bindingComponent) {
    // This wraps an existing view instead of inflating one. The default component comes from the
    // single-argument bind above.
    return (ActivityKnowledgeBaseBinding)bind(_bindingComponent, _root, com.altador.zhuike.marketing.R.layout.activity_knowledge_base);
  }
}
