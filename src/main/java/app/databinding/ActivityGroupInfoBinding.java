/*
 * Gives typed access to the activity_group_info layout: two text views and two recycler views, one
 * for members and one for notices. All factory methods converge on ViewDataBinding with the same
 * layout id. The overloads without a component argument first fetch DataBindingUtil's default
 * component.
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

public abstract class ActivityGroupInfoBinding extends ViewDataBinding {
  public final TextView countText;

  public final RecyclerView memberList;

  public final RecyclerView noticeList;

  public final TextView nameText;

  /**
   * The parameter order (member list, notice list, name, count) differs from the field declaration
   * order. Each argument is stored in the field with the same name.
   */
  protected ActivityGroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView memberList, RecyclerView noticeList, TextView nameText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberList = memberList;
    this.noticeList = noticeList;
    this.nameText = nameText;
    this.countText = countText;
  }

  public static ActivityGroupInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGroupInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_info, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityGroupInfoBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_info, null, false, component);
  }

  public static ActivityGroupInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupInfoBinding bind(View view, Object component) {
    return (ActivityGroupInfoBinding) ViewDataBinding.bind(component, view, R.layout.activity_group_info);
  }
}
