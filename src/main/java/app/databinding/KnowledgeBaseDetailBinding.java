/*
 * Gives typed access to the views of the activity_knowledge_base_detail layout: a FrameLayout, a
 * back image, a title text, a tools row, a list, a web view, a share image and two text buttons.
 * Instances come only from the static bind and inflate methods. These route through
 * ViewDataBinding with this layout id and cast the result, and every overload without a component
 * argument uses DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class KnowledgeBaseDetailBinding extends ViewDataBinding {

    /**
     * The nine view arguments arrive in the same order as the fields and are stored unchanged, so
     * each field keeps one instance for the binding's lifetime.
     */
    protected KnowledgeBaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , android.widget.ImageView backImage
        , android.widget.TextView titleText
        , android.widget.LinearLayout toolsLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.tencent.smtt.sdk.WebView webView
        , android.widget.ImageView shareImage
        , android.widget.TextView btnStatistics
        , android.widget.TextView btnShare
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backImage = backImage;
        this.titleText = titleText;
        this.toolsLayout = toolsLayout;
        this.recyclerView = recyclerView;
        this.webView = webView;
        this.shareImage = shareImage;
        this.btnStatistics = btnStatistics;
        this.btnShare = btnShare;
    }

    // item fields
    public final android.widget.FrameLayout container;
    public final android.widget.ImageView backImage;
    public final android.widget.TextView titleText;
    public final android.widget.LinearLayout toolsLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * This is the imported library's WebView type, not android.webkit.WebView, so code using this
     * field calls that library's API.
     */
    public final com.tencent.smtt.sdk.WebView webView;
    public final android.widget.ImageView shareImage;
    public final android.widget.TextView btnStatistics;
    public final android.widget.TextView btnShare;

    /**
     * Works on a view already inflated from this layout; it does not inflate anything.
     */
    public static KnowledgeBaseDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static KnowledgeBaseDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KnowledgeBaseDetailBinding bind(View view, Object component) {
        return (KnowledgeBaseDetailBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_knowledge_base_detail);
    }

    @Deprecated
    public static KnowledgeBaseDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (KnowledgeBaseDetailBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_knowledge_base_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root where
     * needed.
     */
    public static KnowledgeBaseDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KnowledgeBaseDetailBinding inflate(LayoutInflater inflater, Object component) {
        return (KnowledgeBaseDetailBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_knowledge_base_detail, null, false, component);
    }
}
