/*
 * Lists the documents linked to one goods id, page by page, inside a pull-to-refresh layout. A
 * refresh calls onRefresh, which restarts at page 1, and a load-more asks the presenter for the
 * page after pageIndex. The presenter answers through showDocs, which hands the items to the
 * adapter, records the page number and stops both indicators. Tapping a row opens a download
 * screen built from that row's DocDto, and a RESULT_OK activity result reloads from page 1.
 * Instances come from DocFragmentFactory.create, which stores the goods id in the arguments.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.goodssrelation.doc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.FragmentInjector;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseFragment;
import com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase.DocumentDownloadActivity;

import docs.DocAdapter;
import docs.DocListPresenter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.databinding.GoodsRelationDocFragmentBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public final class GoodsRelationDocFragment extends BaseFragment<DocListPresenter, DocListPresenter.DocView> implements DocListPresenter.DocView, OnRefreshLoadMoreListener {
    public static final DocFragmentFactory Companion = new DocFragmentFactory(null);
    private DocAdapter adapter = new DocAdapter();
    private GoodsRelationDocFragmentBinding binding;
    public Map<Integer, View> findViewCache = new LinkedHashMap<>();
    private final Lazy goodsId$delegate = LazyKt.lazy(new GoodsIdInitializer());
    /**
     * Number of the last page shown; it is 0 before any page arrives, so load requests ask for
     * pageIndex + 1.
     */
    private int pageIndex;

    /** Reads the goods id from the fragment arguments on first access. */
    private final class GoodsIdInitializer extends Lambda<Long> implements Function0<Long> {
        GoodsIdInitializer() {
            super(0);
        }

        @Override
        public final Long invoke() {
            // Arguments are null when the fragment was built without create; the id then falls
            // back to 0, the same default used for a missing key.
            BaseBundle arguments = GoodsRelationDocFragment.this.getArguments();
            long goodsId = 0;
            if (arguments != null) {
                goodsId = arguments.getLong("GoodsId", 0L);
            }
            return Long.valueOf(goodsId);
        }
    }

    public static final class DocFragmentFactory {
        private DocFragmentFactory() {
        }

        public DocFragmentFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the id under the same "GoodsId" key the initializer reads; the framework restores
         * arguments when it recreates the fragment.
         */
        public final GoodsRelationDocFragment create(long goodsId) {
            Bundle bundle = new Bundle();
            bundle.putLong("GoodsId", goodsId);
            GoodsRelationDocFragment goodsRelationDocFragment = new GoodsRelationDocFragment();
            goodsRelationDocFragment.setArguments(bundle);
            return goodsRelationDocFragment;
        }
    }

    private final long getGoodsId() {
        return ((Number) this.goodsId$delegate.getValue()).longValue();
    }

    /**
     * Builds the download intent from the tapped DocDto and starts it; requireContext throws if
     * the fragment is no longer attached.
     */
    private static final void onDocClick(GoodsRelationDocFragment fragment, int pos, DocDto data) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        DocumentDownloadActivity.Companion companion = DocumentDownloadActivity.Companion;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Intrinsics.checkNotNullExpressionValue(data, "item");
        fragment.startActivity(companion.createIntentForDoc(context, data));
    }

    @Override
    protected void injectComponent(FragmentInjector injector) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        injector.injectGoodsRelationDocFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        GoodsRelationDocFragmentBinding goodsRelationDocFragmentBinding = this.binding;
        if (goodsRelationDocFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            goodsRelationDocFragmentBinding = null;
        }
        // The adapter is attached before autoRefresh so the first page has a list to land in.
        goodsRelationDocFragmentBinding.refreshLayout.getRecyclerView().setAdapter(this.adapter);
        GoodsRelationDocFragmentBinding goodsRelationDocFragmentBinding2 = this.binding;
        if (goodsRelationDocFragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            goodsRelationDocFragmentBinding2 = null;
        }
        // This fragment handles both gestures, and each one ends in a presenter request.
        goodsRelationDocFragmentBinding2.refreshLayout.getRefreshLayout().setOnRefreshLoadMoreListener(this);
        GoodsRelationDocFragmentBinding goodsRelationDocFragmentBinding3 = this.binding;
        if (goodsRelationDocFragmentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            goodsRelationDocFragmentBinding3 = null;
        }
        // Starts a refresh as though the user had pulled, which reaches onRefresh and loads page 1
        // when the view first appears.
        goodsRelationDocFragmentBinding3.refreshLayout.getRefreshLayout().autoRefresh();
        GoodsRelationDocFragmentBinding goodsRelationDocFragmentBinding4 = this.binding;
        if (goodsRelationDocFragmentBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            goodsRelationDocFragmentBinding4 = null;
        }
        goodsRelationDocFragmentBinding4.refreshLayout.getRecyclerView().addItemDecoration(new DocItemDecoration());
        this.adapter.setChildClickListener((position, dto) -> onDocClick(this, position, dto));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_goods_relation_doc, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo…on_doc, container, false)");
        GoodsRelationDocFragmentBinding goodsRelationDocFragmentBinding = (GoodsRelationDocFragmentBinding) inflate;
        this.binding = goodsRelationDocFragmentBinding;
        if (goodsRelationDocFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            goodsRelationDocFragmentBinding = null;
        }
        return goodsRelationDocFragmentBinding.getRoot();
    }

    @Override
    public void showDocs(int page, List<DocDto> qaDto) {
        Intrinsics.checkNotNullParameter(qaDto, "qaDto");
        // The first flag is true only for page 1. Example: showDocs(1, [a, b]) followed by
        // showDocs(2, [c]) leaves pageIndex at 2, so the next load-more asks for page 3.
        this.adapter.updateItems(page == 1, qaDto);
        this.pageIndex = page;
        GoodsRelationDocFragmentBinding goodsRelationDocFragmentBinding = this.binding;
        if (goodsRelationDocFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            goodsRelationDocFragmentBinding = null;
        }
        // Both indicators are finished because a page can arrive after either a refresh or a
        // load-more.
        goodsRelationDocFragmentBinding.refreshLayout.getRefreshLayout().finishRefresh();
        goodsRelationDocFragmentBinding.refreshLayout.getRefreshLayout().finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        // Resetting to 0 makes loadNextPage request page 1.
        this.pageIndex = 0;
        onLoadMore(event);
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        // The counter advances only when a page arrives in showDocs. If that page fails, the next
        // load-more asks for the same page again.
        this.presenter.loadDocs(this.pageIndex + 1, getGoodsId());
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Besides the base behaviour, stops both indicators so that a load ending without showDocs
        // does not leave a spinner running.
        super.hideLoading();
        GoodsRelationDocFragmentBinding goodsRelationDocFragmentBinding = this.binding;
        GoodsRelationDocFragmentBinding goodsRelationDocFragmentBinding2 = null;
        if (goodsRelationDocFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            goodsRelationDocFragmentBinding = null;
        }
        goodsRelationDocFragmentBinding.refreshLayout.getRefreshLayout().finishRefresh();
        GoodsRelationDocFragmentBinding goodsRelationDocFragmentBinding3 = this.binding;
        if (goodsRelationDocFragmentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            goodsRelationDocFragmentBinding2 = goodsRelationDocFragmentBinding3;
        }
        goodsRelationDocFragmentBinding2.refreshLayout.getRefreshLayout().finishLoadMore();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK: reload starting from the first page
        if (resultCode == Activity.RESULT_OK) {
            // The pre-increment sets pageIndex to 1 before the request goes out, unlike onRefresh,
            // so a load-more fired before the reply asks for page 2.
            this.pageIndex = 0;
            this.presenter.loadDocs(++this.pageIndex, getGoodsId());
        }
    }

    public void clearFindViewByIdCache() {
        this.findViewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied together with the view so no cached view outlives the layout it came from.
        clearFindViewByIdCache();
    }
}
