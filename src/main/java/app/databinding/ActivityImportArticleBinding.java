/*
 * Wraps the activity_import_article layout, exposing its RecyclerView, its SmartRefreshLayout and
 * its SearchLayout as final fields set once by the protected constructor. The convenience
 * factories pick up DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads either bind an existing view against the layout id or inflate the layout, then
 * cast the result to this type. An instance therefore always comes from a concrete subclass of
 * this abstract class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.base.widget.SearchLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class ActivityImportArticleBinding extends ViewDataBinding {
    // The local field count goes straight to ViewDataBinding; the three view arguments must
    // already be the layout's views, since they are stored without checks.
    protected ActivityImportArticleBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, SearchLayout searchLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
    }
    // static factories
    public static ActivityImportArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityImportArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityImportArticleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast fails with ClassCastException when the view was bound to a binding of another
        // type.
        return (ActivityImportArticleBinding) bind(bindingComponent, view, com.altador.zhuike.marketing.R.layout.activity_import_article);
    }
    @Deprecated
    public static ActivityImportArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Root and attachToRoot pass through unchanged, so the caller decides whether the inflated
        // view joins the parent.
        return (ActivityImportArticleBinding)inflateInternal(inflater, com.altador.zhuike.marketing.R.layout.activity_import_article,root, attachToRoot, bindingComponent);
    }

    public static ActivityImportArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityImportArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false: the root view comes back detached and must be
        // attached by the caller.
        return (ActivityImportArticleBinding)inflateInternal(inflater, com.altador.zhuike.marketing.R.layout.activity_import_article, null, false, bindingComponent);
    }

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final com.evdevex.zhuike.base.widget.SearchLayout searchLayout;
}
