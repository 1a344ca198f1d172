/*
 * Holds direct references to the button and three text views of the activity_about_app layout, and
 * offers static factories that either inflate that layout or attach to a view that is already
 * inflated. Each factory that takes no component fetches DataBindingUtil's default component and
 * delegates to its deprecated counterpart. Both paths therefore end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The class is
 * abstract, so the object those calls return is a concrete subclass whose constructor supplies the
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ActivityAboutAppBinding extends ViewDataBinding {
  public final Button actionButton;

  public final TextView versionText;

  public final TextView nameText;

  public final TextView copyrightText;

  /**
   * The views arrive already looked up. Each final field is assigned once here and cannot be
   * replaced later, so a change to the layout's views means changing this signature.
   */
  protected ActivityAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView versionText, TextView nameText, TextView copyrightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.versionText = versionText;
    this.nameText = nameText;
    this.copyrightText = copyrightText;
  }

  public static ActivityAboutAppBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAboutAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutAppBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_app, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityAboutAppBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_app, null, false, component);
  }

  public static ActivityAboutAppBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutAppBinding bind(View view, Object component) {
    return (ActivityAboutAppBinding) ViewDataBinding.bind(component, view, R.layout.activity_about_app);
  }
}
