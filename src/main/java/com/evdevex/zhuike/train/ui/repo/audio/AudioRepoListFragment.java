/*
 * Shows a refreshable list of audio repository items, optionally limited to one goods id that is
 * read lazily from the fragment arguments. onCreateView binds the layout, hands the goods id to
 * the view model as its category and attaches the loading state to the refresh layout.
 * onViewCreated then shows the search bar only when there is no goods id, starts the first refresh
 * and sends item clicks to the audio player along with the whole list. Companion.newInstance
 * supplies the id under the same "GoodsId" key that the lazy reads.
 */
package com.evdevex.zhuike.train.ui.repo.audio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.base.TrainListFragmentWithActive;
import com.evdevex.zhuike.train.data.model.bean.AudioRepoAtList;
import com.evdevex.zhuike.train.di.TrainInjector;
import com.evdevex.zhuike.train.ui.play.PlayingAudioActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.train.databinding.AudioRepoFragmentBinding;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.anko.internals.AnkoInternals;

import app.train.AudioListViewModel;

public final class AudioRepoListFragment extends TrainListFragmentWithActive<AudioListViewModel> {

    public AudioRepoListFragment() {
        super();
    }

    // 声明获取传入 GoodsId 参数的懒加载
    private final Lazy<Long> goodsIdLazy = LazyKt.lazy(new Function0<Long>() {
        @Override
        public Long invoke() {
            // Resolved once, on first use. Bundle.getLong yields 0 when the key is absent, so the
            // result is null only when the fragment has no arguments bundle at all.
            Bundle arguments = getArguments();
            return arguments != null ? arguments.getLong("GoodsId") : null;
        }
    });
    // 数据绑定变量
    private AudioRepoFragmentBinding binding;

    // region LIFECYCLE

    // 重写onCreateView方法
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // 通过DataBindingUtil.inflate方法加载布局文件，生成AudioRepoFragmentBinding对象
        ViewDataBinding binding1 = DataBindingUtil.inflate(inflater, R.layout.fragment_train_audio_repo, container, false);
        // 类型转换
        binding = (AudioRepoFragmentBinding) binding1;
        // 设置binding的生命周期所有者
        binding.setLifecycleOwner(this);
        // Set here, before refresh() in onViewCreated, so the first load already uses this
        // category. A null id is passed through unchanged.
        getViewModel().setCategoryId(getGoodsId());
        // 通过binding的trainFragmentList字段，获取其中的refreshLayout对象
        SmartRefreshLayout refreshLayout = binding.listContent.refreshLayout;
        // 初始化加载界面，传入refreshLayout对象
        initLoadSir(refreshLayout);
        // 设置binding的viewModel字段为getViewModel()的返回值
        binding.setViewModel(getViewModel());
        // 返回binding的根布局
        ViewDataBinding binding2 = binding;
        return binding2.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fragment built through newInstance always has an id and hides the search bar. One made
        // with the bare constructor has no arguments, so the id is null and the bar is shown.
        binding.searchLayout.setVisibility(getGoodsId() == null ? View.VISIBLE : View.GONE);
        binding.searchLayout.setOnViewClickListener(clickedView -> openSearch(this, clickedView));
        // Runs after onCreateView has already given the view model its category id.
        getViewModel().refresh();
        // 注册 item 点击监听事件
        getViewModel().getAdapter().setOnItemClickListener(new Function2<List<AudioRepoAtList>, AudioRepoAtList, Unit>() {
            @Override
            public Unit invoke(List<AudioRepoAtList> list, AudioRepoAtList audioRepoAtList) {
                onItemClick(list, audioRepoAtList);
                return Unit.INSTANCE;
            }

            // Opens the player with the full list passed to the click callback plus the clicked
            // item's id.
            public void onItemClick(List<AudioRepoAtList> datas, AudioRepoAtList item) {
                // 打开播放界面
                startActivity(PlayingAudioActivity.PlayingAudioCompanion.createIntentWithDefaults(PlayingAudioActivity.Companion, requireContext(), datas, item.getId(), 0, null, null, 56, null));
            }
        });
    }

    // 重写
    @Override
    public void inject(TrainInjector component) {
        component.injectAudioRepoListFragment(this);
    }

    // endregion

    // region PRIVATE

    private static void openSearch(@NonNull AudioRepoListFragment fragment, View view) {
        // 创建一个 Pair 数组用于存储传递的参数
        Pair[] params = new Pair[0];
        // The empty Pair array means the search screen is started with no extras.
        AnkoInternals.internalStartActivity(fragment.requireContext(), AudioRepoSearchActivity.class, params);// 打开搜索界面
    }

    private Long getGoodsId() {
        return goodsIdLazy.getValue();
    }

    // endregion

    // region TYPE

    // The companion for static
    public static final class Companion {

        @NonNull
        public AudioRepoListFragment newInstance(long goodsId) {
            Bundle bundle = new Bundle();
            // Same key that goodsIdLazy reads. A goods id of 0 is stored as it is, so it still
            // counts as present and the search bar stays hidden.
            bundle.putLong("GoodsId", goodsId);
            AudioRepoListFragment fragment = new AudioRepoListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    // endregion

    public static final Companion companion = new Companion();

    @Override
    public void clearViewCache() {
        viewCache30.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache once the view hierarchy is torn down, after the base class has
        // run its own onDestroyView.
        clearViewCache();
    }

    /**
     * Insertion-ordered map from Integer keys to views, emptied by clearViewCache on every
     * onDestroyView.
     */
    public Map<Integer, View> viewCache30 = new LinkedHashMap();
}
