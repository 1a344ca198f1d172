/*
 * Base type for the binding of the item_voice_joiner_person layout. It binds no variables and only
 * exposes three views: a round head image, a check image and a name text. Its static factories
 * inflate the layout, with or without a parent, or wrap a view already inflated from it, and cast
 * the library's result to this type. The component-taking forms are deprecated in favour of the
 * default component.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.train.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemVoiceJoinerPersonBinding extends ViewDataBinding {
  /**
   * Round avatar view; this binding has no expressions, so callers set its content.
   */
  public final CircleImageView headImage;

  /**
   * Check image; showing or hiding it is left to callers.
   */
  public final ImageView joinerCheck;

  public final TextView joinerName;

  /**
   * The subclass hands in the views after mapBindings finds them in the inflated tree.
   */
  protected ItemVoiceJoinerPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView headImage, ImageView joinerCheck, TextView joinerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.joinerCheck = joinerCheck;
    this.joinerName = joinerName;
  }

  public static ItemVoiceJoinerPersonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceJoinerPersonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the new view is added to root; when false, root only supplies
    // layout params.
    return (ItemVoiceJoinerPersonBinding)inflateInternal(inflater, R.layout.item_voice_joiner_person, root, attachToRoot, component);
  }

  public static ItemVoiceJoinerPersonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceJoinerPersonBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemVoiceJoinerPersonBinding)inflateInternal(inflater, R.layout.item_voice_joiner_person, null, false, component);
  }

  public static ItemVoiceJoinerPersonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceJoinerPersonBinding bind(View view, Object component) {
    return (ItemVoiceJoinerPersonBinding)bind(component, view, R.layout.item_voice_joiner_person);
  }
}
