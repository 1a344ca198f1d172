/*
 * One page of the marketing material library: images, videos or WeChat articles, optionally
 * limited to collected items. The search key stores the keyword and starts a refresh. The base
 * list fragment drives paging through loadPage, which picks the presenter call by material type
 * with a page size of 10. Rows open the matching detail page, and the share button opens
 * ShareDialog.
 */
package com.evdevex.zhuike.marketing.ui.module.more.material;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseListFragment;
import com.evdevex.zhuike.marketing.ui.dialog.ShareDialog;

import java.io.File;
import java.util.List;

import app.adapter.ListRecyclerAdapter;
import app.injection.FragmentInjector;
import app.material.adapter.MaterialAdapter;
import app.material.adapter.MaterialLibraryPresenter;
import app.databinding.FragmentMaterialBinding;
import app.util.StringUtil;

/**
 * 营销素材库的一页: 0 图片, 1 视频, 2 微信图文 ("MaterialType"); "isCollect" 时只看收藏
 */
public final class MaterialFragment extends BaseListFragment<MaterialLibraryPresenter, MaterialLibraryPresenter.MaterialLibraryView, MaterialBean>
        implements MaterialLibraryPresenter.MaterialLibraryView {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public MaterialFragment create(int materialType, boolean isCollect) {
            Bundle bundle = new Bundle();
            bundle.putInt("MaterialType", materialType);
            bundle.putBoolean("isCollect", isCollect);
            MaterialFragment fragment = new MaterialFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    private final MaterialAdapter adapter = new MaterialAdapter();
    private FragmentMaterialBinding binding;
    /**
     * Starts empty so the first load is unfiltered. It is only replaced when the search key is
     * pressed.
     */
    private String keyword = "";

    private int materialType() {
        // Without arguments the type is 0, which loadPage treats as the image list.
        return getArguments() == null ? 0 : getArguments().getInt("MaterialType");
    }

    private boolean isCollect() {
        // Missing arguments mean the full library rather than collected items only.
        return getArguments() != null && getArguments().getBoolean("isCollect");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMaterialBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = v.getText().toString();
                // The keyword is not sent directly. The refresh started here is what reloads the
                // list with it.
                refreshLayout.getRefreshLayout().autoRefresh();
            }
            return false;
        });
        adapter.setChildClickListener((position, bean) -> {
            // Type 2 opens the WeChat article detail, and every other type opens the image/video
            // detail.
            Class<?> detail = materialType() == 2 ? MaterialWeiXinDetailActivity.class : MaterialPicVideoDetailActivity.class;
            // The id travels as a string, next to the bean's own types value and the whole bean.
            startActivity(new Intent(requireContext(), detail).putExtra("", String.valueOf(bean.getId()))
                    .putExtra("type", bean.getTypes()).putExtra("MaterialBean", bean));
        });
        // A row's 分享 (the holder's share_to; its album's taps come here too) shares the material as its detail's 分享到 does
        adapter.setItemClickListener((v, position, bean) -> {
            // Taps from any view other than share_to are ignored.
            if (v.getId() != R.id.share_to) return;
            ShareDialog shareDialog = new ShareDialog(requireContext());
            // A pic that StringUtil reports as empty is passed as "", so the dialog always
            // receives a non-null image argument.
            shareDialog.setShareContent(bean.getShareInfo().getTitle(), bean.getShareInfo().getDescr(), bean.getShareInfo().getLinks(), StringUtil.isEmpty(bean.getPic()) ? "" : bean.getPic());
            // Whichever channel is chosen, the same default share-type string is reported for the
            // material's id.
            shareDialog.setShareListener(channel -> presenter.submitAction(bean.getId(), getString(R.string.share_type_content_default)));
            shareDialog.show();
        });
        // Page 1 is requested directly when the view is created, with the current keyword, which
        // starts as "".
        loadPage(1);
    }

    @Override
    protected void loadPage(int page) {
        // Example: type 1 with keyword "" and page 3 calls getVideoList(isCollect, "", 3, 10). Any
        // type other than 1 or 2 falls to the image list.
        switch (materialType()) {
            case 1:
                presenter.getVideoList(isCollect(), keyword, page, 10);
                break;
            case 2:
                presenter.getWeiXinList(isCollect(), keyword, page, 10);
                break;
            default:
                presenter.getPicList(isCollect(), keyword, page, 10);
        }
    }

    @Override
    protected ListRecyclerAdapter<?, ? extends MaterialBean> createAdapter() {
        return adapter;
    }

    @Override
    protected RefreshWithEmptyViewLayout createRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public void showMaterialDetail(MaterialBean materialBean) {
    }

    @Override
    public void showCollectResult(CollectBean result) {
        hideLoading();
        // A refresh follows each collect change so that a collected-only page drops or gains the
        // item.
        refreshLayout.getRefreshLayout().autoRefresh();
    }

    @Override
    public void onSaveSuccess(List<? extends Uri> uris, List<? extends File> files) {
        // Saved files and uris are not used here; only the loading state ends.
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        hideLoading();
        // Presenter messages are shown through the base class's onError.
        onError(message);
    }

    @Override
    protected void injectComponent(FragmentInjector component) {
        component.injectMaterialFragment(this);
    }
}
