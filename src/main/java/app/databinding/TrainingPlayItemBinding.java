/*
 * Exposes two TextViews of the item_training_play_part layout and declares two bindable variables,
 * a TrainingVideo and an int position. Both are set through abstract setters that the concrete
 * subclass implements. Instances come from static bind and inflate helpers. The short overloads
 * add DataBindingUtil's default component, and the deprecated ones pass the layout id to
 * ViewDataBinding.bind or inflateInternal and cast the result.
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

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideo;

public abstract class TrainingPlayItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView duration;
    /**
     * setVideo accepts null; position is a primitive int, so as a Java field it starts at 0 until
     * something assigns it.
     */
    protected TrainingVideo video;
    public abstract void setVideo(@Nullable TrainingVideo video);
    protected int position;
    public abstract void setPosition(int position);

    /**
     * Only the two views are passed up; the variables are set afterwards through the setters.
     */
    protected TrainingPlayItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView duration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.duration = duration;
    }

    public static TrainingPlayItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TrainingPlayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TrainingPlayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // true adds the new views to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrainingPlayItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (TrainingPlayItemBinding)ViewDataBinding.bind(component, view, R.layout.item_training_play_part);
    }

    @Deprecated
    public static TrainingPlayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        return (TrainingPlayItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_training_play_part, root, attachToRoot, component);
    }

    @Deprecated
    public static TrainingPlayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false return a detached view tree.
        return (TrainingPlayItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_training_play_part, null, false, component);
    }
}
