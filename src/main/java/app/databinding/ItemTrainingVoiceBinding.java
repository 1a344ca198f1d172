/*
 * Declares the typed view handles and static factories for the item_training_voice layout, leaving
 * setTrainingVoice and the actual binding work to a concrete subclass. The inflate and bind
 * overloads that take no component pass DataBindingUtil's default component on to the forms that
 * take one. Those call ViewDataBinding's inflateInternal or bind with the item_training_voice
 * layout id and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVoice;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemTrainingVoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView descView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView iconView;

  @Bindable
  protected TrainingVoice mTrainingVoice;

  @NonNull
  public final TextView nameView;

  /**
   * Receives views the subclass has already located; _localFieldCount sizes ViewDataBinding's
   * table of observable-field slots.
   */
  protected ItemTrainingVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descView, CircleImageView avatarView, LinearLayout containerLayout,
      ImageView iconView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descView = descView;
    this.avatarView = avatarView;
    this.containerLayout = containerLayout;
    this.iconView = iconView;
    this.nameView = nameView;
  }

  public abstract void setTrainingVoice(@Nullable TrainingVoice trainingVoice);

  @NonNull
  public static ItemTrainingVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrainingVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainingVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // parameters, as with LayoutInflater.
    return ViewDataBinding.<ItemTrainingVoiceBinding>inflateInternal(inflater, R.layout.item_training_voice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTrainingVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters until someone
    // adds it.
    return ViewDataBinding.<ItemTrainingVoiceBinding>inflateInternal(inflater, R.layout.item_training_voice, null, false, component);
  }

  public static ItemTrainingVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrainingVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for the item_training_voice layout id through the library's mapper and
    // casts it, so view must be the root of that layout.
    return (ItemTrainingVoiceBinding)bind(component, view, R.layout.item_training_voice);
  }
}
