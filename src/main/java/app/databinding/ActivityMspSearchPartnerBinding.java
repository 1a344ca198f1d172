/*
 * Holds the activity_msp_search_partner layout's views (two TextViews, an EditText and a
 * RecyclerView) in final fields set by the protected constructor. The component-free factories
 * look up DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads bind an existing view or inflate the layout by its id and cast the result to this
 * abstract type. Which concrete subclass backs an instance is decided by the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class ActivityMspSearchPartnerBinding extends ViewDataBinding {
    // After the superclass call the four views are stored once; argument order here, not layout
    // order, decides which view lands in which field.
    protected ActivityMspSearchPartnerBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, EditText searchEditText, RecyclerView recyclerView, TextView countView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.searchEditText = searchEditText;
        this.recyclerView = recyclerView;
        this.countView = countView;
    }
    // static factories
    public static ActivityMspSearchPartnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMspSearchPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMspSearchPartnerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casting fails with ClassCastException when the view carries a binding of a different
        // type.
        return (ActivityMspSearchPartnerBinding) bind(bindingComponent, view, com.altador.zhuike.marketing.R.layout.activity_msp_search_partner);
    }
    @Deprecated
    public static ActivityMspSearchPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The caller's parent and attach flag decide whether the inflated root joins the parent.
        return (ActivityMspSearchPartnerBinding)inflateInternal(inflater, com.altador.zhuike.marketing.R.layout.activity_msp_search_partner,root, attachToRoot, bindingComponent);
    }

    public static ActivityMspSearchPartnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMspSearchPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root is inflated without a parent and left detached.
        return (ActivityMspSearchPartnerBinding)inflateInternal(inflater, com.altador.zhuike.marketing.R.layout.activity_msp_search_partner, null, false, bindingComponent);
    }

    public final android.widget.TextView titleView;
    public final android.widget.EditText searchEditText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView countView;
}
