/*
 * Typed view holder for the dialog_goods_edit layout, exposing its two SwitchMaterial toggles and
 * its title TextView as final fields. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with that layout id and casts the result to this type.
 * When no component is passed, DataBindingUtil's default component is used. The class is abstract,
 * so the object returned is the subclass built for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class GoodsEditDialogBinding extends ViewDataBinding {

    // region views
    public final SwitchMaterial enableSwitch;
    public final SwitchMaterial visibleSwitch;
    public final TextView titleText;
    // endregion

    protected GoodsEditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchMaterial enableSwitch
        , SwitchMaterial visibleSwitch
        , TextView titleText
    ) {
        // The fields are final and set only here, so they keep pointing at the views of the tree
        // this binding was built from.
        super(_bindingComponent, _root, _localFieldCount);
        this.enableSwitch = enableSwitch;
        this.visibleSwitch = visibleSwitch;
        this.titleText = titleText;
    }

    @NonNull
    public static GoodsEditDialogBinding bind(@NonNull View view) {
        // Delegates to the Object-typed overload with DataBindingUtil's default component. The
        // view has to be the root of an inflated dialog_goods_edit layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsEditDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned binding's root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static GoodsEditDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (GoodsEditDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_goods_edit);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static GoodsEditDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object bindingComponent) {
        return (GoodsEditDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_goods_edit
                        , root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GoodsEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root view gets no parent layout
        // parameters until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static GoodsEditDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object bindingComponent) {
        return (GoodsEditDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_goods_edit
                        , null, false, bindingComponent);
    }
}
