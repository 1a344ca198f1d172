/*
 * Binds the activity_privacy_alert layout, exposing a content TextView and a LinearLayout named
 * layoutDialog. The bind and inflate overloads all reach ViewDataBinding.bind or inflateInternal
 * with this layout id. Those lacking a component pass DataBindingUtil.getDefaultComponent(). No
 * layout variables exist here, so any text or behaviour is set directly on the exposed views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ActivityPrivacyAlertBinding extends ViewDataBinding {
    public final TextView tvContent;
    public final LinearLayout layoutDialog;

    /**
     * Both views arrive already located in the inflated tree and are kept in public final fields.
     * Their references never change after construction.
     */
    protected ActivityPrivacyAlertBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvContent
            , LinearLayout layoutDialog
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
        this.layoutDialog = layoutDialog;
    }

    public static ActivityPrivacyAlertBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPrivacyAlertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivacyAlertBinding bind(View root, Object component) {
        // Attaches a binding to an existing view tree of this layout instead of inflating a new
        // one.
        return (ActivityPrivacyAlertBinding) ViewDataBinding.bind(component, root, R.layout.activity_privacy_alert);
    }

    @Deprecated
    public static ActivityPrivacyAlertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityPrivacyAlertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_alert, root, attachToRoot, component);
    }

    public static ActivityPrivacyAlertBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivacyAlertBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller decides where the returned
        // root goes.
        return (ActivityPrivacyAlertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_alert, null, false, component);
    }
}
