/*
 * Gives typed access to the views of the activity_edit_show_home layout (two RecyclerViews and two
 * TextViews) and static factories that produce an instance either from an already inflated view or
 * by inflating the layout. Each factory without a component argument fetches DataBindingUtil's
 * default component and forwards to its deprecated overload, which does the bind or inflate and
 * casts the result to this type. The class is abstract, so instances come from a concrete subclass
 * that hands the views to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class ActivityEditShowHomeBinding extends ViewDataBinding {
    // The superclass receives the component, root and local field count first; the four views are
    // then stored in final fields and stay fixed for the binding's lifetime.
    protected ActivityEditShowHomeBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView firstRecycler, RecyclerView secondRecycler, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    // static factories
    public static ActivityEditShowHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditShowHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditShowHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds against the activity_edit_show_home layout id; the cast throws ClassCastException
        // if the binding produced for the view is of another type.
        return (ActivityEditShowHomeBinding) bind(bindingComponent, view, com.altador.zhuike.marketing.R.layout.activity_edit_show_home);
    }
    @Deprecated
    public static ActivityEditShowHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityEditShowHomeBinding)inflateInternal(inflater, com.altador.zhuike.marketing.R.layout.activity_edit_show_home,root, attachToRoot, bindingComponent);
    }

    public static ActivityEditShowHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditShowHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and
        // gets no layout params from a parent.
        return (ActivityEditShowHomeBinding)inflateInternal(inflater, com.altador.zhuike.marketing.R.layout.activity_edit_show_home, null, false, bindingComponent);
    }

    public final androidx.recyclerview.widget.RecyclerView firstRecycler;
    public final androidx.recyclerview.widget.RecyclerView secondRecycler;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
}
