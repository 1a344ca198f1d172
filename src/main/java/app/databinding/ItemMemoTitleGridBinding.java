/*
 * Declares the binding type for the item_memo_title_grid layout, which exposes a TextView and a
 * RecyclerView. The three plain factory methods pass the default component from DataBindingUtil to
 * the deprecated overloads. Those overloads call ViewDataBinding to bind or inflate the layout and
 * cast the result to this type.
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

public abstract class ItemMemoTitleGridBinding extends ViewDataBinding {
    public final TextView textView;

    public final RecyclerView recyclerView;


    /**
     * Stores the views found for the layout; the local field count goes straight to
     * ViewDataBinding.
     */
    protected ItemMemoTitleGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView, RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.recyclerView = recyclerView;
    }

    public static ItemMemoTitleGridBinding bind(View view) {
        // Binds a view that was already inflated from item_memo_title_grid, using the app-wide
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMemoTitleGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMemoTitleGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMemoTitleGridBinding bind(View view, Object bindingComponent) {
        // The cast fails with a ClassCastException if the view's layout yields a binding that is
        // not a subtype of this class.
        return (ItemMemoTitleGridBinding)ViewDataBinding.bind(bindingComponent, view
            , R.layout.item_memo_title_grid);
    }

    @Deprecated
    public static ItemMemoTitleGridBinding inflate(LayoutInflater inflater
        , ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is false, root is used only for layout parameters and the caller must
        // add the view itself.
        return (ItemMemoTitleGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_memo_title_grid
        , root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemMemoTitleGridBinding inflate(LayoutInflater inflater
        , Object bindingComponent) {
        // With no parent, the inflated root receives no layout parameters from a container.
        return (ItemMemoTitleGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_memo_title_grid
        , null, false, bindingComponent);
    }

}
