/*
 * Binds the activity_train_theme layout, which exposes a single FrameLayout named container.
 * Instances come from bind on an existing view or from inflate. The short overloads supply
 * DataBindingUtil's default component to the deprecated forms, which pass the layout id to
 * ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class TrainThemeBinding extends ViewDataBinding {

    /**
     * Only the container view is passed in. The class declares no variables, so there are no
     * setters to call before use.
     */
    protected TrainThemeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    // item fields
    public final android.widget.FrameLayout container;

    public static TrainThemeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    public static TrainThemeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrainThemeBinding bind(View view, Object component) {
        return (TrainThemeBinding) ViewDataBinding.bind(component, view, R.layout.activity_train_theme);
    }

    @Deprecated
    public static TrainThemeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (TrainThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_theme, root,
                attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, so the caller adds the root view.
     */
    public static TrainThemeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrainThemeBinding inflate(LayoutInflater inflater, Object component) {
        return (TrainThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_train_theme, null,
                false, component);
    }
}
