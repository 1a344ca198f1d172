/*
 * Binds the item_voice_recorder_file layout. It exposes a cover view, a container, six text views,
 * three icons and a SeekBar, and declares no binding variables. Callers therefore write titles,
 * sizes, times and progress straight into these fields. Each inflate or bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, then casts to this
 * type. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.altador.zhuike.marketing.R;

public abstract class VoiceRecorderFileBinding extends ViewDataBinding {

    /**
     * The Cover.
     */
    @NonNull
    public final View cover;
    /**
     * The Container.
     */
    @NonNull
    public final LinearLayout container;
    /**
     * The Title view.
     */
    @NonNull
    public final TextView titleView;
    /**
     * The Size view.
     */
    @NonNull
    public final TextView sizeView;
    /**
     * The Time view.
     */
    @NonNull
    public final TextView timeView;
    /**
     * The Duration view.
     */
    @NonNull
    public final TextView durationView;
    /**
     * The Play icon.
     */
    @NonNull
    public final ImageView playIcon;
    /**
     * The Status view.
     */
    @NonNull
    public final TextView statusView;
    /**
     * The Count view.
     */
    @NonNull
    public final TextView countView;
    /**
     * The Delete icon.
     */
    @NonNull
    public final ImageView deleteIcon;
    /**
     * The Action view.
     */
    @NonNull
    public final TextView actionView;
    /**
     * The More icon.
     */
    @NonNull
    public final ImageView moreIcon;
    /**
     * The Progress bar.
     */
    @NonNull
    public final SeekBar progressBar;

    protected VoiceRecorderFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       View cover,
                                       LinearLayout container,
                                       TextView titleView,
                                       TextView sizeView,
                                       TextView timeView,
                                       TextView durationView,
                                       ImageView playIcon,
                                       TextView statusView,
                                       TextView countView,
                                       ImageView deleteIcon,
                                       TextView actionView,
                                       ImageView moreIcon,
                                       SeekBar progressBar) {
        // All thirteen views are received already resolved and only stored. Swapping two
        // parameters of the same type, such as two TextViews, would compile but bind the wrong
        // views, so the order must match what the subclass passes.
        super(_bindingComponent, _root, _localFieldCount);
        // Typed as a plain View, so only generic View operations such as visibility or background
        // are available on it.
        this.cover = cover;
        this.container = container;
        this.titleView = titleView;
        this.sizeView = sizeView;
        this.timeView = timeView;
        this.durationView = durationView;
        this.playIcon = playIcon;
        this.statusView = statusView;
        this.countView = countView;
        this.deleteIcon = deleteIcon;
        this.actionView = actionView;
        this.moreIcon = moreIcon;
        // Being a SeekBar, it accepts user dragging as well as programmatic progress updates. Any
        // listener for that must be added by the caller.
        this.progressBar = progressBar;
    }

    @NonNull
    public static VoiceRecorderFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns a detached item: the delegate passes a null root and attachToRoot false, so the
     * caller must add the view to a parent.
     */
    public static VoiceRecorderFileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Receives the binding component as type Object.
     */
    @Deprecated
    public static VoiceRecorderFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, root only provides layout params, and the
        // caller still adds the returned view itself.
        return (VoiceRecorderFileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_recorder_file, root, attachToRoot, component);
    }

    /**
     * Receives the binding component as type Object.
     */
    @Deprecated
    public static VoiceRecorderFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root means LayoutInflater cannot apply the root view's layout_ attributes during
        // inflation.
        return (VoiceRecorderFileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_recorder_file, null, false, component);
    }


    @NonNull
    public static VoiceRecorderFileBinding bind(@NonNull View view) {
        // Binds a view that already exists, for example one being reused in a list. The view must
        // come from item_voice_recorder_file.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as type Object.
     */
    @Deprecated
    public static VoiceRecorderFileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning a binding created for item_voice_recorder_file.
        // A view from another layout does not yield this type.
        return (VoiceRecorderFileBinding)ViewDataBinding.bind(component, view, R.layout.item_voice_recorder_file);
    }
}
