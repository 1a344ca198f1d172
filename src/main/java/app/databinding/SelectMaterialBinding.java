/*
 * Binding for activity_select_material, exposing a TabLayout, a CustomToolbar and a ViewPager.
 * Each static bind and inflate overload reaches ViewDataBinding.bind or inflateInternal with that
 * layout id and casts the result to this type. DataBindingUtil's default component is used when
 * none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.altador.zhuike.marketing.R;
import com.google.android.material.tabs.TabLayout;
import com.evdevex.library.widget.CustomToolbar;

public abstract class SelectMaterialBinding extends ViewDataBinding {

    // region views
    public final TabLayout tabLayout;
    public final CustomToolbar toolbar;
    /**
     * The ViewPager shows nothing until its owner sets an adapter. Linking it to tabLayout, for
     * example with TabLayout.setupWithViewPager, is also left to the owner.
     */
    public final ViewPager viewPager;
    // endregion

    protected SelectMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , CustomToolbar toolbar
        , ViewPager viewPager
    ) {
        // The root and field count go to the base class. The three final view fields then stay
        // fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static SelectMaterialBinding bind(@NonNull View view) {
        // Binds an existing root view of activity_select_material with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectMaterialBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // attachToRoot true adds the tree to root. False leaves it detached, using root, when not
        // null, only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static SelectMaterialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SelectMaterialBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_select_material);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static SelectMaterialBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object bindingComponent) {
        return (SelectMaterialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_material
                        , root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SelectMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must place the returned root view, for
        // example with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static SelectMaterialBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object bindingComponent) {
        return (SelectMaterialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_material
                        , null, false, bindingComponent);
    }
}
