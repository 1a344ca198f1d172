/*
 * Gives access to three views of the activity_web_view layout: an image, a title text and a
 * LinearLayout. Bindings are obtained through the static bind and inflate methods. These pass this
 * layout id to ViewDataBinding, together with DataBindingUtil's default component wherever none is
 * given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class WebViewBinding3 extends ViewDataBinding {

    /**
     * Parameter names differ from field names: backImage is stored in icon and linearLayout in
     * contentLayout, while titleText keeps its name.
     */
    protected WebViewBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backImage
        , android.widget.TextView titleText
        , android.widget.LinearLayout linearLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = backImage;
        this.titleText = titleText;
        this.contentLayout = linearLayout;
    }

    // item fields
    public final android.widget.ImageView icon;
    public final android.widget.TextView titleText;
    public final android.widget.LinearLayout contentLayout;

    public static WebViewBinding3 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WebViewBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebViewBinding3 bind(View view, Object component) {
        return (WebViewBinding3) ViewDataBinding.bind(component, view, R.layout.activity_web_view);
    }

    @Deprecated
    public static WebViewBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (WebViewBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view, root,
                attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root.
     */
    public static WebViewBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebViewBinding3 inflate(LayoutInflater inflater, Object component) {
        return (WebViewBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view, null, false,
                component);
    }
}
