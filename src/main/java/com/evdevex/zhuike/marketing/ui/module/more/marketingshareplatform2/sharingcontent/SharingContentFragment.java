/*
 * Home of the shared-content goods list. The list is loaded once in onCreateView and loaded again
 * after any flag change. Tapping a goods item through the child listener opens its detail. The
 * edit button goes through the item listener into editFlags, which is shared with
 * SharingContentListFragment. The search layout opens SharingContentListFragment in search mode.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.sharingcontent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdevex.zhuike.marketing.R;

import com.evdevex.zhuike.marketing.ui.base.BaseFragment;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchActivity;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.GoodsDto;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.goodsdetail.SharingContentGoodsDetailActivity;

import java.util.List;

import app.databinding.GoodsEditDialogBinding;
import app.databinding.SharingContentFragmentBinding;
import app.injection.FragmentInjector;
import marketing.shareplatform.GoodsAdapter;
import marketing.shareplatform.GoodsPresenter;

/**
 * 共享内容首页: 商品列表, 搜索进入商品搜索; 点击打开商品详情; 可管理的商品由编辑按钮置顶或设员工可见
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
        // Child clicks carry the goods item straight to the detail activity, with no
        // position-based lookup.
        adapter.setChildClickListener((position, goods) -> SharingContentGoodsDetailActivity.companion.start(requireContext(), goods));
        adapter.setItemClickListener((view, position, goods) -> {
            // Only clicks from btn_edit open the editor. Item clicks from any other view are
            // ignored.
            if (view.getId() == R.id.btn_edit) editFlags(this, presenter, goods);
        });
        binding.searchLayout.setOnViewClickListener(v -> startActivity(
                BaseSearchActivity.generateIntent(requireContext(), SharingContentListFragment.class).putExtra("Type", 1)));
        presenter.loadGoods();
        return binding.getRoot();
    }

    @Override
    public void showTopGoods(List<GoodsDto> goods) {
        hideLoading();
        // Each call replaces the adapter's items with the delivered list.
        adapter.setItems(goods);
    }

    @Override
    public void onFlagsUpdated() {
        // The whole list is fetched again so that pinned order and visibility reflect the saved
        // flags.
        presenter.loadGoods();
    }

    /**
     * 编辑商品的置顶和员工可见, 确定后发送改动了的标记
     */
    static void editFlags(Fragment fragment, GoodsPresenter presenter, GoodsDto goods) {
        // Static and parameterised so that both goods lists can open the same editor against their
        // own fragment and presenter.
        GoodsEditDialogBinding edit = GoodsEditDialogBinding.inflate(fragment.getLayoutInflater());
        edit.titleText.setText(goods.getTitle());
        edit.enableSwitch.setChecked(goods.getEditTop());
        edit.visibleSwitch.setChecked(goods.getEditStaffshow());
        new AlertDialog.Builder(fragment.requireContext()).setView(edit.getRoot())
                .setPositiveButton("确定", (dialog, which) -> {
                    // The goods object is changed in place before the request is sent, so the
                    // adapter's item carries the new flags even while the update is pending.
                    goods.setEditTop(edit.enableSwitch.isChecked());
                    goods.setEditStaffshow(edit.visibleSwitch.isChecked());
                    // Both switch values are written back whether or not they changed, and the
                    // presenter gets the whole goods object. 取消 dismisses the dialog with nothing
                    // changed.
                    presenter.updateGoodsFlags(goods);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    protected void injectComponent(FragmentInjector component) {
        component.injectSharingContentFragment(this);
    }
}
