/*
 * Binds the fragment_training_library layout and exposes a BottomManageLayout, a
 * RefreshWithEmptyViewLayout and a SearchLayout as final fields. It has no binding variables.
 * Static inflate and bind factories build instances: the overloads without a component use
 * DataBindingUtil's default component and delegate to the overloads that pass this layout's id to
 * inflateInternal or to the base bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.base.widget.BottomManageLayout;
import com.evdevex.zhuike.base.widget.SearchLayout;

public abstract class FragmentTrainingLibraryBinding extends ViewDataBinding {
    @NonNull
    public final BottomManageLayout bottomManageLayout;

    @NonNull
    public final RefreshWithEmptyViewLayout refreshLayout;

    @NonNull
    public final SearchLayout searchLayout;

    /**
     * The base class takes the root and the local field count first; the three views, each of a
     * distinct type, are then stored once in final fields.
     */
    protected FragmentTrainingLibraryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BottomManageLayout bottomManageLayout,
        RefreshWithEmptyViewLayout refreshLayout, SearchLayout searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomManageLayout = bottomManageLayout;
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
    }

    @NonNull
    public static FragmentTrainingLibraryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated layout to root only if attachToRoot is true; otherwise root shapes
        // the layout params alone.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTrainingLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the returned binding's root view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTrainingLibraryBinding bind(@NonNull View view) {
        // Builds a binding around an already inflated view rather than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTrainingLibraryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTrainingLibraryBinding>inflateInternal(inflater, R.layout.fragment_training_library, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTrainingLibraryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentTrainingLibraryBinding>inflateInternal(inflater, R.layout.fragment_training_library, null, false, component);
    }

    @Deprecated
    public static FragmentTrainingLibraryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects the binding type in the base lookup; the cast is valid only for
        // views from fragment_training_library.
        return (FragmentTrainingLibraryBinding)bind(component, view, R.layout.fragment_training_library);
    }
}
