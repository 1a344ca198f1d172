/*
 * Declares the typed binding for the dialog_login_company layout, holding its card, list and title
 * views. Static factories either inflate the layout or bind a view that is already inflated. The
 * shorter overloads pass DataBindingUtil's default component, while the deprecated overloads take
 * any component object.
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.account.R;

public abstract class DialogLoginCompanyBinding extends ViewDataBinding {
    public final CardView cardView;
    public final RecyclerView recyclerView;
    public final TextView tvTitle;

    /**
     * Subclasses call this with views they have already mapped. The fields are final, so each
     * binding instance is tied to one inflated view tree.
     */
    protected DialogLoginCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView, RecyclerView recyclerView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }
    public static DialogLoginCompanyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() /* bindingComponent */);
    }

    public static DialogLoginCompanyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent() /* bindingComponent */);
    }

    @Deprecated
    public static DialogLoginCompanyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding registered for it, cast to
        // this type. When attachToRoot is true, the new view is added to root.
        return ViewDataBinding
                .inflateInternal(inflater, R.layout.dialog_login_company, root, attachToRoot, component);
    }

    @Deprecated
    public static DialogLoginCompanyBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the inflated view is left detached for the
        // caller to place.
        return ViewDataBinding
                .inflateInternal(inflater, R.layout.dialog_login_company, null, false, component);
    }

    public static DialogLoginCompanyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent() /* bindingComponent */);
    }

    @Deprecated
    public static DialogLoginCompanyBinding bind(View view, Object component) {
        // The cast fails with ClassCastException if the binding produced for the view is of
        // another type.
        return (DialogLoginCompanyBinding)ViewDataBinding.bind(component, view, R.layout.dialog_login_company);
    }
}
