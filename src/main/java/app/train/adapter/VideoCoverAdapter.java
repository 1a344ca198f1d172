/*
 * Shows video covers in the theme row layout, overlays a centered play icon and marks the last row
 * as selected. The icon is added in onCreateViewHolder, once per holder, so rebinding a recycled
 * holder through bindViewHolderItem never stacks extra icons. Long presses go to the adapter's
 * long-click listener with the current position.
 */
package app.train.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.adapter.BindingRecyclerAdapter;
import app.adapter.ListRecyclerAdapter;
import app.train.databinding.ItemTrainThemeBinding;

import com.evdevex.zhuike.train.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.CustomLayoutPropertiesKt;
import org.jetbrains.anko.CustomViewPropertiesKt;

public final class VideoCoverAdapter extends BindingRecyclerAdapter<ItemTrainThemeBinding, VideoCoverAdapter.VideoItem> {

    /**
     * Always returns true, consuming the long press even when no listener is set.
     */
    private static final boolean onLongClickItem(VideoCoverAdapter adapter, BindingRecyclerAdapter.BindingViewHolder holder, VideoItem item, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(item, "$item");
        ListRecyclerAdapter.ItemLongClickListener<VideoItem> itemLongClickListener = adapter.longClickListener;
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemLongClick(holder.getAdapterPosition(), item);
            return true;
        }
        return true;
    }

    @Override
    public BindingRecyclerAdapter.BindingViewHolder<ItemTrainThemeBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent inflates the theme row; the icon is appended to the card root afterwards so
        // it draws above the children already there.
        BindingRecyclerAdapter.BindingViewHolder<ItemTrainThemeBinding> holder = super.onCreateViewHolder(parent, viewType);
        // centered play icon over the cover
        ImageView videoCoverView = new ImageView(holder.itemView.getContext());
        CustomViewPropertiesKt.setBackgroundResource(videoCoverView, R.drawable.project_cover_video);
        // Wrap-content size with Gravity.CENTER keeps the icon at its drawable's size in the
        // middle of the card.
        holder.binding.cardRoot.addView(videoCoverView, new FrameLayout.LayoutParams(CustomLayoutPropertiesKt.getWrapContent(), CustomLayoutPropertiesKt.getWrapContent(), Gravity.CENTER));
        Intrinsics.checkNotNullExpressionValue(holder, "super.onCreateViewHolder\u2026ravity.CENTER))\n        }");
        return holder;
    }

    @Override
    public void bindViewHolderItem(final BindingRecyclerAdapter.BindingViewHolder<ItemTrainThemeBinding> holder, final VideoItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemTrainThemeBinding binding = holder.binding;
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override // android.view.View.OnLongClickListener
            public final boolean onLongClick(View view) {
                return VideoCoverAdapter.onLongClickItem(VideoCoverAdapter.this, holder, item, view);
            }
        });
        // Only the last position is selected, e.g. with five videos only position 4.
        binding.setSelected(holder.getAdapterPosition() == CollectionsKt.getLastIndex(this.items));
        binding.setItem(item);
        binding.executePendingBindings();
    }

    /**
     * Video items are theme items, which lets them use the theme row binding.
     */
    public interface VideoItem extends ThemeAdapter.ThemeItem {
    }
}
