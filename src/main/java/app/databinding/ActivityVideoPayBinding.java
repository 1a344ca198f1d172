/*
 * Binds the activity_video_pay layout, exposing its one bound view, a SuperVideoPlayer from the
 * tencentplayer package, as videoPlayer. Every bind and inflate overload resolves to
 * ViewDataBinding.bind or inflateInternal with this layout id. The overloads without a component
 * forward DataBindingUtil.getDefaultComponent(). No layout variables are declared, so playback is
 * driven entirely through the videoPlayer reference.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.videoplayer.tencentplayer.SuperVideoPlayer;

public abstract class ActivityVideoPayBinding extends ViewDataBinding {
    public final SuperVideoPlayer videoPlayer;

    /**
     * The player arrives already located in the inflated tree and stays fixed for the binding's
     * lifetime.
     */
    protected ActivityVideoPayBinding(Object bindingComponent, View root, int localFieldCount
        , SuperVideoPlayer videoPlayer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.videoPlayer = videoPlayer;
    }

    public static ActivityVideoPayBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVideoPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoPayBinding bind(View root, Object component) {
        return (ActivityVideoPayBinding) ViewDataBinding.bind(component, root, R.layout.activity_video_pay);
    }

    @Deprecated
    public static ActivityVideoPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityVideoPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_pay, root, attachToRoot, component);
    }

    public static ActivityVideoPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoPayBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false give a detached root for the caller to attach itself.
        return (ActivityVideoPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_pay, null, false, component);
    }
}
