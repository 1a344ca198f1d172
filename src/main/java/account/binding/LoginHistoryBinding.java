/*
 * Abstract binding type for the item_login_history layout, exposing a circular avatar image and a
 * mobile text view and holding the LoginHistory item that fills them. The subclass implements
 * setHistory to store the item and schedule a rebind. Static bind and inflate overloads pass the
 * layout id to the base class and cast the result, and the shorter overloads add DataBindingUtil's
 * default component.
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.account.R;
import com.evdevex.zhuike.account.data.model.entity.LoginHistory;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LoginHistoryBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView mobileText;
    /**
     * Written only through setHistory and read in the subclass's executeBindings; null leaves both
     * views fed null values.
     */
    protected LoginHistory history;
    protected LoginHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView imageView,TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = imageView;
        this.mobileText = textView;
    }
    /**
     * Null is accepted; the image and text adapters then receive null.
     */
    public abstract void setHistory(@Nullable LoginHistory item);

    @NonNull
    public static LoginHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginHistoryBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoginHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_login_history.
        return (LoginHistoryBinding)bind(bindingComponent, view, R.layout.item_login_history);
    }
    @Deprecated
    @NonNull
    public static LoginHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return (LoginHistoryBinding)inflateInternal(inflater, R.layout.item_login_history, root,
            attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
        // No parent is given, so the row is detached and has no container layout parameters.
        return (LoginHistoryBinding)inflateInternal(inflater, R.layout.item_login_history, null, false, bindingComponent);
    }
}
