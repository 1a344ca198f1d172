/*
 * Declares the binding type for the item_sharing_content_company layout, which exposes an
 * ImageView and a TextView and has no variables. Each plain factory adds DataBindingUtil's default
 * component and calls a deprecated overload. That overload binds or inflates the layout through
 * ViewDataBinding and casts the result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ItemSharingCompanyBinding extends ViewDataBinding {
    public final ImageView imageView;

    public final TextView textView;

    /**
     * Stores the two views; the local field count is passed through unchanged.
     */
    protected ItemSharingCompanyBinding(Object _bindingComponent, View _root
        , int _localFieldCount, ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public static ItemSharingCompanyBinding bind(View view) {
        // Binds a view that was already inflated from item_sharing_content_company.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSharingCompanyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Adds the default component; parent and attach flag come from the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSharingCompanyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSharingCompanyBinding bind(View view, Object bindingComponent) {
        // ViewDataBinding picks the binding class from the layout id, and the cast narrows it.
        return (ItemSharingCompanyBinding)ViewDataBinding.bind(bindingComponent, view
            , R.layout.item_sharing_content_company);
    }

    @Deprecated
    public static ItemSharingCompanyBinding inflate(LayoutInflater inflater
        , ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, the caller still has to add the returned root view to a parent.
        return (ItemSharingCompanyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sharing_content_company
        , root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemSharingCompanyBinding inflate(LayoutInflater inflater
        , Object bindingComponent) {
        // Uses a null parent and false attach flag, so the view starts detached and without parent
        // layout parameters.
        return (ItemSharingCompanyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sharing_content_company
        , null, false, bindingComponent);
    }

}
