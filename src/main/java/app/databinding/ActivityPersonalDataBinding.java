/*
 * Declares the typed view holder for the activity_personal_data layout. It exposes seven
 * LinearLayouts, a RelativeLayout, a CircleImageView avatar, two Switches, two TextViews and an
 * ImageView, plus two bound variables set through abstract setters. Instances come from the static
 * inflate and bind factories. These pass the layout id to ViewDataBinding, using DataBindingUtil's
 * default component unless another is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.PersonalDataBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPersonalDataBinding extends ViewDataBinding {

  public final LinearLayout layout1;

  public final LinearLayout layout2;

  public final LinearLayout layout7;

  public final LinearLayout layout3;

  public final RelativeLayout relativeLayout;

  public final CircleImageView avatarImage;

  public final LinearLayout layout4;

  public final LinearLayout layout5;

  public final LinearLayout layout6;

  public final Switch switch1;

  public final Switch switch2;

  public final TextView textView1;

  public final ImageView imageView;

  public final TextView textView2;


  /**
   * The parameter order does not follow the field order and must be matched exactly. For example,
   * circleImageView is stored as avatarImage, and layout7 is the last argument. Many parameters
   * share a type, so a misordered call still compiles but binds the wrong views.
   */
  protected ActivityPersonalDataBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout layout1, LinearLayout layout2, TextView textView1, Switch switch1,
      Switch switch2, LinearLayout layout3, RelativeLayout relativeLayout, CircleImageView circleImageView,
      LinearLayout layout4, LinearLayout layout5, LinearLayout layout6, TextView textView2,
      ImageView imageView, LinearLayout layout7) {
    super(bindingComponent, root, localFieldCount);
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.relativeLayout = relativeLayout;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.avatarImage = circleImageView;
    this.textView1 = textView1;
    this.imageView = imageView;
    this.textView2 = textView2;
  }


  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; the caller's parent and attachToRoot flag pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPersonalDataBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_personal_data, root, attachToRoot, component);
  }


  @NonNull
  @Deprecated
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPersonalDataBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_personal_data, null, false, component);
  }


  public static ActivityPersonalDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static ActivityPersonalDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_personal_data, or the cast to this type
    // throws.
    return (ActivityPersonalDataBinding)bind(component, view, R.layout.activity_personal_data);
  }

  /**
   * Both setters are abstract, so how the values are stored and shown depends on the concrete
   * subclass that inflate or bind returns.
   */
  public abstract void setPersonalData(@Nullable PersonalDataBean data);


  public abstract void setClickHandler(@Nullable View.OnClickListener handler);

  protected PersonalDataBean personalDataBean;
  protected View.OnClickListener clickListener;
}
