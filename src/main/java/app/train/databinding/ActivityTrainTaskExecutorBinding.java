/*
 * Holds typed handles to a RecyclerView and a SmartRefreshLayout from the
 * activity_train_task_executor layout, and provides static factories that inflate that layout or
 * attach to an existing view. The short bind and inflate overloads supply DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those pass
 * R.layout.activity_train_task_executor to ViewDataBinding and cast the returned binding to this
 * type. There are no variables, so callers use only the two view fields.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.train.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTrainTaskExecutorBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The subclass passes in views it has already located; this constructor only stores them and
     * forwards the observed-field count to ViewDataBinding.
     */
    protected ActivityTrainTaskExecutorBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static ActivityTrainTaskExecutorBinding bind(@NonNull View view) {
        // Expects a view that was inflated from activity_train_task_executor; it attaches a
        // binding to that view and does not inflate anything.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrainTaskExecutorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrainTaskExecutorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTrainTaskExecutorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTrainTaskExecutorBinding)bind(component, view, R.layout.activity_train_task_executor);
    }

    @Deprecated
    @NonNull
    public static ActivityTrainTaskExecutorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTrainTaskExecutorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_task_executor, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityTrainTaskExecutorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the root element's layout parameters
        // from the XML are not resolved against any container.
        return (ActivityTrainTaskExecutorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_task_executor, null, false, component);
    }
}
