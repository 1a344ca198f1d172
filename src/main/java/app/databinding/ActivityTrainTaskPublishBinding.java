/*
 * Holds typed references to the views of the activity_train_task_publish layout. There are three
 * EditTexts, two RecyclerViews (listView and gridView), four LinearLayouts, eight RadioButtons,
 * three RadioGroups, a FrameLayout, an ImageView and six TextViews. The binding also declares four
 * bindable variables that the layout can read: selectedItem, selectedText, trainingTask and
 * clickListener. The variable setters are abstract, so a subclass supplies the code that stores a
 * value and refreshes the views. Instances are created through the static inflate and bind
 * methods, which all resolve to the one layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingTaskDetail;

public abstract class ActivityTrainTaskPublishBinding extends ViewDataBinding {
  @NonNull
  public final EditText editFirst;

  @NonNull
  public final EditText editSecond;

  @NonNull
  public final EditText editThird;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final RadioButton radioThree;

  @NonNull
  public final RadioButton radioFour;

  @NonNull
  public final RadioButton radioFive;

  @NonNull
  public final RadioButton radioSix;

  @NonNull
  public final RadioGroup radioGroupOne;

  @NonNull
  public final RadioGroup radioGroupTwo;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RadioButton radioSeven;

  @NonNull
  public final RadioButton radioEight;

  @NonNull
  public final RadioGroup radioGroupThree;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @Bindable
  protected IdNameBean selectedItem;

  @Bindable
  protected String selectedText;

  /**
   * trainingTask and clickListener have no getter here. Because they are protected, only this
   * class, its subclasses and the package can read them.
   */
  @Bindable
  protected TrainingTaskDetail trainingTask;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Each view argument is assigned to the final field with the matching name. Keep the parameter
   * order in step with the assignments below, because the views are passed by position.
   */
  protected ActivityTrainTaskPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editFirst, EditText editSecond, EditText editThird,
      RecyclerView listView, LinearLayout layoutOne, LinearLayout layoutTwo,
      LinearLayout layoutThree, LinearLayout layoutFour, RadioButton radioOne,
      RadioButton radioTwo, RadioButton radioThree, RadioButton radioFour, RadioButton radioFive,
      RadioButton radioSix, RadioGroup radioGroupOne, RadioGroup radioGroupTwo,
      RecyclerView gridView, FrameLayout frameContainer, TextView titleText,
      RadioButton radioSeven, RadioButton radioEight, RadioGroup radioGroupThree, ImageView imageView,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editFirst = editFirst;
    this.editSecond = editSecond;
    this.editThird = editThird;
    this.listView = listView;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioFour = radioFour;
    this.radioFive = radioFive;
    this.radioSix = radioSix;
    this.radioGroupOne = radioGroupOne;
    this.radioGroupTwo = radioGroupTwo;
    this.gridView = gridView;
    this.frameContainer = frameContainer;
    this.titleText = titleText;
    this.radioSeven = radioSeven;
    this.radioEight = radioEight;
    this.radioGroupThree = radioGroupThree;
    this.imageView = imageView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }

  public abstract void setSelectedItem(@Nullable IdNameBean selectedItem);

  @Nullable
  public IdNameBean getSelectedItem() {
    // This returns the protected field as it is. It stays null until something assigns it.
    return selectedItem;
  }

  public abstract void setSelectedText(@Nullable String selectedText);

  @Nullable
  public String getSelectedText() {
    // This reads the selectedText field directly, with no copy and no null check.
    return selectedText;
  }

  /**
   * Like the other setters, this is abstract and takes a nullable TrainingTaskDetail.
   */
  public abstract void setTrainingTask(@Nullable TrainingTaskDetail trainingTask);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ActivityTrainTaskPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses DataBindingUtil.getDefaultComponent() and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrainTaskPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainTaskPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and false attach flag give a detached root for the caller to place.
    return (ActivityTrainTaskPublishBinding)ViewDataBinding.inflateInternal(inflater, com.altador.zhuike.marketing.R.layout.activity_train_task_publish, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityTrainTaskPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityTrainTaskPublishBinding)ViewDataBinding.inflateInternal(inflater, com.altador.zhuike.marketing.R.layout.activity_train_task_publish, root, attachToRoot, _bindingComponent);
  }

  public static ActivityTrainTaskPublishBinding bind(@NonNull View _root) {
    return bind(_root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainTaskPublishBinding bind(@NonNull View _root,
      @Nullable Object _bindingComponent) {
    // This binds an existing root by this layout's id and casts the result to this type.
    return (ActivityTrainTaskPublishBinding)bind(_bindingComponent, _root, com.altador.zhuike.marketing.R.layout.activity_train_task_publish);
  }
}
