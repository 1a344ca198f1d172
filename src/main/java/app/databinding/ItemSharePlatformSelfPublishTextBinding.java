/*
 * Binds the item_share_platform_self_publish_text layout: three ImageViews, an EditText, a
 * RadioGroup and three RadioButtons, plus one bindable SelfPublishLocalBean. The layout's
 * expressions read that bean, and setPublishBean, implemented by a concrete subclass, supplies it.
 * The EditText and radio buttons are exposed as fields so code can read what the user entered and
 * chose, as well as set them. Instances come from the inflate overloads or from bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.SelfPublishLocalBean;

public abstract class ItemSharePlatformSelfPublishTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioButton thirdRadio;

  /**
   * Bindable bean for the layout's expressions; the setter accepts null.
   */
  @Bindable
  protected SelfPublishLocalBean mPublishBean;

  /**
   * Parameter order is not grouped by type: radioGroup sits between firstRadio and secondRadio, so
   * a caller must pass views in exactly this order or two RadioButton fields can end up swapped,
   * since that would still compile.
   */
  protected ItemSharePlatformSelfPublishTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstIcon, ImageView secondIcon, EditText contentEdit,
      ImageView imageIcon, RadioButton firstRadio, RadioGroup radioGroup, RadioButton secondRadio,
      RadioButton thirdRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.contentEdit = contentEdit;
    this.imageIcon = imageIcon;
    this.firstRadio = firstRadio;
    this.radioGroup = radioGroup;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
  }

  public abstract void setPublishBean(@Nullable SelfPublishLocalBean publishBean);

  @NonNull
  public static ItemSharePlatformSelfPublishTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSharePlatformSelfPublishTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharePlatformSelfPublishTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root at once; for list items, pass false and let the
    // parent add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_share_platform_self_publish_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSharePlatformSelfPublishTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller decides where the returned root goes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_share_platform_self_publish_text, null, false, component);
  }

  public static ItemSharePlatformSelfPublishTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSharePlatformSelfPublishTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSharePlatformSelfPublishTextBinding)ViewDataBinding.bind(component, view, R.layout.item_share_platform_self_publish_text);
  }
}
