/*
 * Abstract binding type for the item_login_company layout, exposing a line view, a space view and
 * a text view as public final fields. Callers get instances through the static bind and inflate
 * overloads. The overloads without a component argument pass DataBindingUtil's default component
 * to the ones that take it, which call the base class's bind or inflateInternal with the layout id
 * and cast the result. The concrete subclass supplies the views from its mapped bindings array.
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

public abstract class LoginCompanyBinding extends ViewDataBinding {
    @NonNull
    public final View lineView;
    @NonNull
    public final View spaceView;
    @NonNull
    public final TextView textView;
    /**
     * Views arrive in the order line, space, text, which the subclass must follow when casting its
     * bindings array.
     */
    protected LoginCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View lineView, View spaceView,TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineView = lineView;
        this.spaceView=spaceView;
        this.textView = textView;
    }
    @NonNull
    public static LoginCompanyBinding bind(@NonNull View view) {
        // The cast in the two-argument overload assumes the view was inflated from
        // item_login_company.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginCompanyBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoginCompanyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LoginCompanyBinding)bind(bindingComponent, view, R.layout.item_login_company);
    }
    @Deprecated
    @NonNull
    public static LoginCompanyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot follow LayoutInflater's rules: with attachToRoot false, root only
        // supplies layout parameters and the view is not added to it.
        return (LoginCompanyBinding)inflateInternal(inflater, R.layout.item_login_company, root,
            attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginCompanyBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
        // Inflates with no parent, so the row is detached and gets no layout parameters from a
        // container.
        return (LoginCompanyBinding)inflateInternal(inflater, R.layout.item_login_company, null, false, bindingComponent);
    }
}
