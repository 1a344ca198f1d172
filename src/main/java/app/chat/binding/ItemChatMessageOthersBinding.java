/*
 * Binding for the item_chat_message_others row: it exposes six views as fields and carries two
 * variables, a MessageItem and a StatusListener, which only the subclass setters may change. The
 * static factories inflate R.layout.item_chat_message_others or attach to an existing view through
 * the library. A caller binds a row by calling setMessage and setViewModel, after which the
 * subclass writes the message's name into the name text and routes avatar clicks to the listener.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevex.chatlibrary.R;
import com.evdevex.chatlibrary.model.MessageItem;

import app.chat.callback.StatusListener;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemChatMessageOthersBinding extends ViewDataBinding {
  /**
   * Read by the subclass both during a binding pass and at click time; set it only through
   * setMessage so the dirty flags stay in step.
   */
  @Bindable
  protected MessageItem mMessage;

  /**
   * Receives avatar clicks together with the bound message's id; change it only through
   * setViewModel.
   */
  @Bindable
  protected StatusListener mViewModel;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ConstraintLayout itemMessageMainLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final View redDot;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView systemMessage;

  /**
   * Unlike the other item bindings here, the root ConstraintLayout itself is passed in and stored
   * as rootLayout.
   */
  protected ItemChatMessageOthersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar,
      ConstraintLayout itemMessageMainLayout, TextView name,
      View redDot, ConstraintLayout rootLayout,
      TextView systemMessage) {
    // The subclass passes a local field count of 0, because neither variable is observed for field
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.itemMessageMainLayout = itemMessageMainLayout;
    this.name = name;
    this.redDot = redDot;
    this.rootLayout = rootLayout;
    this.systemMessage = systemMessage;
  }

  @NonNull
  public static ItemChatMessageOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatMessageOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMessageOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMessageOthersBinding>inflateInternal(inflater, R.layout.item_chat_message_others, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatMessageOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row root is inflated without container layout parameters.
    return ViewDataBinding.<ItemChatMessageOthersBinding>inflateInternal(inflater, R.layout.item_chat_message_others, null, false, component);
  }

  public static ItemChatMessageOthersBinding bind(@NonNull View view) {
    // Attaches to an existing row view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMessageOthersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatMessageOthersBinding)bind(component, view, R.layout.item_chat_message_others);
  }

  /**
   * Storing a new listener marks it dirty, but the value is only read when the avatar is clicked,
   * so nothing on screen changes.
   */
  public abstract void setViewModel(@Nullable StatusListener viewModel);

  /**
   * A null message is accepted; the next pass then writes a null name into the text.
   */
  public abstract void setMessage(@Nullable MessageItem message);
}
