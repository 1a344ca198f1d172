/*
 * Binds the activity_image_preview layout and exposes its one bound view, a NoIllegalViewPager, as
 * viewPager. Every bind and inflate overload resolves to ViewDataBinding.bind or inflateInternal
 * with that layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). No layout variables are declared here, so the binding
 * serves only to reach the pager.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.widget.NoIllegalViewPager;

public abstract class ActivityImagePreviewBinding extends ViewDataBinding {
    public final NoIllegalViewPager viewPager;

    protected ActivityImagePreviewBinding(Object bindingComponent, View root, int localFieldCount
        , NoIllegalViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
    }

    /**
     * Wraps a view tree that was already inflated from activity_image_preview rather than
     * inflating a new one. The default component is forwarded to the deprecated two-argument
     * overload.
     */
    public static ActivityImagePreviewBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImagePreviewBinding bind(View root, Object component) {
        return (ActivityImagePreviewBinding) ViewDataBinding.bind(component, root, R.layout.activity_image_preview);
    }

    @Deprecated
    public static ActivityImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityImagePreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_preview, root, attachToRoot, component);
    }

    public static ActivityImagePreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImagePreviewBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with false returns a detached root without container layout parameters.
        return (ActivityImagePreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_preview, null, false, component);
    }
}
