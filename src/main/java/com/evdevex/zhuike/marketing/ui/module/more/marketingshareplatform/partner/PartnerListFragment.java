/*
 * Paged list of the user's current partners. Refresh asks the presenter for page 1, load-more asks
 * for the page after the one last delivered, and showList stores that page and updates the
 * adapter. Tapping a row opens AddPartnerDetailActivity with the partner's id and preview url.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdevex.zhuike.marketing.ui.base.BaseFragment;
import com.evdevex.zhuike.marketing.data.model.entity.IStaffBean;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.adapter.PartnerNewAdapter;

import java.util.List;

import app.databinding.FragmentPartnerListBinding;
import app.injection.FragmentInjector;

/**
 * 合作伙伴: 我的伙伴 (分页), 行打开伙伴详情
 */
public final class PartnerListFragment extends BaseFragment<PartnerListPresenter, PartnerListPresenter.PartnerListView>
        implements PartnerListPresenter.PartnerListView {

    private final PartnerNewAdapter adapter = new PartnerNewAdapter();
    private FragmentPartnerListBinding binding;
    /**
     * The last page delivered by showList, not the last one requested. Load-more always asks for
     * this value plus one.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPartnerListBinding.inflate(inflater, container, false);
        binding.refreshLayout.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        binding.refreshLayout.getRecyclerView().setAdapter(adapter);
        adapter.setItemClickListener((view, position, item) ->
                startActivity(AddPartnerDetailActivity.Companion.createIntent(requireContext(), item.id(), item.previewUrl())));
        // Refresh restarts from page 1 with no filter, the null second argument. The showList that
        // follows resets page back to 1.
        binding.refreshLayout.getRefreshLayout().setOnRefreshListener(layout -> presenter.loadPartners(1, null));
        // Example: after pages 1 and 2 have arrived, page is 2, so load-more requests page 3.
        binding.refreshLayout.getRefreshLayout().setOnLoadMoreListener(layout -> presenter.loadPartners(page + 1, null));
        presenter.loadPartners(1, null);
        return binding.getRoot();
    }

    @Override
    public void showList(int page, List<? extends IStaffBean> list) {
        hideLoading();
        this.page = page;
        // Only page 1 passes true to updateItems. The unchecked cast assumes every IStaffBean the
        // presenter delivers also implements IPartnerNew; a bean that does not would fail when its
        // row is bound or clicked.
        adapter.updateItems(page == 1, (List<? extends PartnerNewAdapter.IPartnerNew>) list);
        // Both indicators are finished because the callback does not know whether a refresh or a
        // load-more started the request.
        binding.refreshLayout.getRefreshLayout().finishRefresh();
        binding.refreshLayout.getRefreshLayout().finishLoadMore();
        binding.refreshLayout.updateEmptyViewVisibility();
    }

    @Override
    protected void injectComponent(FragmentInjector component) {
        component.injectPartnerListFragment(this);
    }
}
