/*
 * Binding for the item_chat_note layout, which exposes one text view, tvNote, plus static
 * factories to inflate R.layout.item_chat_note or attach to an existing view through the library.
 * No variables are declared, so callers set the note text on tvNote directly.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevex.chatlibrary.R;

public abstract class ItemChatNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNote;

  /**
   * The subclass passes the single text view found in its tree walk.
   */
  protected ItemChatNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNote = tvNote;
  }

  @NonNull
  public static ItemChatNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatNoteBinding>inflateInternal(inflater, R.layout.item_chat_note, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it.
    return ViewDataBinding.<ItemChatNoteBinding>inflateInternal(inflater, R.layout.item_chat_note, null, false, component);
  }

  public static ItemChatNoteBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library selects the binding class by this layout id.
    return (ItemChatNoteBinding)bind(component, view, R.layout.item_chat_note);
  }
}
