/*
 * Lists a theme's documents and opens the document viewer when one is tapped. onCreateView
 * inflates and binds the layout, reads the theme id from the activity-scoped
 * TrainThemeDetailViewModel, and sets up load-state handling on the list's refresh layout with
 * custom empty-state text. Data is reloaded whenever the fragment resumes or is shown again after
 * being hidden, so the list is fresh each time the user comes back to it.
 */
package com.evdevex.zhuike.train.ui.theme;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.base.TrainListFragmentWithActive;
import com.evdevex.zhuike.train.data.model.bean.TrainDocListBean;
import com.evdevex.zhuike.train.di.TrainInjector;
import com.evdevex.zhuike.train.ui.play.doc.DocActivity2;

import app.train.databinding.TrainFragmentDocListBinding;

import app.presenter2.EmptyStateView;

import train.ui.TrainDocListViewModel;
import train.ui.TrainThemeDetailViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TrainingThemeDocListFragment extends TrainListFragmentWithActive<TrainDocListViewModel> {

    private TrainFragmentDocListBinding binding;

    // Cache of views looked up by id
    public Map<Integer, View> findViewCache = new LinkedHashMap<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_training_theme_doc_list, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setThemeDocModel(getViewModel());
        // The same view model fills both layout variables.
        binding.setDocListModel(getViewModel());

        TrainThemeDetailViewModel detailModel = ViewModelProviders.of(requireActivity())
                .get(TrainThemeDetailViewModel.class);
        getViewModel().setId(detailModel.getId());

        // Load states such as empty are shown over the refresh layout; the callback below sets the
        // empty view's text.
        initLoadSir(binding.trainFragmentList.refreshLayout);
        getViewModel().getLoadSir().setCallBack(EmptyStateView.class, TrainingThemeDocListFragment::showEmptyText);

        return binding.getRoot();
    }

    private static void showEmptyText(Context ctx, View view) {
        // Expects the empty-state layout to contain a TextView with id text.
        TextView descTextView = view.findViewById(R.id.text);
        descTextView.setText("还没留下足迹！");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Refreshes only on becoming visible; hiding leaves the data as it is.
            getViewModel().refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so this class makes no separate initial
        // refresh.
        getViewModel().refresh();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewModel().getAdapter().setChildClickListener((position, doc) -> {
            openDoc(TrainingThemeDocListFragment.this, position, doc);
        });
    }

    private static void openDoc(TrainingThemeDocListFragment fragment, int position, TrainDocListBean doc) {
        // Only the document's id and path go to the viewer; the position is not used.
        DocActivity2.Companion.startFromFragment(fragment, doc.getId(), doc.getPath());
    }

    @Override
    public void inject(@NonNull TrainInjector component) {
        component.injectTrainingThemeDocListFragment(this);
    }

    @Override
    public void clearViewCache() {
        findViewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
