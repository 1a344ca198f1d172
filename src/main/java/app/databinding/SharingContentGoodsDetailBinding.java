/*
 * Binding for activity_sharing_content_goods_detail, exposing fifteen views, among them a
 * CustomToolbar, a ViewPager2 and a WebView, with no bound variables. The constructor copies each
 * view into a final field. The static bind and inflate overloads reach ViewDataBinding.bind or
 * inflateInternal with that layout id and cast the result to this type. DataBindingUtil's default
 * component is filled in where none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.CustomToolbar;
import com.tencent.smtt.sdk.WebView;

public abstract class SharingContentGoodsDetailBinding extends ViewDataBinding {

    // region views
    public final ConstraintLayout containerLayout;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView originalPriceText;
    public final TextView salesText;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View dividerView;
    public final Space spacer;
    public final CustomToolbar toolbar;
    public final TextView descriptionText;
    public final TextView shareText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView labelText;
    /**
     * ViewPager2 shows pages only once an adapter is set on it, and nothing here sets one.
     */
    public final ViewPager2 goodsPager;
    /**
     * This is com.tencent.smtt.sdk.WebView, not android.webkit.WebView, so settings and clients
     * must use that SDK's types.
     */
    public final WebView detailWebView;
    // endregion

    protected SharingContentGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout containerLayout
        , TextView titleText
        , TextView priceText
        , TextView originalPriceText
        , TextView salesText
        , View dividerView
        , Space spacer
        , CustomToolbar toolbar
        , TextView descriptionText
        , TextView shareText
        , TextView dateText
        , TextView statusText
        , TextView labelText
        , ViewPager2 goodsPager
        , WebView detailWebView
    ) {
        // Eight of the parameters are TextViews. A subclass passing them in a different order
        // would still compile but put each text in the wrong field, so the order here is the
        // contract.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.salesText = salesText;
        this.dividerView = dividerView;
        this.spacer = spacer;
        this.toolbar = toolbar;
        this.descriptionText = descriptionText;
        this.shareText = shareText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.labelText = labelText;
        this.goodsPager = goodsPager;
        this.detailWebView = detailWebView;
    }

    @NonNull
    public static SharingContentGoodsDetailBinding bind(@NonNull View view) {
        // Binds an already inflated root of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SharingContentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters. With true, the tree is
        // added to root immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static SharingContentGoodsDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id chooses which binding class is built, and that is what makes this cast
        // hold.
        return (SharingContentGoodsDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_sharing_content_goods_detail);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static SharingContentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable Object bindingComponent) {
        return (SharingContentGoodsDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sharing_content_goods_detail
                        , root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SharingContentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root view with no parent and not attached anywhere, which the caller must add
        // to the hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static SharingContentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object bindingComponent) {
        return (SharingContentGoodsDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sharing_content_goods_detail
                        , null, false, bindingComponent);
    }
}
