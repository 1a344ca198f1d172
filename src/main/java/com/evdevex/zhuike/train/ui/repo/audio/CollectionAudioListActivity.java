/*
 * Lists collected audio items and lets the user open them or take them out of the collection. A
 * tap opens the player with the whole list, while a long press or a swipe asks for confirmation in
 * a dialog that cannot be cancelled. Confirming removes the row from the adapter data, notifies
 * the removal and passes the removed item's id to the view model's deleteVoice. Declining redraws
 * every row, which brings a swiped row back. The swipe path reads the position from the view
 * holder at confirm time; the long-press path uses the index captured at press time.
 */
package com.evdevex.zhuike.train.ui.repo.audio;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.train.base.TrainListActivity;
import com.evdevex.zhuike.train.data.model.bean.TrainVoice;
import com.evdevex.zhuike.train.di.TrainInjector;
import com.evdevex.zhuike.train.ui.play.PlayingAudioActivity;

import app.presenter2.SwipeCallback;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.train.TrainVoiceListViewModel;

public final class CollectionAudioListActivity extends TrainListActivity<TrainVoiceListViewModel> {

    public CollectionAudioListActivity() {
        super();
    }

    // region LIFECYCLE

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("收藏音频");
        // 注册 item 点击监听事件
        getViewModel().getAdapter().setChildClickListener((index, item) -> openVoice(this, index, item));
        getViewModel().refresh();
        // 注册取消收藏确认事件
        getViewModel().getAdapter().setLongClickListener((index, item) -> confirmCancelCollect(this, index, item));
        // 滑动删除
        ItemTouchHelper helper = new ItemTouchHelper(new SwipeCallback(deleteConfirmCallback));
        helper.attachToRecyclerView(getBinding().listBinding.recyclerView);
    }

    // 重写 inject 方法
    @Override
    public void inject(TrainInjector component) {
        component.injectCollectionAudioListActivity(this);
    }

    // endregion

    // region PRIVATE

    // 滑动后确认取消收藏的回调
    private final Function1<RecyclerView.ViewHolder, Unit> deleteConfirmCallback = new Function1<RecyclerView.ViewHolder, Unit>() {
        @Override
        public Unit invoke(RecyclerView.ViewHolder viewHolder) {
            showDeleteDialog(viewHolder);
            return Unit.INSTANCE;
        }

        // setCancelable(false) forces a choice, so a swiped row is never left in its swiped state
        // without either being removed or redrawn.
        private void showDeleteDialog(@NonNull RecyclerView.ViewHolder it) {
            new AlertDialog.Builder(it.itemView.getContext())
                    .setMessage("是否确定取消收藏?")
                    .setPositiveButton("确定", (dialog, which) -> removeItem(it, CollectionAudioListActivity.this, dialog, which))
                    .setNegativeButton("取消", (dialog, which) -> refreshAdapter(CollectionAudioListActivity.this, dialog, which))
                    .setCancelable(false)
                    .show();
        }

        private void removeItem(@NonNull RecyclerView.ViewHolder it, CollectionAudioListActivity activity, DialogInterface dialog, int which) {
            // The position is read when the user confirms, not when the swipe happened.
            int position = it.getAdapterPosition();
            // The item is fetched before removal, because removing first would shift the next item
            // into this slot. For example, removing position 2 of five leaves the former position
            // 3 at index 2.
            TrainVoice trainVoice = activity.getViewModel().getAdapter().getItem(position);
            activity.getViewModel().getAdapter().getItems().remove(position);
            activity.getViewModel().getAdapter().notifyItemRemoved(position);
            // Uses the id of the removed item, which was kept from before the list changed.
            activity.getViewModel().deleteVoice(trainVoice.getId());
        }

        private void refreshAdapter(CollectionAudioListActivity activity, DialogInterface dialog, int which) {
            // Rebinds all rows so the swiped row is drawn back in place.
            activity.getViewModel().getAdapter().notifyDataSetChanged();
        }
    };

    private static void openVoice(CollectionAudioListActivity activity, int index, TrainVoice item) {
        // 获取列表数据
        List<TrainVoice> data = activity.getViewModel().getAdapter().getItems();
        // 打开 PlayingAudioActivity
        activity.startActivity(PlayingAudioActivity.PlayingAudioCompanion.createIntentWithDefaults(PlayingAudioActivity.Companion, activity, data, item.getId(), 0, null, null, 56, null));
    }

    /**
     * The index comes from the long-press listener and is used unchanged if the user confirms.
     */
    private static void confirmCancelCollect(CollectionAudioListActivity activity, int index, TrainVoice item) {
        new AlertDialog.Builder(activity)
                .setMessage("是否确定取消收藏?")
                .setPositiveButton("确定", (dialog, which) -> removeCollection(index, activity, dialog, which))
                .setNegativeButton("取消", (dialog, which) -> refreshAdapter(activity, dialog, which))
                .setCancelable(false)
                .show();
    }

    private static void removeCollection(int index, CollectionAudioListActivity activity, DialogInterface dialog, int which) {
        // Read before remove(index), for the same shifting reason as in removeItem.
        TrainVoice trainVoice = activity.getViewModel().getAdapter().getItem(index);
        activity.getViewModel().getAdapter().getItems().remove(index);
        activity.getViewModel().getAdapter().notifyItemRemoved(index);
        activity.getViewModel().deleteVoice(trainVoice.getId());
    }

    private static void refreshAdapter(CollectionAudioListActivity activity, DialogInterface dialog, int which) {
        // Nothing was removed, so this only rebinds every row.
        activity.getViewModel().getAdapter().notifyDataSetChanged();
    }

    // endregion

    public Map<Integer, View> viewCache32 = new LinkedHashMap();
}
