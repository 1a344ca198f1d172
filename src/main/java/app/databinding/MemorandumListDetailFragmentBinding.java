/*
 * Binding for fragment_memorandum_list_detail that exposes a RefreshWithEmptyViewLayout and a
 * TextView. Every static factory ends in ViewDataBinding.bind or inflateInternal with that layout
 * id and casts the result to this type. DataBindingUtil's default component is used whenever the
 * caller gives none.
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
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

public abstract class MemorandumListDetailFragmentBinding extends ViewDataBinding {

    // region views
    public final RefreshWithEmptyViewLayout refreshLayout;
    public final TextView emptyText;
    // endregion

    protected MemorandumListDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RefreshWithEmptyViewLayout refreshLayout
        , TextView emptyText
    ) {
        // The base class stores the root first. Both view fields are final, so they stay tied to
        // this inflated tree.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    @NonNull
    public static MemorandumListDetailFragmentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_memorandum_list_detail instead of creating a
        // new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemorandumListDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root,
                                                              boolean attachToRoot) {
        // With attachToRoot false, root, if not null, only supplies layout parameters. With true,
        // the tree is added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MemorandumListDetailFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Deprecated form that takes the component as Object. As the annotation allows,
        // bindingComponent may be null.
        return (MemorandumListDetailFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_memorandum_list_detail);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MemorandumListDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot,
                                                              @Nullable Object bindingComponent) {
        return (MemorandumListDetailFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_memorandum_list_detail
                        , root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MemorandumListDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToRoot false, which leaves
        // attaching the view to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MemorandumListDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object bindingComponent) {
        // Under LayoutInflater's rules, the root's layout width and height attributes are ignored
        // when inflating without a parent.
        return (MemorandumListDetailFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_memorandum_list_detail
                        , null, false, bindingComponent);
    }
}
