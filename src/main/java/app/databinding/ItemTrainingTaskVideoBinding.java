/*
 * Binding for a training task video item that shows one cover image and keeps a TrainingVideo for
 * subclasses. The static inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those work
 * against R.layout.item_training_task_video and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideo;

public abstract class ItemTrainingTaskVideoBinding extends ViewDataBinding {
    public final ImageView ivVideoCover;
    /**
     * Protected field for subclasses; nothing in this class assigns it.
     */
    protected TrainingVideo mVideo;

    /**
     * Stores the cover view that the subclass located. The other arguments go to ViewDataBinding
     * unchanged.
     */
    protected ItemTrainingTaskVideoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivVideoCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVideoCover = ivVideoCover;
    }

    @Deprecated
    public static ItemTrainingTaskVideoBinding bind(View view, Object component) {
        return (ItemTrainingTaskVideoBinding)bind(component, view, R.layout.item_training_task_video);
    }

    public static ItemTrainingTaskVideoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrainingTaskVideoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Whether the new root joins root depends on attachToRoot as given by the caller.
        return (ItemTrainingTaskVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_training_task_video, root, attachToRoot, component);
    }

    public static ItemTrainingTaskVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrainingTaskVideoBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return (ItemTrainingTaskVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_training_task_video, null, false, component);
    }

    public static ItemTrainingTaskVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
