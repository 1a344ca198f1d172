/*
 * Holds the views of the activity_push_settings layout, three switches and five text views,
 * reachable once a binding is obtained from bind or inflate. The no-component overloads delegate
 * with DataBindingUtil's default component. The deprecated overloads hand the layout id to
 * ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class PushSettingsBinding extends ViewDataBinding {

    /**
     * Every parameter name differs from its field name, and one name moves: the parameter
     * titleText is stored in sectionText, while noticeTypeText is stored in the field titleText.
     * Likewise nofityTitleSwitch becomes pushSwitch, noticeDetailSwitch becomes soundSwitch,
     * switchView becomes vibrateSwitch, textView becomes hintText, titleNews becomes labelText and
     * subTitleNews becomes valueText. Refer to views by field name.
     */
    protected PushSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView noticeTypeText
        , android.widget.Switch nofityTitleSwitch
        , android.widget.Switch noticeDetailSwitch
        , android.widget.TextView titleText
        , android.widget.Switch switchView
        , android.widget.TextView textView
        , android.widget.TextView titleNews
        , android.widget.TextView subTitleNews
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = noticeTypeText;
        this.pushSwitch = nofityTitleSwitch;
        this.soundSwitch = noticeDetailSwitch;
        this.sectionText = titleText;
        this.vibrateSwitch = switchView;
        this.hintText = textView;
        this.labelText = titleNews;
        this.valueText = subTitleNews;
    }

    // item fields
    public final android.widget.TextView titleText;
    public final android.widget.Switch pushSwitch;
    public final android.widget.Switch soundSwitch;
    public final android.widget.TextView sectionText;
    public final android.widget.Switch vibrateSwitch;
    public final android.widget.TextView hintText;
    public final android.widget.TextView labelText;
    public final android.widget.TextView valueText;

    public static PushSettingsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PushSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PushSettingsBinding bind(View view, Object component) {
        return (PushSettingsBinding) ViewDataBinding.bind(component, view, R.layout.activity_push_settings);
    }

    @Deprecated
    public static PushSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (PushSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_push_settings,
                root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, so the caller must add the returned root itself.
     */
    public static PushSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PushSettingsBinding inflate(LayoutInflater inflater, Object component) {
        return (PushSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_push_settings,
                null, false, component);
    }
}
