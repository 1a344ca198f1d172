/*
 * Gives typed access to the tab bar and the frame container of the activity_train_home layout, and
 * offers static entry points that either inflate that layout or attach to a view that is already
 * inflated. Each overload without a component argument supplies DataBindingUtil's default
 * component and forwards to a deprecated overload. That overload hands
 * R.layout.activity_train_home to ViewDataBinding and casts the result back to this type. The
 * concrete subclass finds the views and fills the two final fields through the protected
 * constructor.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.evdevex.zhuike.train.R;

public abstract class ActivityTrainHomeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragmentAttachLayout;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Receives views that the subclass has already found in the inflated tree. _localFieldCount is
     * the number of observed fields the subclass tracks and is passed unchanged to
     * ViewDataBinding.
     */
    protected ActivityTrainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout fragmentAttachLayout, TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentAttachLayout = fragmentAttachLayout;
        this.tabLayout = tabLayout;
    }

    public static ActivityTrainHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrainHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTrainHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTrainHomeBinding)bind(component, view, R.layout.activity_train_home);
    }

    @Deprecated
    @NonNull
    public static ActivityTrainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTrainHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_home, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityTrainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTrainHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_home, null, false, component);
    }
}
