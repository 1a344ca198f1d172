/*
 * Abstract binding for activity_person_data_select_head, giving direct access to a circular avatar
 * image and to title and subtitle TextViews. It declares no bound variables, so callers set those
 * views' content themselves. Instances come from the static factories: inflate creates the view
 * hierarchy from the layout, bind attaches to an existing one, and each public overload supplies
 * DataBindingUtil.getDefaultComponent() before delegating to its deprecated twin.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPersonDataSelectHeadBinding extends ViewDataBinding {
  public final CircleImageView avatarImage;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Argument order is avatar, subtitle, title; a subclass passing views by position must keep it,
   * because subtitleText and titleText share the TextView type and a swap would still compile.
   */
  protected ActivityPersonDataSelectHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatarImage, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public static ActivityPersonDataSelectHeadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonDataSelectHeadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the inflated view to root at once; false only borrows root's layout
    // parameters.
    return (ActivityPersonDataSelectHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_person_data_select_head, root, attachToRoot, component);
  }

  public static ActivityPersonDataSelectHeadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonDataSelectHeadBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityPersonDataSelectHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_person_data_select_head, null, false, component);
  }

  public static ActivityPersonDataSelectHeadBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonDataSelectHeadBinding bind(View view, Object component) {
    return (ActivityPersonDataSelectHeadBinding)ViewDataBinding.bind(component, view, R.layout.activity_person_data_select_head);
  }
}
