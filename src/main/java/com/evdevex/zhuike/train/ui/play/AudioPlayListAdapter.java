/*
 * Shows the rows of the player page's play list and keeps them in step with the shared view model.
 * The constructor subscribes to the start-item id, to the list itself and to the downloaded ids,
 * each tied to the given lifecycle owner, so it must run on the main thread as observe requires.
 * Binding records where the current start item sits. The id observer uses that record to redraw
 * the old highlight, then finds and redraws the new one.
 */
package com.evdevex.zhuike.train.ui.play;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import app.adapter.BindingRecyclerAdapter;
import app.train.databinding.ItemDialogAudioPlayListBinding;

import com.evdevex.zhuike.train.data.model.bean.play.AudioPlayList;

import java.util.Objects;

/**
 * 音视频播放列表适配器
 */
public final class AudioPlayListAdapter extends BindingRecyclerAdapter<ItemDialogAudioPlayListBinding, AudioPlayList> {
    private final AudioPlayViewModel viewModel;//播放页的视图模型
    private final LifecycleOwner lifecycleOwner;//列表所在页面的生命周期归属者
    public AudioPlayListAdapter(AudioPlayViewModel vm, LifecycleOwner lifecycleOwner) {
        viewModel = vm;
        this.lifecycleOwner = lifecycleOwner;
        //在列表中，只要起播项改变了，就需要及时更新列表的高亮选中效果
        vm.getPlayInitId().observe(lifecycleOwner, id -> {
            //先刷新之前选中的项
            if (selectedPosition != -1) notifyItemChanged(selectedPosition);
            // A linear scan by id; if no row matches, only the previously recorded row is
            // refreshed.
            int newSelectedPosition = -1;
            for (int i = 0; i < items.size(); i++) {
                if (Objects.equals(items.get(i).getId(), id)) {
                    newSelectedPosition = i;
                    break;
                }
            }
            if (newSelectedPosition != -1) notifyItemChanged(newSelectedPosition);
        });
        //在列表中，目录列表发生切换，需要即时更新
        vm.getPlayList().observe(lifecycleOwner, this::setItems);
        //监听已下载项目的变化
        vm.getDownloadedDetailIds().observe(lifecycleOwner, ids -> notifyDataSetChanged());
    }

    @Override
    public BindingViewHolder<ItemDialogAudioPlayListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The model and lifecycle owner are the same for every row, so they are set once per
        // holder here; the row's own item is set in bindViewHolderItem.
        BindingViewHolder<ItemDialogAudioPlayListBinding> holder = super.onCreateViewHolder(parent, viewType);
        holder.binding.setPlayModel(viewModel);//沿用外部的播放model
        holder.binding.setLifecycleOwner(lifecycleOwner);//使用当前页面的视图生命周期管理
        return holder;
    }
    private int selectedPosition = -1;//记录当前起播项的位置，便于刷新高亮显示
    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemDialogAudioPlayListBinding> holder, AudioPlayList item) {
        holder.binding.setPlayList(item);
        // Applies the new item at once instead of on the next frame, so a recycled row is not
        // drawn with its previous item's data first.
        holder.binding.executePendingBindings();
        if (Objects.equals(viewModel.getPlayInitId().getValue(), item.getId())) {
            selectedPosition = holder.getAdapterPosition();
        }
    }
}
