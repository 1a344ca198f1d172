/*
 * Lets the user pick materials from one tabbed page per requested type. It is opened with
 * startActivityForResult through start, which passes the type codes as an int-array extra.
 * onCreate builds one tab and one SelectMaterialFragment for each code in order. It hides the tab
 * strip when there are fewer than two pages, then sets a ViewPager adapter over the fragment list
 * with tabs and pager kept in step. The fragment list is created only in onCreate, so getFragments
 * throws if called earlier.
 */
package com.evdevex.zhuike.marketing.ui.module.more.material;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;

import app.databinding.SelectMaterialBinding;
import app.injection.ActivityInjector;
import app.material.adapter.MaterialListPresenter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectMaterialActivity extends BaseActivity<MaterialListPresenter, MaterialListPresenter.MaterialListView> {
    public static final Companion Companion = new Companion(null);

    /**
     * Static forwarder, so Java callers can write SelectMaterialActivity.start without going
     * through Companion.
     */
    public static final void start(Activity activity, int requestCode, int[] types) {
        Companion.start(activity, requestCode, types);
    }

    /**
     * Read once on first access and cached; defaults to false when the extra is absent.
     */
    private final Lazy isCollect$delegate = LazyKt.lazy(new Function0<Boolean>() {

        @Override
        public final Boolean invoke() {
            return Boolean.valueOf(SelectMaterialActivity.this.getIntent().getBooleanExtra("collect", false));
        }
    });

    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Index i holds the fragment for tab i; filled in onCreate in the same loop that adds the
     * tabs.
     */
    public List<SelectMaterialFragment> fragments;

    public SelectMaterialBinding binding;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The caller gets the result in its onActivityResult under the given requestCode.
         */
        public final void start(Activity activity, int requestCode, int[] types) {
            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter(types, "types");
            // The array is stored under "types", the key onCreate reads back.
            Intent intent = new Intent(activity, SelectMaterialActivity.class).putExtra("types", types);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, SelectMa… .putExtra(\"types\",types)");
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public final void setFragments(List<SelectMaterialFragment> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.fragments = list;
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        Intrinsics.checkNotNullParameter(activityInjector, "component");
        activityInjector.injectSelectMaterial(this);
    }

    public final SelectMaterialBinding getBinding() {
        SelectMaterialBinding selectMaterialBinding = this.binding;
        if (selectMaterialBinding != null) {
            return selectMaterialBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final List<SelectMaterialFragment> getFragments() {
        List<SelectMaterialFragment> list = this.fragments;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragments");
        throw null;
    }

    public final void setBinding(SelectMaterialBinding selectMaterialBinding) {
        Intrinsics.checkNotNullParameter(selectMaterialBinding, "<set-?>");
        this.binding = selectMaterialBinding;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_select_material);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l…activity_select_material)");
        setBinding((SelectMaterialBinding) contentView);
        // A missing extra becomes an empty array: no tabs, no fragments, a hidden tab strip and an
        // empty pager.
        int[] types = getIntent().getIntArrayExtra("types");
        if (types == null) {
            types = new int[0];
        }
        setFragments(new ArrayList<>());
        // One tab and one fragment per requested material type
        for (int type : types) {
            TabLayout.Tab tab = getBinding().tabLayout.newTab();
            Intrinsics.checkNotNullExpressionValue(tab, "binding.tabLayout.newTab()");
            // Each tab uses a custom item layout instead of the default tab view.
            tab.setCustomView(R.layout.layout_tab_item_with_dot);
            String title = "";
            // Codes 1 and 2 each have their own branch; any other code keeps the initial title.
            if (type == 1) {
                title = "";
            } else if (type == 2) {
                title = "";
            }
            tab.setText(title);
            getBinding().tabLayout.addTab(tab);
            // The fragment is appended in the same pass as its tab, so positions line up: types
            // {2, 1} give tab 0 and fragment 0 for type 2, and tab 1 and fragment 1 for type 1.
            getFragments().add(SelectMaterialFragment.Companion.newInstance(type));
        }
        View tabLayout = getBinding().tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.tabLayout");
        // One requested type gives a single page, so the strip is GONE; two or more show it.
        tabLayout.setVisibility(getFragments().size() > 1 ? View.VISIBLE : View.GONE);
        // With up to three pages, a limit of 2 keeps every page created once the pager has shown
        // the first.
        getBinding().viewPager.setOffscreenPageLimit(2);
        ViewPager viewPager = getBinding().viewPager;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        viewPager.setAdapter(new FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // The position indexes the list built above, so it always matches the tab at that
                // position.
                return SelectMaterialActivity.this.getFragments().get(position);
            }

            @Override
            public int getCount() {
                return SelectMaterialActivity.this.getFragments().size();
            }
        });
        // Tab taps move the pager, and the next line makes swipes update the selected tab.
        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(getBinding().viewPager));
        getBinding().viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(getBinding().tabLayout));
    }
}
