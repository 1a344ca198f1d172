/*
 * Gives typed access to a contact-person list item built from layout item_main_contact_person. It
 * holds one ImageView and one IStaffBean variable, which a concrete subclass binds through
 * setStaff. Every inflate and bind overload ends in a ViewDataBinding call with that same layout
 * id and casts the result to this type. Overloads that take no component use the default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.IStaffBean;

public abstract class ContactPersonItemBinding extends ViewDataBinding {

    /**
     * The Avatar view.
     */
    @NonNull
    public final ImageView avatarView;
    /**
     * Last staff object handed to setStaff. It is protected so the subclass can read it when it
     * writes the views, and it stays null until a value is set.
     */
    protected IStaffBean staff;

    protected ContactPersonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView avatarView) {
        // The views arrive already looked up by the library, so this constructor only stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
    }

    /**
     * Implemented by a concrete subclass, and null is allowed. The new value reaches the views
     * only when the subclass's binding pass runs.
     */
    public abstract void setStaff(@Nullable IStaffBean staff);

    @NonNull
    public static ContactPersonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component, so every overload gets the same default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the item with no parent: the delegate passes a null root and attachToRoot false, so
     * the caller must add the returned root view to a container itself.
     */
    public static ContactPersonItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Receives the binding component as type Object.
     */
    @Deprecated
    public static ContactPersonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ContactPersonItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_contact_person, root, attachToRoot, component);
    }

    /**
     * Receives the binding component as type Object.
     */
    @Deprecated
    public static ContactPersonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ContactPersonItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_contact_person, null, false, component);
    }


    @NonNull
    public static ContactPersonItemBinding bind(@NonNull View view) {
        // Works only on a view inflated from item_main_contact_person, because that layout id is
        // what the library checks the view against before it returns a binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as type Object.
     */
    @Deprecated
    public static ContactPersonItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContactPersonItemBinding)ViewDataBinding.bind(component, view, R.layout.item_main_contact_person);
    }
}
