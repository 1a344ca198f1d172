/*
 * Holds typed handles to the RefreshWithEmptyViewLayout and the BottomManageLayout of the
 * fragment_training_task layout, and offers the usual static entry points. bind attaches to a view
 * that is already inflated, while the inflate overloads create the views from
 * R.layout.fragment_training_task. Each short overload fills in DataBindingUtil's default
 * component and forwards to a deprecated overload, which calls ViewDataBinding and casts the
 * result to this type. There are no variables, so after creation callers use only the two view
 * fields.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.base.widget.BottomManageLayout;
import com.evdevex.zhuike.train.R;

public abstract class FragmentTrainingTaskBinding extends ViewDataBinding {

    @NonNull
    public final BottomManageLayout bottomManageLayout;
    @NonNull
    public final RefreshWithEmptyViewLayout emptyRefreshLayout;

    /**
     * The subclass passes in the views it found in the inflated tree; this constructor only stores
     * them.
     */
    protected FragmentTrainingTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BottomManageLayout bottomManageLayout, RefreshWithEmptyViewLayout emptyRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomManageLayout = bottomManageLayout;
        this.emptyRefreshLayout = emptyRefreshLayout;
    }

    public static FragmentTrainingTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTrainingTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTrainingTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root is used only
        // to produce the root view's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTrainingTaskBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTrainingTaskBinding)bind(component, view, R.layout.fragment_training_task);
    }

    @Deprecated
    @NonNull
    public static FragmentTrainingTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTrainingTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_task, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTrainingTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTrainingTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_task, null, false, component);
    }
}
