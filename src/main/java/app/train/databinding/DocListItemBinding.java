/*
 * Declares the typed binding for the item_doc_list layout. It holds five views that are resolved
 * once at construction and a nullable bean variable, which a concrete subclass pushes into those
 * views. Callers get an instance through the static inflate or bind factories. Each factory uses
 * the default binding component when none is given and ends in the data binding library, which
 * returns the concrete subclass for this layout.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.data.model.bean.TrainDocListBean;

public abstract class DocListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView readIcon;

    @NonNull
    public final ImageView picView;

    @NonNull
    public final TextView descrView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView timeView;

    /**
     * Current item, or null. It is written by the subclass's setBean, which also flags the views
     * for a rebind; a null bean leaves every bound view empty.
     */
    protected TrainDocListBean bean;

    /**
     * Receives views the subclass has already located. _localFieldCount is the number of
     * observable slots the subclass tracks, and this layout's implementation passes zero.
     */
    protected DocListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView readIcon
        , ImageView picView
        , TextView descrView
        , TextView nameView
        , TextView timeView
        ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.readIcon = readIcon;
        this.picView = picView;
        this.descrView = descrView;
        this.nameView = nameView;
        this.timeView = timeView;
    }

    public abstract void setBean(@Nullable TrainDocListBean bean);

    public static DocListItemBinding inflate(@NonNull LayoutInflater inflater,

            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only supplies layout parameters and
        // the row is not added to it; with true, the row is added during inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DocListItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DocListItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (DocListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_doc_list, root, attachToRoot,
            bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DocListItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, the layout_ attributes on the row's root in the XML are not turned into
        // layout parameters, so the caller must attach the row itself.
        return (DocListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_doc_list, null, false,
            bindingComponent);
    }

    public static DocListItemBinding bind(
            @NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DocListItemBinding bind(
            @NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps an existing view inflated from item_doc_list instead of inflating a new one.
        return (DocListItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_doc_list);
    }
}
