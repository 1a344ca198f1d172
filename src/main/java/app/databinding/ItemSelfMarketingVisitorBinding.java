/*
 * Declares the binding type for the item_self_marketing_visitor layout, which exposes a single
 * circular avatar view and an image URL variable. Subclasses set the URL through the abstract
 * setImageUrl. The plain factory methods add DataBindingUtil's default component and delegate to
 * the deprecated overloads, which bind or inflate that layout and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSelfMarketingVisitorBinding extends ViewDataBinding {
    public final CircleImageView avatarView;

    /**
     * Holds the URL given to setImageUrl; this class only declares the field and never reads it.
     */
    protected String mImageUrl;

    /**
     * Keeps the avatar view found in the layout so callers reach it without a lookup.
     */
    protected ItemSelfMarketingVisitorBinding(Object _bindingComponent, View _root
        , int _localFieldCount, CircleImageView avatarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
    }

    /**
     * Abstract here, so a caller must hold a concrete binding obtained from bind or inflate to set
     * the URL.
     */
    public abstract void setImageUrl(String imageUrl);

    public static ItemSelfMarketingVisitorBinding bind(View view) {
        // Binds an existing item_self_marketing_visitor view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelfMarketingVisitorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelfMarketingVisitorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelfMarketingVisitorBinding bind(View view,
        Object bindingComponent) {
        // The cast succeeds only if the layout's binding is a subtype of this class.
        return (ItemSelfMarketingVisitorBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_self_marketing_visitor);
    }

    @Deprecated
    public static ItemSelfMarketingVisitorBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the layout and attaches it to root only when attachToRoot is true.
        return (ItemSelfMarketingVisitorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_self_marketing_visitor, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemSelfMarketingVisitorBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // The view is inflated with no parent and is not attached.
        return (ItemSelfMarketingVisitorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_self_marketing_visitor, null, false, bindingComponent);
    }

}
