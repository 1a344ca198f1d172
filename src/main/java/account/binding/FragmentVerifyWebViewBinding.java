/*
 * Declares the typed binding for the fragment_verify_web_view layout, whose only bound view is the
 * com.tencent.smtt.sdk WebView. Static factories inflate the layout or bind a view that is already
 * inflated, passing DataBindingUtil's default component unless a component object is given.
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.account.R;
import com.tencent.smtt.sdk.WebView;

public abstract class FragmentVerifyWebViewBinding extends ViewDataBinding {
    /**
     * The layout's bound web view, set once by the constructor and exposed for callers to load
     * content into.
     */
    public final WebView webView;

    protected FragmentVerifyWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
    public static FragmentVerifyWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() /* bindingComponent */);
    }

    public static FragmentVerifyWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent() /* bindingComponent */);
    }

    @Deprecated
    public static FragmentVerifyWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding registered for it, cast to
        // this type.
        return ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_verify_web_view, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentVerifyWebViewBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_verify_web_view, null, false, component);
    }

    public static FragmentVerifyWebViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent() /* bindingComponent */);
    }

    @Deprecated
    public static FragmentVerifyWebViewBinding bind(View view, Object component) {
        // The cast fails with ClassCastException if the binding produced for the view is of
        // another type.
        return (FragmentVerifyWebViewBinding)ViewDataBinding.bind(component, view, R.layout.fragment_verify_web_view);
    }
}
