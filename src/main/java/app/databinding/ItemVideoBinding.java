/*
 * Gives typed access to the cover, check, selected-mark and title views of the item_video row. The
 * binding is created either by inflating that layout or by wrapping a view that was inflated
 * earlier. Calls that omit the binding component use DataBindingUtil's default. Each path funnels
 * into ViewDataBinding, and its result is cast to this abstract type.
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

public abstract class ItemVideoBinding extends ViewDataBinding {

    public final ImageView ivCover;
    public final ImageView ivCheck;
    public final ImageView ivSelected;
    public final TextView tvTitle;


    /**
     * The four views are stored as final public fields, so they can be read but never swapped
     * after construction.
     */
    protected ItemVideoBinding(Object bindingComponent, View root, int localFieldCount,
                               ImageView ivCover, ImageView ivCheck,
                               ImageView ivSelected, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);

        this.ivCover = ivCover;
        this.ivCheck = ivCheck;
        this.ivSelected = ivSelected;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object bindingComponent) {
        // Inflates detached: the root is null and attachToRoot is false, which leaves placement to
        // the caller.
        return (ItemVideoBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_video, null, false, bindingComponent);
    }


    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video, root, attachToRoot, bindingComponent);
    }

    public static ItemVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view rather than inflating a new one, so the view must come from
        // item_video.
        return (ItemVideoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_video);
    }
}
