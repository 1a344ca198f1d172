package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrobex.trimmer.R;
import com.garrobex.trimmer.widget.VideoTrimmerView;

public abstract class ActivityVideoTrimBinding extends ViewDataBinding {

    public final VideoTrimmerView trimmerView;

    protected ActivityVideoTrimBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VideoTrimmerView trimmerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trimmerView = trimmerView;
    }

    public static ActivityVideoTrimBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoTrimBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (ActivityVideoTrimBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_trim, root,
                attachToRoot, component);
    }

    public static ActivityVideoTrimBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoTrimBinding bind(View view, Object component) {
        return (ActivityVideoTrimBinding) ViewDataBinding.bind(component, view, R.layout.activity_video_trim);
    }
}
