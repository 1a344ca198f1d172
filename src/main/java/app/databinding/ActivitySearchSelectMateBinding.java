/*
 * Binds the activity_search_select_mate layout and exposes a FrameLayout container, confirm and
 * cancel text views and a RecyclerView as final fields. Only views are held; there are no binding
 * variables. Static inflate and bind factories create instances, and the overloads without a
 * component fill in DataBindingUtil's default component before calling the base class with this
 * layout's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;

public abstract class ActivitySearchSelectMateBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The parameter order (recyclerView, confirmButton, cancelButton, containerLayout) is the
     * reverse of the field declarations for the container. Callers must follow the parameter
     * order, and confirmButton and cancelButton share a type, so swapping them would compile yet
     * exchange the two buttons.
     */
    protected ActivitySearchSelectMateBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView, TextView confirmButton,
        TextView cancelButton, FrameLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.containerLayout = containerLayout;
    }

    @NonNull
    public static ActivitySearchSelectMateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the new view is added
        // to root or only measured against it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchSelectMateBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in inflateInternal with a null root and attachToRoot false, so the result is
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchSelectMateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchSelectMateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchSelectMateBinding>inflateInternal(inflater, R.layout.activity_search_select_mate, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySearchSelectMateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchSelectMateBinding>inflateInternal(inflater, R.layout.activity_search_select_mate, null, false, component);
    }

    @Deprecated
    public static ActivitySearchSelectMateBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Valid only for a view inflated from activity_search_select_mate; the cast narrows the
        // base result to this type.
        return (ActivitySearchSelectMateBinding)bind(component, view, R.layout.activity_search_select_mate);
    }
}
