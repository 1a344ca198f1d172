/*
 * Goods list used either for one partner company or as a search page. Its mode comes from the
 * "Type" argument, and the company from "CompanyId". In search modes the shared search activity's
 * input sets keywords and runs a search, and pull-to-refresh repeats that search. Results, flag
 * edits and errors all end by stopping the refresh indicator.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.sharingcontent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseFragment;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.GoodsDto;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.goodsdetail.SharingContentGoodsDetailActivity;

import java.util.List;

import app.databinding.FragmentSharingContentListBinding;
import app.databinding.SearchBinding2;
import app.injection.FragmentInjector;
import marketing.shareplatform.GoodsAdapter;
import marketing.shareplatform.GoodsPresenter;

/**
 * 商品列表: "Type" 2 为一个合作公司 ("CompanyId") 的商品; 1 搜索全部商品, 3 在该公司商品中搜索 (搜索框在搜索页)
 */
public final class SharingContentListFragment extends BaseFragment<GoodsPresenter, GoodsPresenter.ContentView>
        implements GoodsPresenter.ContentView, BaseSearchActivity.SearchBindable {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public SharingContentListFragment create(long companyId, int type) {
            Bundle args = new Bundle();
            args.putLong("CompanyId", companyId);
            args.putInt("Type", type);
            SharingContentListFragment fragment = new SharingContentListFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    private final GoodsAdapter adapter = new GoodsAdapter();
    private FragmentSharingContentListBinding binding;
    /**
     * Null until the first search, so a refresh in search mode before any search only stops the
     * indicator.
     */
    private String keywords;

    private int type() {
        // With no arguments, as when the search activity creates this fragment by class, the type
        // is 1 and searches cover all goods. The "Type" extra put on the search intent is not read
        // here.
        return getArguments() == null ? 1 : getArguments().getInt("Type", 1);
    }

    private long companyId() {
        // Without arguments the company id is 0. It is only used by types 2 and 3.
        return getArguments() == null ? 0L : getArguments().getLong("CompanyId");
    }

    @Override
    public void bindBinding(SearchBinding2 searchBinding) {
        searchBinding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The text is kept untrimmed and becomes the keyword for later refreshes.
                keywords = v.getText().toString();
                // Type 3 searches within the company. Every other type, including 2, searches all
                // goods.
                if (type() == 3) presenter.searchCompanyGoods(companyId(), keywords);
                else presenter.searchGoods(keywords);
            }
            return false;
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSharingContentListBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setChildClickListener((position, goods) -> SharingContentGoodsDetailActivity.companion.start(requireContext(), goods));
        adapter.setItemClickListener((view, position, goods) -> {
            if (view.getId() == R.id.btn_edit) SharingContentFragment.editFlags(this, presenter, goods);
        });
        // Pull-to-refresh simply repeats whatever load() does for the current type and keywords.
        binding.smartRefreshLayout.setOnRefreshListener(layout -> load());
        load();
        return binding.getRoot();
    }

    private void load() {
        // Example: type 2 always loads the company's goods, passing 2 as the type. Type 1 with no
        // keywords just ends the refresh, so the search page starts empty. Type 3 with keywords
        // "tea" repeats searchCompanyGoods(companyId, "tea").
        if (type() == 2) presenter.loadCompanyGoods(companyId(), type());
        else if (keywords == null) binding.smartRefreshLayout.finishRefresh();
        else if (type() == 3) presenter.searchCompanyGoods(companyId(), keywords);
        else presenter.searchGoods(keywords);
    }

    @Override
    public void showGoods(List<GoodsDto> goods) {
        hideLoading();
        adapter.setItems(goods);
        // Stopping the indicator here covers both the initial load and pull-to-refresh.
        binding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onFlagsUpdated() {
        // After a flag edit the same query is run again.
        load();
    }

    @Override
    public void onError() {
        hideLoading();
        // Without this the refresh spinner would stay up after a failed request.
        binding.smartRefreshLayout.finishRefresh();
    }

    @Override
    protected void injectComponent(FragmentInjector component) {
        component.injectSharingContentListFragment(this);
    }
}
