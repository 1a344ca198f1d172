/*
 * Exposes the AuthorView, TextView and ImageView of the item_main_marketing_search layout and one
 * bindable ProgressItem variable. The concrete subclass implements setItem. Callers get instances
 * through static bind and inflate helpers: each short overload supplies DataBindingUtil's default
 * component and forwards to a deprecated overload. That overload calls ViewDataBinding.bind or
 * inflateInternal with the layout id and casts the result.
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

import app.marketing.ProgressItem;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.base.widget.AuthorView;

public abstract class MarketingSearchItemBinding extends ViewDataBinding {

    @NonNull
    public final AuthorView author;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView image;
    protected ProgressItem item;
    public abstract void setItem(@Nullable ProgressItem item);
    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * three views arrive already located.
     */
    protected MarketingSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AuthorView author, TextView title, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.author = author;
        this.title = title;
        this.image = image;
    }

    public static MarketingSearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root view gets no parent-supplied layout parameters.
     */
    public static MarketingSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MarketingSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketingSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MarketingSearchItemBinding)ViewDataBinding.bind(component, view, R.layout.item_main_marketing_search);
    }

    @Deprecated
    public static MarketingSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        return (MarketingSearchItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_marketing_search, root, attachToRoot, component);
    }

    @Deprecated
    public static MarketingSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the one-argument inflate, but with a caller-chosen component.
        return (MarketingSearchItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_marketing_search, null, false, component);
    }
}
