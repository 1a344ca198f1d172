/*
 * Shows a pageable list of marketing materials of one kind, chosen by an int argument, and lets
 * the user pick one. The kind is read lazily from the fragment arguments and decides both the list
 * decoration in onViewCreated and which presenter request loadPage sends. Each request carries the
 * current search keyword, which a search action on the keyboard replaces before starting a
 * refresh. The first onResume starts the initial refresh. Tapping an item hands it back to the
 * host activity as its result and closes that activity.
 */
package com.evdevex.zhuike.marketing.ui.module.more.material;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ListRecyclerAdapter;
import app.databinding.FragmentMaterialBinding;
import app.ui.SpaceItemDecoration;
import app.injection.FragmentInjector;
import app.material.adapter.MaterialAdapter2;
import app.material.adapter.MaterialListPresenter;

import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.marketing.ui.base.BaseListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * <p>title: 营销素材选择</p>
 */
public final class SelectMaterialFragment extends BaseListFragment<MaterialListPresenter, MaterialListPresenter.MaterialListView, MaterialBean> implements MaterialListPresenter.MaterialListView {

    /**
     * Holds the newInstance factory, which is the way to create this fragment with its material
     * kind set.
     */
    public static final Companion Companion = new Companion(null);

    public FragmentMaterialBinding binding;

    /**
     * Yields the "MaterialType" argument the first time getMaterialType is called, or 0 when there
     * are no arguments, so the arguments must be set before the first call.
     */
    private final Lazy materialType$delegate;

    /**
     * Sent with every page request; it starts empty and is replaced only by a search action.
     */
    private String keyword;
    /**
     * Makes only the first onResume start a refresh, so coming back from another screen does not
     * reload the list.
     */
    private boolean hasLoaded;

    private final MaterialAdapter2 adapter;

    public Map<Integer, View> viewCache;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final SelectMaterialFragment newInstance(int materialType) {
            Bundle bundle = new Bundle();
            // The key must match the one the lazy delegate reads, or every instance falls back to
            // kind 0.
            bundle.putInt("MaterialType", materialType);
            SelectMaterialFragment selectMaterialFragment = new SelectMaterialFragment();
            selectMaterialFragment.setArguments(bundle);
            return selectMaterialFragment;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding().searchInput.setOnEditorActionListener((textView, actionId, keyEvent) -> onSearchEditorAction(this, textView, actionId, keyEvent));
        // Kinds 0 and 2 get a white background and vertical dividers, kind 1 gets
        // SpaceItemDecoration(context, 0, 10), and any other value gets no decoration.
        if (getMaterialType() != 0) {
            if (getMaterialType() != 1) {
                if (getMaterialType() == 2) {
                    if (refreshLayout != null) {
                        refreshLayout.setBackgroundColor(Color.WHITE);
                        RecyclerView recyclerView = refreshLayout.getRecyclerView();
                        if (recyclerView != null) {
                            recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
                        }
                    }
                    return;
                }
                return;
            }
            if (refreshLayout != null) {
                RecyclerView recyclerView = refreshLayout.getRecyclerView();
                if (recyclerView != null) {
                    recyclerView.addItemDecoration(new SpaceItemDecoration(getContext(), 0, 10));
                }
            }
            return;
        }
        if (refreshLayout != null) {
            refreshLayout.setBackgroundColor(Color.WHITE);
            RecyclerView recyclerView = refreshLayout.getRecyclerView();
            if (recyclerView != null) {
                recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    protected void loadPage(int page) {
        // 20 is the presenter's default page size
        int materialType = getMaterialType();
        // Kind 0 asks for the picture list, 1 for videos and 2 for the WeiXin list; any other kind
        // sends no request.
        if (materialType != 0) {
            if (materialType == 1) {
                presenter.getVideoList(this.keyword, page, 20);
            } else if (materialType == 2) {
                presenter.getWeiXinList(this.keyword, page, 20);
            }
        } else {
            presenter.getPicList(this.keyword, page, 20);
        }
    }

    @Override
    protected void injectComponent(FragmentInjector fragmentInjector) {
        fragmentInjector.injectSelectMaterialFragment(this);
    }

    public SelectMaterialFragment() {
        super();
        this.viewCache = new LinkedHashMap<>();
        // Runs on the first getValue call, not here, so getArguments sees whatever was set after
        // construction.
        this.materialType$delegate = LazyKt.lazy(() -> {
            Bundle arguments = getArguments();
            return arguments != null ? arguments.getInt("MaterialType") : 0;
        });
        this.keyword = "";
        MaterialAdapter2 materialAdapter = new MaterialAdapter2();
        // The listener is attached when the fragment is built, before any view exists, and stays
        // on the adapter that createAdapter returns.
        materialAdapter.setChildClickListener((position, materialBean) -> onMaterialClick(this, position, materialBean));
        this.adapter = materialAdapter;
    }

    public final int getMaterialType() {
        // The lazy value is held as an Object, so it is cast to Number and unboxed.
        return ((Number) this.materialType$delegate.getValue()).intValue();
    }

    private static final void onMaterialClick(SelectMaterialFragment fragment, int position, MaterialBean materialBean) {
        Activity activity = fragment.getActivity();
        // The result is set before finish so the caller receives the bean under "MaterialBean"; if
        // the fragment has no activity, neither step happens.
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("MaterialBean", materialBean));
        }
        Activity activity2 = fragment.getActivity();
        if (activity2 != null) {
            activity2.finish();
        }
    }

    private static final boolean onSearchEditorAction(SelectMaterialFragment fragment, TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the keyboard's search action is handled; any other action returns at once and
        // leaves the keyword unchanged.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        // The keyword is stored before the refresh starts, so the page load that follows reads the
        // new text.
        fragment.keyword = textView.getText().toString();
        RefreshWithEmptyViewLayout refreshLayout = fragment.refreshLayout;
        if (refreshLayout == null) {
            return false;
        }
        SmartRefreshLayout smartRefreshLayout = refreshLayout.getRefreshLayout();
        if (smartRefreshLayout == null) {
            return false;
        }
        smartRefreshLayout.autoRefresh();
        // Every path returns false, so the editor action is never reported as consumed.
        return false;
    }

    @Override
    protected ListRecyclerAdapter<?, ? extends MaterialBean> createAdapter() {
        return this.adapter;
    }

    @Override
    protected RefreshWithEmptyViewLayout createRefreshLayout() {
        // Depends on the binding that onCreateView sets.
        return binding().refreshLayout;
    }

    @Override
    public void showList(int page, List<? extends MaterialBean> list) {
        super.showList(page, list);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Not attached to the container, because the fragment attaches the returned root itself.
        FragmentMaterialBinding binding = FragmentMaterialBinding.inflate(layoutInflater, viewGroup, false);
        setBinding(binding);
        return binding().getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.hasLoaded) {
            return;
        }
        this.hasLoaded = true;
        if (refreshLayout != null) {
            SmartRefreshLayout smartRefreshLayout = refreshLayout.getRefreshLayout();
            if (smartRefreshLayout != null) {
                smartRefreshLayout.autoRefresh();
            }
        }
    }

    public final FragmentMaterialBinding binding() {
        return this.binding;
    }

    public final void setBinding(FragmentMaterialBinding binding) {
        this.binding = binding;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }
}
