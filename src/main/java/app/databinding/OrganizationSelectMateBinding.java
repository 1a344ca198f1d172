/*
 * Binding for activity_organization_select_mate, exposing a title TextView, a FrameLayout and a
 * LinearLayout. The static bind and inflate overloads call ViewDataBinding.bind or inflateInternal
 * with that layout id and cast the binding they get back. DataBindingUtil's default component is
 * supplied when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class OrganizationSelectMateBinding extends ViewDataBinding {

    // region views
    public final TextView titleText;
    public final FrameLayout contentFrame;
    public final LinearLayout selectionLayout;
    // endregion

    protected OrganizationSelectMateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , FrameLayout contentFrame
        , LinearLayout selectionLayout
    ) {
        // The three views arrive in a fixed order, and a subclass must pass them in this same
        // order.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentFrame = contentFrame;
        this.selectionLayout = selectionLayout;
    }

    @NonNull
    public static OrganizationSelectMateBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrganizationSelectMateBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root. False keeps it detached and uses root,
        // if given, only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static OrganizationSelectMateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks which concrete binding is built, which is why casting the result to
        // this abstract type works.
        return (OrganizationSelectMateBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_organization_select_mate);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static OrganizationSelectMateBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object bindingComponent) {
        // Same path as the overload above, but with a component chosen by the caller, which may be
        // null.
        return (OrganizationSelectMateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_organization_select_mate
                        , root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrganizationSelectMateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and returns a root view with no parent that is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static OrganizationSelectMateBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        return (OrganizationSelectMateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_organization_select_mate
                        , null, false, bindingComponent);
    }
}
