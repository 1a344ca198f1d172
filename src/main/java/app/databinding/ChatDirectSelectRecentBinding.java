/*
 * Holds typed references to the views of the fragment_chat_direct_select_recent layout, obtained
 * either by inflating that layout or by binding a view that was already inflated from it. The
 * short bind and inflate overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those hand the layout id to ViewDataBinding and cast the result to this
 * type. The view fields are final and are set once by the constructor, and the class declares no
 * binding variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ChatDirectSelectRecentBinding extends ViewDataBinding {

    /**
     * Views arrive in the same order as the fields. recentView is typed as another binding class
     * rather than a View, so its inner views are reached through that object.
     */
    protected ChatDirectSelectRecentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding.IncludeChatDirectSelectSearchBinding recentView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView countText
        , android.widget.TextView actionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recentView = recentView;
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.actionText = actionText;
    }

    // item fields
    public final app.databinding.IncludeChatDirectSelectSearchBinding recentView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView countText;
    public final android.widget.TextView actionText;

    public static ChatDirectSelectRecentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChatDirectSelectRecentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatDirectSelectRecentBinding bind(View view, Object component) {
        return (ChatDirectSelectRecentBinding) ViewDataBinding.bind(component, view,
                R.layout.fragment_chat_direct_select_recent);
    }

    @Deprecated
    public static ChatDirectSelectRecentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (ChatDirectSelectRecentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_chat_direct_select_recent, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attach, so the caller must add the returned root to a
     * container itself.
     */
    public static ChatDirectSelectRecentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatDirectSelectRecentBinding inflate(LayoutInflater inflater, Object component) {
        return (ChatDirectSelectRecentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_chat_direct_select_recent, null, false, component);
    }
}
