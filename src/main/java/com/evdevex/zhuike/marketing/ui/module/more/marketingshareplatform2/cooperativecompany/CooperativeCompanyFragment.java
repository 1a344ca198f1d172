/*
 * Hosts the cooperative company screen: it inflates its data-binding layout, gives the fragment
 * found under R.id.fragment a fresh empty Bundle as its arguments, and wires the search bar so a
 * tap launches the search activity. The binding field is set in onCreateView and read in
 * onViewCreated, so that lifecycle order is required. The views map is emptied when the view is
 * destroyed.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.cooperativecompany;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseFragment;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchActivity;

import app.marketing.share.CompanyInfoPresenter;
import app.databinding.FragmentCooperativeCompanyBinding;
import app.injection.FragmentInjector;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CooperativeCompanyFragment extends BaseFragment<CompanyInfoPresenter, CompanyInfoPresenter.CompanyInfoView> {
    /**
     * Single shared Companion, built through the marker constructor with a null argument.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned in onCreateView; every read checks it and throws the uninitialized-property
     * exception if it is still null.
     */
    private FragmentCooperativeCompanyBinding binding;
    /**
     * Emptied in onDestroyView through clearViews; nothing in this class adds entries to it.
     */
    public Map<Integer, View> views = new LinkedHashMap();

    public CooperativeCompanyFragment() {
        super();
    }

    @Override
    protected void injectComponent(FragmentInjector component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Hands this fragment to the injector component so its dependencies are filled in before
        // use.
        component.injectCooperativeCompanyFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment system attaches the returned root view
        // itself.
        ViewDataBinding viewDataBindingInflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_cooperative_company, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBindingInflate, "inflate(inflater, R.layo…ompany, container, false)");
        this.binding = (FragmentCooperativeCompanyBinding) viewDataBindingInflate;
        // Looks in the manager that holds this fragment, not the child manager, and
        // requireFragmentManager throws if this fragment is not attached. If no fragment has that
        // id, the arguments step is skipped.
        Fragment fragment = requireFragmentManager().findFragmentById(R.id.fragment);
        if (fragment != null) {
            fragment.setArguments(new Bundle());
        }
        FragmentCooperativeCompanyBinding fragmentCooperativeCompanyBinding = this.binding;
        // Cannot be null here since it was just assigned, but the same guard is kept on every
        // read.
        if (fragmentCooperativeCompanyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentCooperativeCompanyBinding = null;
        }
        return fragmentCooperativeCompanyBinding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentCooperativeCompanyBinding fragmentCooperativeCompanyBinding = this.binding;
        if (fragmentCooperativeCompanyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentCooperativeCompanyBinding = null;
        }
        // Registered after super.onViewCreated; each tap goes to onSearchClick with this fragment.
        fragmentCooperativeCompanyBinding.searchLayout.setOnViewClickListener(clicked -> CooperativeCompanyFragment.onSearchClick(this, clicked));
    }

    // Opens the search screen hosting the company list.
    private static final void onSearchClick(CooperativeCompanyFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.startActivity(BaseSearchActivity.generateIntent(fragment.requireContext(), CooperativeCompanyListFragment.class));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class has torn down the view, so the map does not keep views from
        // the destroyed layout.
        clearViews();
    }

    public void clearViews() {
        this.views.clear();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates the fragment with no arguments Bundle.
         */
        public CooperativeCompanyFragment newInstance() {
            return new CooperativeCompanyFragment();
        }

        /**
         * Delegates to the private constructor; it only exists so the static field above can be
         * built with a null marker.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
