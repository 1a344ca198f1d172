/*
 * Shows the user's collected videos, opens the player when a row is tapped, and removes a video
 * from the collection after a long press or a swipe once the user confirms in a dialog. The view
 * model owns the adapter and its item list. Each remove handler reads the item, removes it from
 * that list, notifies the adapter and then asks the view model to cancel the collection by video
 * id. Neither dialog can be dismissed by back or an outside touch, so the user must answer with
 * one of its two buttons.
 */
package com.evdevex.zhuike.train.ui.repo.video;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.train.adapter.VideoCoverAdapter.VideoItem;
import com.evdevex.zhuike.train.base.TrainListActivity;
import com.evdevex.zhuike.train.di.TrainInjector;
import com.evdevex.zhuike.train.ui.play.PlayingVideoActivity;

import app.presenter2.SwipeCallback;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import videorepo.CollectionVideoListViewModel;

public final class CollectionVideoListActivity extends TrainListActivity<CollectionVideoListViewModel> {

    public Map<Integer, View> views3 = new LinkedHashMap();

    /** Item click listener: plays the video. */
    private static final void onItemClick(CollectionVideoListActivity collectionVideoListActivity, int position, VideoItem videoItem) {
        // Only the video id goes into the intent; the tapped position is not used.
        collectionVideoListActivity.startActivity(PlayingVideoActivity.newIntent(collectionVideoListActivity, videoItem.getId()));
    }

    /** Item long click listener: asks before removing the video from the collection. */
    private static final void onItemLongClick(CollectionVideoListActivity collectionVideoListActivity, int position, VideoItem videoItem) {
        // The button handlers get the position captured at long-press time, so they assume the
        // list has not shifted between the press and the confirm.
        new AlertDialog.Builder(collectionVideoListActivity).setMessage("是否确定取消收藏?")
                .setPositiveButton("确定", (dialogInterface, which) -> onConfirmRemove(position, collectionVideoListActivity, dialogInterface, which))
                .setNegativeButton("取消", (dialogInterface, which) -> onCancelRemove(collectionVideoListActivity, dialogInterface, which))
                .setCancelable(false).show();
    }

    private static final void onCancelRemove(CollectionVideoListActivity collectionVideoListActivity, DialogInterface dialogInterface, int which) {
        // Nothing was removed, so a full redraw is enough to leave the list as it was.
        collectionVideoListActivity.getViewModel().getAdapter().notifyDataSetChanged();
    }

    private static final void onConfirmRemove(int position, CollectionVideoListActivity collectionVideoListActivity, DialogInterface dialogInterface, int which) {
        // The item is read before the removal, because afterwards index position points at the next item.
        VideoItem videoItem = (VideoItem) collectionVideoListActivity.getViewModel().getAdapter().getItem(position);
        // The list is changed before notifyItemRemoved so the adapter's count already matches when
        // the RecyclerView animates the removal. For example, removing index 2 from [a, b, c, d]
        // leaves [a, b, d], and the saved item c supplies the id for cancelCollection.
        collectionVideoListActivity.getViewModel().getAdapter().getItems().remove(position);
        collectionVideoListActivity.getViewModel().getAdapter().notifyItemRemoved(position);
        collectionVideoListActivity.getViewModel().cancelCollection(videoItem.getId());
    }

    private static final void onConfirmSwipeRemove(RecyclerView.ViewHolder viewHolder, CollectionVideoListActivity collectionVideoListActivity, DialogInterface dialogInterface, int which) {
        // The position is read when the user confirms, not when the row was swiped, and the same
        // read, remove, notify order as the long-press path follows.
        int adapterPosition = viewHolder.getAdapterPosition();
        VideoItem videoItem = (VideoItem) collectionVideoListActivity.getViewModel().getAdapter().getItem(adapterPosition);
        collectionVideoListActivity.getViewModel().getAdapter().getItems().remove(adapterPosition);
        collectionVideoListActivity.getViewModel().getAdapter().notifyItemRemoved(adapterPosition);
        collectionVideoListActivity.getViewModel().cancelCollection(videoItem.getId());
    }

    /** Swiping back out of the dialog redraws the swiped row. */
    private static final void onCancelSwipeRemove(CollectionVideoListActivity collectionVideoListActivity, DialogInterface dialogInterface, int which) {
        // ItemTouchHelper leaves a swiped row moved out of view; the full redraw rebinds it so it
        // shows in place again.
        collectionVideoListActivity.getViewModel().getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle("收藏视频");
        getViewModel().getAdapter().setChildClickListener((position, videoItem) -> onItemClick(this, position, videoItem));
        getViewModel().refresh();
        getViewModel().getAdapter().setLongClickListener((position, videoItem) -> onItemLongClick(this, position, videoItem));
        // SwipeCallback is given SwipeRemoveListener as its function, which turns a swiped view
        // holder into the confirmation dialog.
        new ItemTouchHelper(new SwipeCallback(new SwipeRemoveListener())).attachToRecyclerView(getBinding().listBinding.recyclerView);
    }

    @Override
    public void inject(TrainInjector trainInjector) {
        trainInjector.injectCollectionVideoListActivity(this);
    }

    /** Lambda implementation: asks before removing a swiped video from the collection. */
    final class SwipeRemoveListener extends Lambda<Unit> implements Function1<RecyclerView.ViewHolder, Unit> {
        SwipeRemoveListener() {
            // Arity 1: the function takes one argument, the swiped view holder.
            super(1);
        }

        public final void onSwiped(RecyclerView.ViewHolder viewHolder) {
            // The dialog is built on the row's own context rather than on the activity reference.
            AlertDialog.Builder builder = new AlertDialog.Builder(viewHolder.itemView.getContext())
                    .setMessage("是否确定取消收藏?");
            AlertDialog.Builder builder1 = builder.setPositiveButton("确定", (dialogInterface, which) -> onConfirmSwipeRemove(viewHolder, CollectionVideoListActivity.this, dialogInterface, which));
            builder1.setNegativeButton("取消", (dialogInterface, which) -> onCancelSwipeRemove(CollectionVideoListActivity.this, dialogInterface, which)).setCancelable(false).show();
        }

        @Override
        public Unit invoke(RecyclerView.ViewHolder viewHolder) {
            onSwiped(viewHolder);
            // Function1 must return a value, so Unit.INSTANCE stands for no result.
            return Unit.INSTANCE;
        }
    }
}
