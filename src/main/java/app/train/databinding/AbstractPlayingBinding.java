/*
 * Declares the data binding for the activity_abstract_playing layout. It exposes the layout's
 * views as public final fields and holds three bound variables, playControl, clickHandler and
 * playState, whose setters a concrete subclass implements. The static inflate and bind overloads
 * without a component argument fall back to DataBindingUtil's default component. The overloads
 * that take one pass the layout id to ViewDataBinding, whose runtime picks the concrete binding
 * class for that layout.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.ui.play.AbstractPlayingViewModel;
import com.evdevex.zhuike.train.ui.play.AudioPlayViewModel;

public abstract class AbstractPlayingBinding extends ViewDataBinding {

    protected AbstractPlayingViewModel playControl;

    protected View.OnClickListener clickHandler;

    protected AudioPlayViewModel playState;

    public final TextView titleText;

    public final androidx.cardview.widget.CardView cardContainer;

    public final FragmentContainerView fragmentContainer;

    public final ImageView coverImage;

    public final FrameLayout topFrame;

    public final FrameLayout bottomFrame;

    public final TextView durationText;

    public final TextView progressText;

    public final LinearLayout controlsLayout;

    public final RecyclerView recyclerList;

    public final ImageView playButton;

    public final TextView nextText;

    public final TextView prevText;

    public final ImageView shareIcon;

    public final TextView countText;

    /**
     * The view arguments arrive in the order the concrete binding pulls them from its mapped
     * bindings array; _localFieldCount tells the base class how many observable local fields it
     * watches.
     */
    protected AbstractPlayingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, androidx.cardview.widget.CardView cardContainer, FragmentContainerView fragmentContainer, ImageView coverImage, FrameLayout topFrame, FrameLayout bottomFrame, TextView durationText, TextView progressText, LinearLayout controlsLayout, RecyclerView recyclerList, ImageView playButton, TextView nextText, TextView prevText, ImageView shareIcon, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.cardContainer = cardContainer;
        this.fragmentContainer = fragmentContainer;
        this.coverImage = coverImage;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.durationText = durationText;
        this.progressText = progressText;
        this.controlsLayout = controlsLayout;
        this.recyclerList = recyclerList;
        this.playButton = playButton;
        this.nextText = nextText;
        this.prevText = prevText;
        this.shareIcon = shareIcon;
        this.countText = countText;
    }

    /**
     * Each setter is expected to store the value and schedule a rebind so the layout expressions
     * pick it up.
     */
    public abstract void setPlayControl(AbstractPlayingViewModel playControl);

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public abstract void setPlayState(AudioPlayViewModel playState);

    /**
     * attachToRoot follows LayoutInflater: when true, the inflated root is added to root; when
     * false, root only supplies layout parameters.
     */
    public static AbstractPlayingBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractPlayingBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id here ties this class to activity_abstract_playing; the returned object is
        // the concrete binding for that layout, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_abstract_playing, root, attachToRoot, component);
    }

    public static AbstractPlayingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractPlayingBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the view is inflated detached and without
        // parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_abstract_playing, null, false, component);
    }

    public static AbstractPlayingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractPlayingBinding bind(View view, Object component) {
        // bind wraps a view that was already inflated from this layout instead of inflating a new
        // one.
        return (AbstractPlayingBinding) ViewDataBinding.bind(component, view, R.layout.activity_abstract_playing);
    }
}
