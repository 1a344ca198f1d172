/*
 * Typed binding for the dialog_my_qr_code layout, exposing one ImageView plus a bindable
 * MSPMyQrCodeBean property. Callers first obtain an instance through a static inflate or bind
 * factory, each of which routes to ViewDataBinding with this layout id. They then pass the bean to
 * setQrCodeBean, which fills the property that the layout's bindings read.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.MSPMyQrCodeBean;

public abstract class DialogMyQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Bindable
  protected MSPMyQrCodeBean mQrCodeBean;

  protected DialogMyQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setQrCodeBean(@Nullable MSPMyQrCodeBean qrCodeBean);

  @NonNull
  public static DialogMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.dialog_my_qr_code, null, false, _bindingComponent);
  }

  @NonNull
  public static DialogMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
    // With attachToParent true, the dialog content is added to parent at once; with false, parent
    // only shapes the root's layout params.
    return inflateInternal(inflater, R.layout.dialog_my_qr_code, parent, attachToParent, _bindingComponent);
  }

  public static DialogMyQrCodeBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMyQrCodeBinding bind(@NonNull View v, Object _bindingComponent) {
    return (DialogMyQrCodeBinding) bind(_bindingComponent, v, R.layout.dialog_my_qr_code);
  }
}
