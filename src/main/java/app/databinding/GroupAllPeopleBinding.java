/*
 * Binding for activity_group_all_people, exposing a single RecyclerView. The static bind and
 * inflate overloads funnel into ViewDataBinding.bind or inflateInternal with that layout id and
 * cast the resulting binding to this type. DataBindingUtil's default component is used unless one
 * is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;

public abstract class GroupAllPeopleBinding extends ViewDataBinding {

    // region views
    public final RecyclerView recyclerView;
    // endregion

    protected GroupAllPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final reference to the list view. No adapter or layout manager is set here, and a
        // RecyclerView shows no items until whoever owns the binding attaches both.
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static GroupAllPeopleBinding bind(@NonNull View view) {
        // The overload below accepts a null bindingComponent. Here DataBindingUtil's process-wide
        // default is used, which stays null unless the app has set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupAllPeopleBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static GroupAllPeopleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast works because the layout id selects which binding class is created for the
        // view.
        return (GroupAllPeopleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_group_all_people);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static GroupAllPeopleBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object bindingComponent) {
        return (GroupAllPeopleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_all_people
                        , root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GroupAllPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root view. With no parent, the root's own layout width and height
        // attributes are not applied until it is placed in a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static GroupAllPeopleBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object bindingComponent) {
        return (GroupAllPeopleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_all_people
                        , null, false, bindingComponent);
    }
}
