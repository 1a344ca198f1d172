/*
 * Declares the typed view holder for the activity_edit_card layout. It exposes ten LinearLayouts,
 * eight EditTexts, a TextView and a RadioGroup with two RadioButtons as final fields, and holds
 * three bound variables set through abstract setters. Callers get an instance from the static
 * inflate or bind factories. Each factory passes R.layout.activity_edit_card to ViewDataBinding,
 * using DataBindingUtil's default component unless one is passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.CardInfoBean;

public abstract class ActivityEditCardBinding2 extends ViewDataBinding {

  protected CardInfoBean.DefaultBean defaultBean;
  protected CardInfoBean cardInfo;
  protected View.OnClickListener clickListener;

  public final LinearLayout layout1;

  public final LinearLayout layout2;

  public final LinearLayout layout3;

  public final LinearLayout layout4;

  public final LinearLayout layout5;

  public final LinearLayout layout6;

  public final LinearLayout layout7;

  public final LinearLayout layout8;

  public final LinearLayout layout9;

  public final LinearLayout layout10;

  public final EditText editText1;

  public final EditText editText2;

  public final EditText editText3;

  public final EditText editText4;

  public final EditText editText5;

  public final EditText editText6;

  public final TextView textView1;

  public final EditText editText7;

  public final EditText editText8;

  public final RadioButton radioButton1;

  public final RadioButton radioButton2;

  public final RadioGroup radioGroup;


  /**
   * Every view slot is positional and many share a type, so the argument order must match this
   * signature exactly. Swapping two EditTexts or two layouts would still compile but would wire
   * the wrong views.
   */
  protected ActivityEditCardBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout layout1,
      LinearLayout layout2,
      LinearLayout layout3, LinearLayout layout4, LinearLayout layout5, LinearLayout layout6,
      LinearLayout layout7,
      LinearLayout layout8, LinearLayout layout9, LinearLayout layout10, EditText editText1,
      EditText editText2, EditText editText3,
      EditText editText4, EditText editText5, EditText editText6, TextView textView1,
      EditText editText7,
      EditText editText8, RadioButton radioButton1, RadioButton radioButton2,
      RadioGroup radioGroup) {
    super(bindingComponent, root, localFieldCount);
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.layout9 = layout9;
    this.layout10 = layout10;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.textView1 = textView1;
    this.editText7 = editText7;
    this.editText8 = editText8;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
  }


  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, so root and
   * attachToRoot behave as they do in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityEditCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached and the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static ActivityEditCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static ActivityEditCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being this type or a subclass of
    // it; otherwise it throws ClassCastException.
    return (ActivityEditCardBinding2)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_edit_card, root, attachToRoot, component);
  }


  @NonNull
  @Deprecated
  public static ActivityEditCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityEditCardBinding2)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_edit_card, null, false, component);
  }


  public static ActivityEditCardBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static ActivityEditCardBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which must come from activity_edit_card or the cast fails.
    return (ActivityEditCardBinding2)bind(component, view, R.layout.activity_edit_card);
  }

  /**
   * The three setters are abstract, so what they do depends on the concrete subclass that inflate
   * or bind returns.
   */
  public abstract void setDefaultBean(@Nullable CardInfoBean.DefaultBean defaultBean);


  public abstract void setCardInfo(@Nullable CardInfoBean cardInfo);


  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
