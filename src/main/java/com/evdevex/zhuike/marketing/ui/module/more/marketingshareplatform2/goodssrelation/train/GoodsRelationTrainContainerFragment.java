/*
 * Selecting a tab also updates the selected state of both tab views. Each tap builds a fresh list
 * fragment for the same goods id, so tapping the current tab reloads that list. All lists live in
 * this fragment's child fragment manager.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.goodssrelation.train;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.train.ui.repo.audio.AudioRepoListFragment;
import com.evdevex.zhuike.train.ui.repo.video.VideoRepoListFragment;

import app.databinding.FragmentGoodsRelationTrainContainerBinding;

/**
 * 培训库 tab of one goods item: tab_voice and tab_video swap the goods' training audio and video
 * lists in fragment_attach_layout. The audio list shows first.
 */
public final class GoodsRelationTrainContainerFragment extends Fragment {
    public static final Companion Companion = new Companion();
    private FragmentGoodsRelationTrainContainerBinding binding;

    public static final class Companion {
        private Companion() {
        }

        /** Stores goodsId under "GoodsId", the key onViewCreated reads. */
        public final GoodsRelationTrainContainerFragment create(long goodsId) {
            Bundle bundle = new Bundle();
            bundle.putLong("GoodsId", goodsId);
            GoodsRelationTrainContainerFragment fragment = new GoodsRelationTrainContainerFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_goods_relation_train_container, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was not built through Companion.create or
        // otherwise given arguments.
        long goodsId = requireArguments().getLong("GoodsId");
        // tvSecond is tab_voice and tvFirst is tab_video
        binding.tvSecond.setOnClickListener(v -> showTab(binding.tvSecond, AudioRepoListFragment.companion.newInstance(goodsId)));
        binding.tvFirst.setOnClickListener(v -> showTab(binding.tvFirst, VideoRepoListFragment.factory.newInstance(goodsId)));
        // Only on first creation. After recreation the child fragment manager restores whichever
        // list was showing, and this call would otherwise replace it with the audio list.
        if (savedInstanceState == null) {
            showTab(binding.tvSecond, AudioRepoListFragment.companion.newInstance(goodsId));
        }
    }

    private void showTab(TextView tab, Fragment fragment) {
        // Exactly one of the two tab views ends up selected, the one passed in.
        binding.tvFirst.setSelected(tab == binding.tvFirst);
        binding.tvSecond.setSelected(tab == binding.tvSecond);
        // The child fragment manager keeps the lists scoped to this fragment's lifecycle instead
        // of the activity's.
        getChildFragmentManager().beginTransaction().replace(binding.container.getId(), fragment).commit();
    }
}
