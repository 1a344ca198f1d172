/*
 * Shows the material library as three tabbed pages, each a MaterialFragment created with index 0,
 * 1 or 2 and this activity's collect flag. The flag comes from the "collect" intent extra. It is
 * read once, passed to every page, and decides whether the options menu appears. onCreate inflates
 * the layout through data binding, stores the binding, sets a ViewPager adapter over the lazily
 * built fragment list and links the TabLayout and ViewPager both ways. Choosing a menu item opens
 * a new instance of this activity with collect set to true.
 */
package com.evdevex.zhuike.marketing.ui.module.more.material;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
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

import app.databinding.ActivityMaterialBinding;
import app.injection.ActivityInjector;
import app.material.adapter.MaterialLibraryPresenter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialActivity extends BaseActivity<MaterialLibraryPresenter, MaterialLibraryPresenter.MaterialLibraryView> {
    /**
     * Evaluated on first call to isCollect and cached; defaults to false when the extra is absent.
     */
    private final Lazy isCollect$delegate = LazyKt.lazy(new Function0<Boolean>() {

        @Override
        public final Boolean invoke() {
            return Boolean.valueOf(MaterialActivity.this.getIntent().getBooleanExtra("collect", false));
        }
    });

    /**
     * Built on first getFragments call, normally when the pager adapter first asks for a page;
     * list order fixes page order 0, 1, 2.
     */
    private final Lazy fragments$delegate = LazyKt.lazy(new Function0<ArrayList<MaterialFragment>>() {

        @Override
        public final ArrayList<MaterialFragment> invoke() {
            return CollectionsKt.arrayListOf(MaterialFragment.Companion.create(0, isCollect()), MaterialFragment.Companion.create(1, isCollect()), MaterialFragment.Companion.create(2, isCollect()));
        }
    });

    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Assigned in onCreate; reading it through getBinding before then throws
     * UninitializedPropertyAccessException.
     */
    public ActivityMaterialBinding binding;

    public final void setBinding(ActivityMaterialBinding activityMaterialBinding) {
        Intrinsics.checkNotNullParameter(activityMaterialBinding, "<set-?>");
        this.binding = activityMaterialBinding;
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        Intrinsics.checkNotNullParameter(activityInjector, "component");
        activityInjector.injectMaterial(this);
    }

    public final ActivityMaterialBinding getBinding() {
        ActivityMaterialBinding activityMaterialBinding = this.binding;
        if (activityMaterialBinding != null) {
            return activityMaterialBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final List<MaterialFragment> getFragments() {
        return (List) this.fragments$delegate.getValue();
    }

    public final boolean isCollect() {
        return ((Boolean) this.isCollect$delegate.getValue()).booleanValue();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_material);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_material)");
        setBinding((ActivityMaterialBinding) contentView);
        // With three pages and a limit of 2, every page stays created once the pager has shown
        // page 0.
        getBinding().viewPager.setOffscreenPageLimit(2);
        ViewPager viewPager = getBinding().viewPager;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        final MaterialActivity materialActivity = this;
        // Only the visible page's fragment reaches the resumed state; the others stay at most
        // started.
        viewPager.setAdapter(new FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Hands back the same cached instances on each call; FragmentPagerAdapter asks
                // only when the fragment manager has no fragment for that position yet.
                return materialActivity.getFragments().get(position);
            }

            @Override
            public int getCount() {
                return materialActivity.getFragments().size();
            }
        });
        // Tab taps move the pager, and the next line makes pager swipes update the selected tab;
        // both are needed to keep the two in step.
        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(getBinding().viewPager));
        getBinding().viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(getBinding().tabLayout));
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_mycollect, menu);
        // Returning false hides the menu, so a collect-mode screen does not show the entry that
        // opens another collect-mode screen.
        return !isCollect();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The item id is not checked, so any selected item starts a new instance with the
        // "collect" extra set to true before the call is passed on to super.
        AnkoInternals.internalStartActivity(this, MaterialActivity.class, new Pair[]{new Pair<>("collect", Boolean.TRUE)});
        return super.onOptionsItemSelected(menuItem);
    }
}
