/*
 * Lists document records in a paged list tied to DocListViewModel and opens a tapped entry in
 * DocActivity2. The data-bound layout is inflated with the view model, the load-state helper is
 * attached to the refresh layout, and the empty state gets its own message. The list reloads on
 * every resume and whenever the fragment becomes visible again.
 */
package com.evdevex.zhuike.train.ui.play.doc;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.base.TrainListFragmentWithActive;
import com.evdevex.zhuike.train.di.TrainInjector;

import app.presenter2.EmptyStateView;
import app.presenter2.PagedListPresenter;

import app.train.databinding.DocListFragmentBinding;

import doc.DocListViewModel;
public final class TrainDocListFragment extends TrainListFragmentWithActive<DocListViewModel> {
    private DocListFragmentBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_train_doc_list, container, false);
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this);
        binding.setDocModel(getViewModel());
        initLoadSir(binding.trainFragmentList.refreshLayout);
        getViewModel().getLoadSir().setCallBack(EmptyStateView.class, (context, view) ->
                showEmptyHint(
                        context,
                        view
                )
        );
        return binding.getRoot();
    }

    private static void showEmptyHint(Context context, View view) {
        TextView text = view.findViewById(R.id.text);
        // Empty-state text telling the user that no records exist yet.
        text.setText("还没留下足迹！");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Hidden fragments are not resumed when shown again, so showing one refreshes here in
            // addition to onResume.
            getViewModel().refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getViewModel().refresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each tap opens DocActivity2 with the item's id and path; launching from the fragment
        // returns that activity's result to this fragment.
        getViewModel().getAdapter().setChildClickListener((position, t) -> DocActivity2.Companion.startFromFragment(this, t.getId(), t.getPath()));
    }

    @Override
    public void inject(TrainInjector component) {
        component.injectTrainDocListFragment(this);
    }
}
