package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.WebViewBinding3;

import com.evdevex.zhuike.marketing.R;

/**
 * Binding for activity_web_view as the web view screens see it: the WebViewBinding3 views plus the
 * root layout (rootLinearLayout) and the statistics button (btnStatistics).
 */
public abstract class ActivityWebViewBinding extends WebViewBinding3 {

    protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backImage
        , android.widget.TextView titleText
        , android.widget.LinearLayout linearLayout
        , android.widget.LinearLayout rootLinearLayout
        , android.widget.ImageView btnStatistics
        ) {
        super(_bindingComponent, _root, _localFieldCount, backImage, titleText, linearLayout);
        this.rootLinearLayout = rootLinearLayout;
        this.btnStatistics = btnStatistics;
    }

    public final android.widget.LinearLayout rootLinearLayout;
    public final android.widget.ImageView btnStatistics;

    public static ActivityWebViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebViewBinding bind(View view, Object component) {
        return (ActivityWebViewBinding) ViewDataBinding.bind(component, view, R.layout.activity_web_view);
    }

    @Deprecated
    public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (ActivityWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view, root,
                attachToRoot, component);
    }
}
