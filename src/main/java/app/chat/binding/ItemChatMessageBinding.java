/*
 * Binding for the item_chat_message row layout, which holds a left-hand panel, a right-hand panel,
 * a system message text and send-status views, all exposed as non-null typed fields. The static
 * factories inflate R.layout.item_chat_message or attach to an existing view, always through the
 * library's inflateInternal or bind; the short overloads supply the default component. No
 * variables are declared, so code that uses a row fills and hides these views itself.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevex.chatlibrary.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemChatMessageBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView leftAvatar;

  @NonNull
  public final RelativeLayout leftMessage;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final LinearLayout llLeftMessage;

  @NonNull
  public final LinearLayout llRightMessage;

  /**
   * Typed only as View, so only the generic View methods are available without a cast.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final CircleImageView rightAvatar;

  @NonNull
  public final TextView rightDesc;

  @NonNull
  public final RelativeLayout rightMessage;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final ImageView sendError;

  @NonNull
  public final RelativeLayout sendStatus;

  @NonNull
  public final TextView sender;

  @NonNull
  public final ProgressBar sending;

  @NonNull
  public final TextView systemMessage;

  @NonNull
  public final TextView tvSelfName;

  @NonNull
  public final TextView voiceDurationMine;

  @NonNull
  public final TextView voiceDurationOthers;

  /**
   * Takes eighteen views in a fixed order and stores each in the field of the same position.
   * Same-typed neighbours, like the four RelativeLayouts or the TextViews, would compile if
   * swapped but bind the wrong views.
   */
  protected ItemChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView leftAvatar, RelativeLayout leftMessage, RelativeLayout leftPanel,
      LinearLayout llLeftMessage, LinearLayout llRightMessage, View redDot,
      CircleImageView rightAvatar, TextView rightDesc, RelativeLayout rightMessage,
      RelativeLayout rightPanel, ImageView sendError, RelativeLayout sendStatus, TextView sender,
      ProgressBar sending, TextView systemMessage, TextView tvSelfName,
      TextView voiceDurationMine, TextView voiceDurationOthers) {
    // The local field count from the subclass is 0, since nothing in the layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftAvatar = leftAvatar;
    this.leftMessage = leftMessage;
    this.leftPanel = leftPanel;
    this.llLeftMessage = llLeftMessage;
    this.llRightMessage = llRightMessage;
    this.redDot = redDot;
    this.rightAvatar = rightAvatar;
    this.rightDesc = rightDesc;
    this.rightMessage = rightMessage;
    this.rightPanel = rightPanel;
    this.sendError = sendError;
    this.sendStatus = sendStatus;
    this.sender = sender;
    this.sending = sending;
    this.systemMessage = systemMessage;
    this.tvSelfName = tvSelfName;
    this.voiceDurationMine = voiceDurationMine;
    this.voiceDurationOthers = voiceDurationOthers;
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; a list adapter normally passes false and lets the
    // list attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters of the row root are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class inside the library.
    return ViewDataBinding.<ItemChatMessageBinding>inflateInternal(inflater, R.layout.item_chat_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatMessageBinding>inflateInternal(inflater, R.layout.item_chat_message, null, false, component);
  }

  public static ItemChatMessageBinding bind(@NonNull View view) {
    // Attaches to an existing row view instead of inflating, for example one kept by a view
    // holder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the lookup is keyed by this layout id.
    return (ItemChatMessageBinding)bind(component, view, R.layout.item_chat_message);
  }
}
