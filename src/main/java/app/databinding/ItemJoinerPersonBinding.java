/*
 * Binds the item_joiner_person row and exposes a round avatar, an image view and a name text view.
 * It declares no bound variables, so callers fill the views directly through these @NonNull fields
 * rather than through setters. A row comes from inflating item_joiner_person or from binding an
 * existing root. Each short overload delegates to its deprecated twin with DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemJoinerPersonBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  /**
   * The fields are final and set once. Refilling a reused row means writing to these same views
   * again, not swapping references.
   */
  protected ItemJoinerPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, ImageView imageView, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.imageView = imageView;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemJoinerPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJoinerPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument supplies layout params, and attachToRoot decides whether the row is also
    // added to it.
    return ViewDataBinding.<ItemJoinerPersonBinding>inflateInternal(inflater, R.layout.item_joiner_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJoinerPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJoinerPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached row, so adding it to a parent is left to the caller.
    return ViewDataBinding.<ItemJoinerPersonBinding>inflateInternal(inflater, R.layout.item_joiner_person, null, false, component);
  }

  public static ItemJoinerPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJoinerPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_joiner_person tree.
    return (ItemJoinerPersonBinding)bind(component, view, R.layout.item_joiner_person);
  }
}
