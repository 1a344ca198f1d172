/*
 * Declares the typed binding for the fragment_project_detail_introduce layout, which has no bound
 * variables. Its root NestedScrollView is the only view it exposes. The static factories inflate
 * that layout or wrap an existing view of it, using the default binding component when none is
 * given, and the data binding library returns the concrete subclass.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.train.R;

public abstract class ProjectDetailIntroduceBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView scrollView;

    protected ProjectDetailIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NestedScrollView scrollView
        ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
    }

    public static ProjectDetailIntroduceBinding inflate(@NonNull LayoutInflater inflater,

            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root during inflation; when
        // false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProjectDetailIntroduceBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProjectDetailIntroduceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ProjectDetailIntroduceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_project_detail_introduce, root, attachToRoot,
            bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ProjectDetailIntroduceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, the root's layout_ attributes from the XML are not turned into layout
        // parameters.
        return (ProjectDetailIntroduceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_project_detail_introduce, null, false,
            bindingComponent);
    }

    public static ProjectDetailIntroduceBinding bind(
            @NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProjectDetailIntroduceBinding bind(
            @NonNull View view,
            @Nullable Object bindingComponent) {
        // Use this on a view already inflated from fragment_project_detail_introduce, for example
        // one not created through these factories.
        return (ProjectDetailIntroduceBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_project_detail_introduce);
    }
}
