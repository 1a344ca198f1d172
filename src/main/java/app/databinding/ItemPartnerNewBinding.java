/*
 * Declares the binding type for the item_partner_new layout, which exposes a TextView and a nested
 * IncludeContactPersonBinding for an included layout. It holds a partner variable that subclasses
 * set through the abstract setPartner. The factory methods add DataBindingUtil's default component
 * and bind or inflate item_partner_new through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.adapter.PartnerNewAdapter;

public abstract class ItemPartnerNewBinding extends ViewDataBinding {
    public final TextView textView;

    /**
     * A binding of its own for the included layout, so the included views are reached through this
     * object, not as direct fields.
     */
    public final IncludeContactPersonBinding partnerList;

    /**
     * Written only by subclasses, since this class declares no body for setPartner.
     */
    protected PartnerNewAdapter.IPartnerNew mPartner;

    protected ItemPartnerNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView, IncludeContactPersonBinding partnerList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.partnerList = partnerList;
    }

    /**
     * Abstract here, so the partner can be set only through a concrete binding returned by bind or
     * inflate.
     */
    public abstract void setPartner(PartnerNewAdapter.IPartnerNew partner);

    public static ItemPartnerNewBinding bind(View view) {
        // Binds a view already inflated from item_partner_new with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPartnerNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPartnerNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPartnerNewBinding bind(View view, Object bindingComponent) {
        // Looks up the binding for the view through ViewDataBinding and narrows it to this type.
        return (ItemPartnerNewBinding)ViewDataBinding.bind(bindingComponent, view
            , R.layout.item_partner_new);
    }

    @Deprecated
    public static ItemPartnerNewBinding inflate(LayoutInflater inflater
        , ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates item_partner_new under root; if attachToRoot is false, root only supplies
        // layout parameters.
        return (ItemPartnerNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_partner_new
        , root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemPartnerNewBinding inflate(LayoutInflater inflater
        , Object bindingComponent) {
        // Inflation has no parent, so no container layout parameters are applied.
        return (ItemPartnerNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_partner_new
        , null, false, bindingComponent);
    }

}
