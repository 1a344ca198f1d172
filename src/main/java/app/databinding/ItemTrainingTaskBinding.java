/*
 * Abstract binding for the item_training_task layout. It holds the layout's eight views as public
 * final fields, plus two variables, mSelected and mTrainingTask, whose setters a concrete subclass
 * must supply. Instances come from the static inflate and bind methods. These resolve the layout
 * id through ViewDataBinding, and the overloads without a component use DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingTask;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemTrainingTaskBinding extends ViewDataBinding {

    public final CircleImageView avatar;

    public final TextView taskDesc;

    public final View divider;

    public final ImageView arrowIcon;

    public final TextView taskName;

    public final TextView taskStatus;

    public final TextView taskTime;

    public final RecyclerView recyclerView;

    /**
     * Boxed, so it stays null until a value is set.
     */
    protected Boolean mSelected;

    protected TrainingTask mTrainingTask;

    /**
     * Views arrive in this parameter order, which differs from the field declaration order. A
     * subclass must pass them in this order, not the field order.
     */
    protected ItemTrainingTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView taskName, CircleImageView avatar, View divider, TextView taskStatus,
            ImageView arrowIcon, TextView taskTime, TextView taskDesc,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taskName = taskName;
        this.avatar = avatar;
        this.divider = divider;
        this.taskStatus = taskStatus;
        this.arrowIcon = arrowIcon;
        this.taskTime = taskTime;
        this.taskDesc = taskDesc;
        this.recyclerView = recyclerView;
    }


    /**
     * Declared abstract, so how the value is stored and reaches the views depends on the subclass.
     */
    public abstract void setSelected(Boolean selected);


    public abstract void setTrainingTask(TrainingTask trainingTask);


    public static ItemTrainingTaskBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemTrainingTaskBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params, and the caller must add the
        // view itself.
        return (ItemTrainingTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_training_task, root, attachToRoot, bindingComponent);
    }


    public static ItemTrainingTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemTrainingTaskBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Passes a null parent and false, so the inflated item is detached and has no parent
        // layout params.
        return (ItemTrainingTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_training_task, null, false, bindingComponent);
    }


    public static ItemTrainingTaskBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemTrainingTaskBinding bind(View view, Object bindingComponent) {
        // The view must be the root of item_training_task, or the cast to this type does not hold.
        return (ItemTrainingTaskBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_training_task);
    }
}
