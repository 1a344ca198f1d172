/*
 * Declares the binding for an item_training_task_multiple row. It gives typed handles to a title,
 * an icon, a manage title, a nested RecyclerView and a task manager container, and holds four
 * variables: a SectionItem, editing and selectable flags, and a click listener. The abstract
 * setters configure the row ahead of a rebind. The static bind and inflate overloads default the
 * component, pass R.layout.item_training_task_multiple to ViewDataBinding and cast the result to
 * this type.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.train.R;
import app.train.ui.TrainSectionAdapter;

public abstract class ItemTrainingTaskMultipleBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView manageTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout taskManagerLayout;
    /**
     * The section shown by the row; its title and icon feed the title view.
     */
    protected TrainSectionAdapter.SectionItem mItem;
    /**
     * The editing state, passed along with the item title when the title text is formatted.
     */
    protected boolean mEditing;
    /**
     * Controls whether the icon view is visible.
     */
    protected boolean mSelectable;
    /**
     * The listener set on the title view; a null value is set on the view as it is.
     */
    protected View.OnClickListener mClickListener;

    /**
     * Views arrive in this order: title, icon, manage title, list, task manager container; the
     * subclass must pass them in exactly this order.
     */
    protected ItemTrainingTaskMultipleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView titleView, ImageView iconView, TextView manageTitle,
        RecyclerView recyclerView, FrameLayout taskManagerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.manageTitle = manageTitle;
        this.recyclerView = recyclerView;
        this.taskManagerLayout = taskManagerLayout;
    }

    public abstract void setItem(@Nullable TrainSectionAdapter.SectionItem item);

    public abstract void setEditing(boolean editing);

    public abstract void setSelectable(boolean selectable);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public static ItemTrainingTaskMultipleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTrainingTaskMultipleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTrainingTaskMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrainingTaskMultipleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTrainingTaskMultipleBinding)bind(component, view, R.layout.item_training_task_multiple);
    }

    @Deprecated
    @NonNull
    public static ItemTrainingTaskMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTrainingTaskMultipleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_training_task_multiple, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTrainingTaskMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemTrainingTaskMultipleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_training_task_multiple, null, false, component);
    }
}
