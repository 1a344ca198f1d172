/*
 * Shows a list of cooperative companies in one of two modes picked by the fragment tag: with the
 * tag "List" it pages through all companies, otherwise it lists search results for a keyword typed
 * into a search bar. Requests go to the presenter, and results come back through showCompanies or
 * onError, which fill the adapter and stop any refresh or load-more animation. The page field
 * links the two sides: it chooses which page to ask for next and whether a result replaces the
 * list or extends it. onCreateView must set binding before any other view method runs.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.cooperativecompany;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseFragment;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.ShareOrTellActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.CompanyDto;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.companydetail.SharingCompanyDetailActivity;

import app.marketing.share.CompanyAdapter;
import app.marketing.share.CompanyInfoPresenter;
import app.databinding.FragmentCooperativeCompanyListBinding;
import app.databinding.SearchBinding2;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.injection.FragmentInjector;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core.BasePresenter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as its own presenter view and as a search-bar binder, so one instance both issues requests
 * and receives their results.
 */
public final class CooperativeCompanyListFragment extends BaseFragment<CompanyInfoPresenter, CompanyInfoPresenter.CompanyInfoView> implements CompanyInfoPresenter.CompanyInfoView, BaseSearchActivity.SearchBindable {
    public static final Companion Companion = new Companion(null);
    /**
     * Created with the fragment and kept across view re-creation; onViewCreated attaches it to the
     * list again each time.
     */
    private final CompanyAdapter adapter = new CompanyAdapter();
    private FragmentCooperativeCompanyListBinding binding;
    /**
     * Last text from the search input, set only by the text watcher; null until the first edit,
     * and treated the same as empty.
     */
    private String keyword;
    /**
     * Next page to request in list mode. Starts at 1, is reset to 1 by refreshList, and only grows
     * after a non-empty list-mode result; in search mode it stays 1, so every search result
     * replaces the list.
     */
    private int page;
    public Map<Integer, View> views = new LinkedHashMap();

    public CooperativeCompanyListFragment() {
        super();
        this.page = 1;
    }

    @Override
    protected void injectComponent(FragmentInjector component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.injectCooperativeCompanyListFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ViewDataBinding viewDataBindingInflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_cooperative_company_list, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBindingInflate, "inflate(inflater, R.layo…y_list, container, false)");
        FragmentCooperativeCompanyListBinding fragmentCooperativeCompanyListBinding = (FragmentCooperativeCompanyListBinding) viewDataBindingInflate;
        this.binding = fragmentCooperativeCompanyListBinding;
        if (fragmentCooperativeCompanyListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentCooperativeCompanyListBinding = null;
        }
        return fragmentCooperativeCompanyListBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentCooperativeCompanyListBinding fragmentCooperativeCompanyListBinding = this.binding;
        FragmentCooperativeCompanyListBinding fragmentCooperativeCompanyListBinding2 = null;
        if (fragmentCooperativeCompanyListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentCooperativeCompanyListBinding = null;
        }
        fragmentCooperativeCompanyListBinding.companyList.setAdapter(this.adapter);
        // The item listener receives the clicked view and acts only on the link button; the child
        // listener below gets no view and opens the detail screen.
        this.adapter.setItemClickListener((clicked, position, companyDto) -> CooperativeCompanyListFragment.onCompanyButtonClick(this, clicked, position, companyDto));
        this.adapter.setChildClickListener((position, companyDto) -> CooperativeCompanyListFragment.onCompanyClick(this, position, companyDto));
        // Load more is only wired in list mode; search mode turns it off because a search always
        // asks for page 1.
        if (!isSearchMode()) {
            FragmentCooperativeCompanyListBinding fragmentCooperativeCompanyListBinding3 = this.binding;
            if (fragmentCooperativeCompanyListBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentCooperativeCompanyListBinding3 = null;
            }
            fragmentCooperativeCompanyListBinding3.refreshLayout.setOnLoadMoreListener(refreshLayout -> CooperativeCompanyListFragment.onLoadMore(this, refreshLayout));
        } else {
            FragmentCooperativeCompanyListBinding fragmentCooperativeCompanyListBinding4 = this.binding;
            if (fragmentCooperativeCompanyListBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentCooperativeCompanyListBinding4 = null;
            }
            fragmentCooperativeCompanyListBinding4.refreshLayout.setEnableLoadMore(false);
        }
        FragmentCooperativeCompanyListBinding fragmentCooperativeCompanyListBinding5 = this.binding;
        if (fragmentCooperativeCompanyListBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            fragmentCooperativeCompanyListBinding2 = fragmentCooperativeCompanyListBinding5;
        }
        // Pull-to-refresh works in both modes; refreshList decides between reloading page 1 and
        // rerunning the search.
        fragmentCooperativeCompanyListBinding2.refreshLayout.setOnRefreshListener(refreshLayout -> CooperativeCompanyListFragment.onRefresh(this, refreshLayout));
        // Search mode loads nothing at start; it waits for text from bindBinding's watcher.
        if (isSearchMode()) {
            return;
        }
        refreshList();
    }

    private static final void onCompanyButtonClick(CooperativeCompanyListFragment fragment, View view, int position, CompanyDto companyDto) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Clicks on any other child view are ignored.
        if (view.getId() == R.id.btn_link) {
            String url = companyDto.getUrl();
            // A company without a URL has no link to open, so the click does nothing.
            if (url == null) {
                return;
            }
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            fragment.startActivity(ShareOrTellActivity.Companion.createIntent(context, url));
        }
    }

    private static final void onCompanyClick(CooperativeCompanyListFragment fragment, int position, CompanyDto companyDto) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SharingCompanyDetailActivity.Companion companion = SharingCompanyDetailActivity.COMPANION;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The adapter supplies the item, which is checked for null before it is passed to the
        // detail launcher.
        Intrinsics.checkNotNullExpressionValue(companyDto, "item");
        companion.launch(context, companyDto);
    }

    private static final void onLoadMore(CooperativeCompanyListFragment fragment, RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BasePresenter presenter = fragment.presenter;
        Intrinsics.checkNotNullExpressionValue(presenter, "mPresenter");
        // Asks for the current page, which showCompanies has already moved past the last loaded
        // one. Example: after page 1 returns 10 items page is 2, so this requests page 2; if page
        // 2 comes back empty, page stays 2 and the next load more asks for it again.
        CompanyInfoPresenter.loadCompaniesDefaults((CompanyInfoPresenter) presenter, fragment.page, null, 2, null);
    }

    private static final void onRefresh(CooperativeCompanyListFragment fragment, RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Shares refreshList with the first load, so a pull in search mode reruns the current
        // keyword instead of paging.
        fragment.refreshList();
    }

    private final void refreshList() {
        if (isSearchMode()) {
            searchCompanies();
            return;
        }
        // Reset before the request so showCompanies sees page 1 and replaces the list instead of
        // appending.
        this.page = 1;
        BasePresenter presenter = this.presenter;
        Intrinsics.checkNotNullExpressionValue(presenter, "mPresenter");
        CompanyInfoPresenter.loadCompaniesDefaults((CompanyInfoPresenter) presenter, this.page, null, 2, null);
    }

    // Only the fragment added with the "List" tag pages through all companies; otherwise it serves the search screen.
    private final boolean isSearchMode() {
        return !Intrinsics.areEqual(getTag(), "List");
    }

    @Override
    public void bindBinding(SearchBinding2 searchBinding2) {
        // With no binding or no input field, no watcher is added, so keyword stays null and search
        // mode shows nothing.
        if (searchBinding2 == null) {
            return;
        }
        TextView textView = searchBinding2.searchInput;
        if (textView == null) {
            return;
        }
        // Only afterTextChanged acts; the other two callbacks are required by TextWatcher and left
        // empty.
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit stores the text and starts a new search at once, so each keystroke
                // sends its own request.
                CooperativeCompanyListFragment.this.keyword = String.valueOf(editable);
                CooperativeCompanyListFragment.this.searchCompanies();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    public final void searchCompanies() {
        String keyword = this.keyword;
        FragmentCooperativeCompanyListBinding fragmentCooperativeCompanyListBinding = null;
        // An empty keyword sends no request, so the list is cleared here directly and the adapter
        // told to redraw.
        if (keyword == null || keyword.length() == 0) {
            this.adapter.getItems().clear();
            this.adapter.notifyDataSetChanged();
            FragmentCooperativeCompanyListBinding fragmentCooperativeCompanyListBinding2 = this.binding;
            if (fragmentCooperativeCompanyListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentCooperativeCompanyListBinding2 = null;
            }
            // A pull-to-refresh with an empty keyword ends here without a response, so the spinner
            // has to be stopped here or it would keep spinning.
            if (fragmentCooperativeCompanyListBinding2.refreshLayout.isRefreshing()) {
                FragmentCooperativeCompanyListBinding fragmentCooperativeCompanyListBinding3 = this.binding;
                if (fragmentCooperativeCompanyListBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    fragmentCooperativeCompanyListBinding = fragmentCooperativeCompanyListBinding3;
                }
                fragmentCooperativeCompanyListBinding.refreshLayout.finishRefresh();
            }
            return;
        }
        // Searches always ask for page 1; with page left at 1 in search mode, showCompanies
        // replaces the list with each result.
        this.presenter.loadCompanies(1, String.valueOf(this.keyword));
    }

    @Override
    public void showCompanies(List<CompanyDto> companies) {
        Intrinsics.checkNotNullParameter(companies, "companies");
        // Page 1 means a fresh load or a search, so the items are replaced and the loading view
        // gets a status: 2 for an empty result, 1 otherwise.
        if (this.page == 1) {
            this.adapter.setItems(companies);
            FragmentCooperativeCompanyListBinding fragmentCooperativeCompanyListBinding = null;
            if (companies.isEmpty()) {
                FragmentCooperativeCompanyListBinding fragmentCooperativeCompanyListBinding2 = this.binding;
                if (fragmentCooperativeCompanyListBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    fragmentCooperativeCompanyListBinding = fragmentCooperativeCompanyListBinding2;
                }
                fragmentCooperativeCompanyListBinding.loadingView.setStatus(2);
            } else {
                FragmentCooperativeCompanyListBinding fragmentCooperativeCompanyListBinding3 = this.binding;
                if (fragmentCooperativeCompanyListBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    fragmentCooperativeCompanyListBinding = fragmentCooperativeCompanyListBinding3;
                }
                fragmentCooperativeCompanyListBinding.loadingView.setStatus(1);
            }
        } else {
            // Later pages extend the list; an empty later page changes nothing shown.
            this.adapter.appendItems(companies);
        }
        // Only a non-empty list-mode result advances the page; empty results and searches leave
        // it, so the next request asks for the same page again.
        if (!companies.isEmpty() && !isSearchMode()) {
            this.page++;
        }
        // Runs after the list update so the spinners stop only once the new items are in place.
        updateRefreshState();
    }

    @Override
    public void showCompanyDetail(CompanyDto companyDto) {
        // Uses the interface's default handling and adds nothing of its own.
        CompanyInfoPresenter.CompanyInfoView.CompanyInfoViewDefaults.showCompanyDetail(this, companyDto);
    }

    @Override
    public void onError() {
        // Only stops the animations; page and items stay as they were, so a retry asks for the
        // same page.
        updateRefreshState();
    }

    private final void updateRefreshState() {
        FragmentCooperativeCompanyListBinding fragmentCooperativeCompanyListBinding = this.binding;
        FragmentCooperativeCompanyListBinding fragmentCooperativeCompanyListBinding2 = null;
        if (fragmentCooperativeCompanyListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentCooperativeCompanyListBinding = null;
        }
        // Refresh and load more are checked separately, and only the one that is running is
        // finished.
        if (fragmentCooperativeCompanyListBinding.refreshLayout.isRefreshing()) {
            FragmentCooperativeCompanyListBinding fragmentCooperativeCompanyListBinding3 = this.binding;
            if (fragmentCooperativeCompanyListBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentCooperativeCompanyListBinding3 = null;
            }
            fragmentCooperativeCompanyListBinding3.refreshLayout.finishRefresh();
        }
        FragmentCooperativeCompanyListBinding fragmentCooperativeCompanyListBinding4 = this.binding;
        if (fragmentCooperativeCompanyListBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            fragmentCooperativeCompanyListBinding2 = fragmentCooperativeCompanyListBinding4;
        }
        if (fragmentCooperativeCompanyListBinding2.refreshLayout.isLoading()) {
            FragmentCooperativeCompanyListBinding fragmentCooperativeCompanyListBinding5 = this.binding;
            if (fragmentCooperativeCompanyListBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                fragmentCooperativeCompanyListBinding2 = fragmentCooperativeCompanyListBinding5;
            }
            fragmentCooperativeCompanyListBinding2.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the views cache once the base class has destroyed the view; the adapter and page
        // survive for the next view.
        clearViews();
    }

    public void clearViews() {
        this.views.clear();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Exists only so the static Companion field can be built with a null marker; the class has
         * no other members.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
