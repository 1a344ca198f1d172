/*
 * Declares the typed binding for the item_add_image_pic_register layout, holding two image views
 * and the ConstraintLayout passed in as layoutRoot. The static inflate methods create the layout
 * through ViewDataBinding.inflateInternal with the layout id fixed, and the bind methods wrap a
 * view that was already inflated. The overloads without a component use DataBindingUtil's default
 * component.
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.account.R;

public abstract class ItemAddImagePicRegisterBinding extends ViewDataBinding {
    public final ImageView ivAddImage;
    public final ImageView ivDeleteImage;
    public final ConstraintLayout layoutRoot;

    /**
     * Subclasses call this with the three views they have already mapped. The fields are final, so
     * each instance is tied to one inflated item view.
     */
    protected ItemAddImagePicRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivAddImage, ImageView ivDeleteImage, ConstraintLayout layoutRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddImage = ivAddImage;
        this.ivDeleteImage = ivDeleteImage;
        this.layoutRoot = layoutRoot;
    }
    public static ItemAddImagePicRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() /* bindingComponent */);
    }

    public static ItemAddImagePicRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent() /* bindingComponent */);
    }

    @Deprecated
    public static ItemAddImagePicRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the item layout and returns the binding registered for it, cast
        // to this type; attachToRoot decides whether the view is added to root.
        return ViewDataBinding
                .inflateInternal(inflater, R.layout.item_add_image_pic_register, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemAddImagePicRegisterBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the item view is left detached, for example
        // for an adapter to attach later.
        return ViewDataBinding
                .inflateInternal(inflater, R.layout.item_add_image_pic_register, null, false, component);
    }

    public static ItemAddImagePicRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent() /* bindingComponent */);
    }

    @Deprecated
    public static ItemAddImagePicRegisterBinding bind(View view, Object component) {
        // The cast fails with ClassCastException if the binding produced for the view is of
        // another type.
        return (ItemAddImagePicRegisterBinding)ViewDataBinding.bind(component, view, R.layout.item_add_image_pic_register);
    }
}
