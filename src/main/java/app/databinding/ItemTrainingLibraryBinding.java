/*
 * Declares the binding type for the item_training_library layout, which exposes a RecyclerView and
 * a TextView and has no variables. The plain factory methods add DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads bind or inflate
 * item_training_library through ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;

public abstract class ItemTrainingLibraryBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final TextView textView;

    /**
     * The superclass receives the component, root and field count; the two views are then kept as
     * final fields.
     */
    protected ItemTrainingLibraryBinding(Object _bindingComponent, View _root
        , int _localFieldCount, RecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    public static ItemTrainingLibraryBinding bind(View view) {
        // Binds an existing view from item_training_library with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTrainingLibraryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The caller decides the parent and whether the view is attached to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTrainingLibraryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrainingLibraryBinding bind(View view, Object bindingComponent) {
        // Resolves the binding from the layout id and casts it; a view from another layout makes
        // the cast fail.
        return (ItemTrainingLibraryBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_training_library);
    }

    @Deprecated
    public static ItemTrainingLibraryBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root supplies layout parameters, and also the parent when attachToRoot is true.
        return (ItemTrainingLibraryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_training_library, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemTrainingLibraryBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // Inflates with no parent, so the returned view is detached.
        return (ItemTrainingLibraryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_training_library, null, false, bindingComponent);
    }

}
