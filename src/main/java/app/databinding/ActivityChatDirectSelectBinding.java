/*
 * Wraps the activity_chat_direct_select layout in a binding object that exposes no child views,
 * only the root and the base binding machinery. Callers get an instance from the static inflate or
 * bind factories. The short overloads fill in DataBindingUtil's default component and hand off to
 * the component-taking overloads, which call the base class with this layout's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ActivityChatDirectSelectBinding extends ViewDataBinding {
    /**
     * Reachable only from subclasses; the local field count is passed unchanged to the base class,
     * which uses it to size its tracking of observed fields.
     */
    protected ActivityChatDirectSelectBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityChatDirectSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component, which may be null when
        // none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatDirectSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the call ends in inflateInternal with a null root and
        // attachToRoot false, so the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatDirectSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatDirectSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChatDirectSelectBinding>inflateInternal(inflater, R.layout.activity_chat_direct_select, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityChatDirectSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityChatDirectSelectBinding>inflateInternal(inflater, R.layout.activity_chat_direct_select, null, false, component);
    }

    @Deprecated
    public static ActivityChatDirectSelectBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast relies on the base lookup
        // returning this binding type for this layout id.
        return (ActivityChatDirectSelectBinding)bind(component, view, R.layout.activity_chat_direct_select);
    }
}
