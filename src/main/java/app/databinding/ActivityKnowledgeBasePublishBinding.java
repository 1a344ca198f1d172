/*
 * Gives typed access to the views of the activity_knowledge_base_publish layout: a text input, an
 * icon, two text views, a recycler view and two linear layouts, held in final fields set once by
 * the constructor. The static bind and inflate methods are the way in. The short forms fetch
 * DataBindingUtil's default component and hand off to the deprecated forms, which name
 * R.layout.activity_knowledge_base_publish and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;

public abstract class ActivityKnowledgeBasePublishBinding extends ViewDataBinding {
  public final EditText editText;

  public final ImageView iconImage;

  public final LinearLayout selectorLayout;

  public final TextView summaryText;

  public final RecyclerView recyclerView;

  public final TextView countText;

  public final LinearLayout footerLayout;

  /**
   * summaryText comes before selectorLayout in the parameter list but after it among the fields,
   * so callers must follow parameter order, not field order.
   */
  protected ActivityKnowledgeBasePublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, ImageView iconImage, TextView summaryText,
      LinearLayout selectorLayout, RecyclerView recyclerView, TextView countText,
      LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.iconImage = iconImage;
    this.summaryText = summaryText;
    this.selectorLayout = selectorLayout;
    this.recyclerView = recyclerView;
    this.countText = countText;
    this.footerLayout = footerLayout;
  }

  /**
   * Expects the root view of a layout inflated from activity_knowledge_base_publish.
   */
  public static ActivityKnowledgeBasePublishBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityKnowledgeBasePublishBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityKnowledgeBasePublishBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKnowledgeBasePublishBinding bind(View view,
      Object bindingComponent) {
    return (ActivityKnowledgeBasePublishBinding)bind(bindingComponent, view, R.layout.activity_knowledge_base_publish);
  }

  @Deprecated
  public static ActivityKnowledgeBasePublishBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ActivityKnowledgeBasePublishBinding)inflateInternal(inflater, R.layout.activity_knowledge_base_publish, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivityKnowledgeBasePublishBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null root with attachToRoot false returns a view with no parent, which the caller must
    // attach or set as content itself.
    return (ActivityKnowledgeBasePublishBinding)inflateInternal(inflater, R.layout.activity_knowledge_base_publish, null, false, bindingComponent);
  }
}
