/*
 * Exposes the single ImageView of the item_sharing_content_goods_detail_banner layout, plus static
 * bind and inflate entry points for it. The short overloads supply DataBindingUtil's default
 * component and forward to the deprecated ones. Those call ViewDataBinding.bind for an existing
 * view or inflateInternal for a new one, and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class GoodsBannerItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView banner;

    /**
     * The banner view arrives already located by the concrete subclass and is kept in a final
     * field, so callers can reach it without findViewById.
     */
    protected GoodsBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    public static GoodsBannerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent given, the views are inflated detached and without parent-supplied layout
     * parameters.
     */
    public static GoodsBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoodsBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (GoodsBannerItemBinding)ViewDataBinding.bind(component, view, R.layout.item_sharing_content_goods_detail_banner);
    }

    @Deprecated
    public static GoodsBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated views to root; false uses root only for layout
        // parameters.
        return (GoodsBannerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sharing_content_goods_detail_banner, root, attachToRoot, component);
    }

    @Deprecated
    public static GoodsBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (GoodsBannerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sharing_content_goods_detail_banner, null, false, component);
    }
}
