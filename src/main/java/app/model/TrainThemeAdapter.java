/*
 * Binds training themes into cards. Long presses are forwarded to the base adapter's long-click
 * listener, and unread themes are marked with a cover that a flag can turn off.
 */
package app.model;

import android.view.View;

import androidx.annotation.NonNull;

import com.evdevex.zhuike.marketing.data.model.entity.TrainTheme;
import app.adapter.BindingRecyclerAdapter;
import app.train.adapter.ThemeCardItem;
import app.adapter.ListRecyclerAdapter;
import app.databinding.ItemTrainThemeBinding;
import kotlin.jvm.internal.Intrinsics;
public final class TrainThemeAdapter extends BindingRecyclerAdapter<ItemTrainThemeBinding, TrainTheme> {
    /**
     * Starts true; when false, no cover shows whatever isread says.
     */
    private boolean showUnread = true;

    @Override
    public void bindViewHolderItem(@NonNull BindingRecyclerAdapter.BindingViewHolder<ItemTrainThemeBinding> holder, @NonNull TrainTheme item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemTrainThemeBinding binding = holder.binding;
        // Set again on each bind, replacing the earlier listener. It returns true with or without
        // a listener, so the long press is always consumed.
        binding.getRoot().setOnLongClickListener(v -> {
            ListRecyclerAdapter.ItemLongClickListener<TrainTheme> itemLongClickListener = longClickListener;
            if (itemLongClickListener != null) {
                itemLongClickListener.onItemLongClick(holder.getAdapterPosition(), item);
                return true;
            }
            return true;
        });
        binding.subtitle.setText(item.name);
        binding.count.setText(item.title);
        binding.title.setText(item.content);
        binding.date.setText(item.vnumb);
        binding.tag.setText(item.ctime);
        // INVISIBLE rather than GONE keeps the card layout the same for read and unread themes.
        binding.cover.setVisibility(item.isread == 0 && showUnread ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Affects rows at their next bind; no notify call is made here.
     */
    public final void setShowUnread(boolean showUnread) {
        this.showUnread = showUnread;
    }

    /**
     * The shared theme card item: id, title and cover image.
     */
    public interface ThemeItem extends ThemeCardItem {
    }
}
