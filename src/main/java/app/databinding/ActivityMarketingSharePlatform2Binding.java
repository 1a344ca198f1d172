/*
 * Exposes the views of the activity_marketing_share_platform_2 layout (a ViewPager2, a TabLayout
 * and a CustomToolbar) through final fields filled by the protected constructor. Factories without
 * a component fetch DataBindingUtil's default component and pass it to the deprecated overloads,
 * where the actual bind or inflate against the layout id happens and the result is cast to this
 * type. The type is abstract; a concrete subclass supplies the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evdevex.library.widget.CustomToolbar;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class ActivityMarketingSharePlatform2Binding extends ViewDataBinding {
    // Views are stored after the superclass call and never reassigned, so any code holding this
    // binding sees the same three views.
    protected ActivityMarketingSharePlatform2Binding(Object bindingComponent, View root, int localFieldCount, ViewPager2 viewPager, TabLayout tabLayout, CustomToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
    // static factories
    public static ActivityMarketingSharePlatform2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMarketingSharePlatform2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMarketingSharePlatform2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // A ClassCastException results if the binding produced for the view is not of this type.
        return (ActivityMarketingSharePlatform2Binding) bind(bindingComponent, view, com.altador.zhuike.marketing.R.layout.activity_marketing_share_platform_2);
    }
    @Deprecated
    public static ActivityMarketingSharePlatform2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent and attachToRoot flag are forwarded unchanged to the inflation.
        return (ActivityMarketingSharePlatform2Binding)inflateInternal(inflater, com.altador.zhuike.marketing.R.layout.activity_marketing_share_platform_2,root, attachToRoot, bindingComponent);
    }

    public static ActivityMarketingSharePlatform2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMarketingSharePlatform2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached: no parent and attachToRoot false, so the root is not added anywhere.
        return (ActivityMarketingSharePlatform2Binding)inflateInternal(inflater, com.altador.zhuike.marketing.R.layout.activity_marketing_share_platform_2, null, false, bindingComponent);
    }

    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final com.evdevex.library.widget.CustomToolbar toolbar;
}
