/*
 * Abstract binding for the activity_manage_marketing_task_detail layout, holding a title TextView,
 * two RecyclerViews and a circular avatar image, plus one bound variable of type
 * ManageMarketingTaskDetailEntity. The concrete subclass implements setDetail, which stores into
 * the protected mDetail that getDetail reads back. The static inflate and bind factories route
 * through deprecated component-taking overloads into ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.ManageMarketingTaskDetailEntity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityManageMarketingTaskDetailBinding extends ViewDataBinding {
  /**
   * Current detail variable; null until setDetail is called, and getDetail returns whatever was
   * last stored here.
   */
  protected ManageMarketingTaskDetailEntity mDetail;

  public final TextView titleText;

  /**
   * memberListView and taskListView are separate RecyclerViews, so each is populated independently
   * of the other.
   */
  public final RecyclerView memberListView;

  public final RecyclerView taskListView;

  public final CircleImageView avatarImage;

  protected ActivityManageMarketingTaskDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, RecyclerView memberListView,
      RecyclerView taskListView, CircleImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.memberListView = memberListView;
    this.taskListView = taskListView;
    this.avatarImage = avatarImage;
  }

  /**
   * Implemented by the concrete subclass; the getter below only reads mDetail, so any view refresh
   * on assignment depends on that implementation.
   */
  public abstract void setDetail(ManageMarketingTaskDetailEntity detail);

  public ManageMarketingTaskDetailEntity getDetail() {
    return mDetail;
  }

  public static ActivityManageMarketingTaskDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageMarketingTaskDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityManageMarketingTaskDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_manage_marketing_task_detail, root, attachToRoot, component);
  }

  public static ActivityManageMarketingTaskDetailBinding inflate(
      LayoutInflater inflater) {
    // Passes no parent, so the layout's root parameters are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageMarketingTaskDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityManageMarketingTaskDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_manage_marketing_task_detail, null, false, component);
  }

  public static ActivityManageMarketingTaskDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageMarketingTaskDetailBinding bind(View view, Object component) {
    return (ActivityManageMarketingTaskDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_manage_marketing_task_detail);
  }
}
