package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.sharingcontent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdevex.zhuike.marketing.ui.base.BaseFragment;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.GoodsDto;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.goodsdetail.SharingContentGoodsDetailActivity;

import java.util.List;

import app.databinding.SharingContentFragmentBinding;
import app.injection.FragmentInjector;
import marketing.shareplatform.GoodsAdapter;
import marketing.shareplatform.GoodsPresenter;

/**
 * 共享内容首页: 商品列表, 搜索进入商品搜索; 点击打开商品详情
 */
public final class SharingContentFragment extends BaseFragment<GoodsPresenter, GoodsPresenter.ContentView>
        implements GoodsPresenter.ContentView {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public SharingContentFragment newInstance() {
            return new SharingContentFragment();
        }
    }

    private final GoodsAdapter adapter = new GoodsAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SharingContentFragmentBinding binding = SharingContentFragmentBinding.inflate(inflater, container, false);
        binding.contentList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.contentList.setAdapter(adapter);
        adapter.setChildClickListener((position, goods) -> SharingContentGoodsDetailActivity.companion.start(requireContext(), goods));
        binding.searchLayout.setOnViewClickListener(v -> startActivity(
                BaseSearchActivity.generateIntent(requireContext(), SharingContentListFragment.class).putExtra("Type", 1)));
        presenter.loadGoods();
        return binding.getRoot();
    }

    @Override
    public void showTopGoods(List<GoodsDto> goods) {
        hideLoading();
        adapter.setItems(goods);
    }

    @Override
    protected void injectComponent(FragmentInjector component) {
        component.injectSharingContentFragment(this);
    }
}
