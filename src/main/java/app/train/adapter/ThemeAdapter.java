/*
 * Binds train themes into rows and marks only the last row as selected. The selected flag compares
 * the holder's position with the list's last index, e.g. with four themes only position 3 is
 * selected. On an empty list the last index is -1, so no row matches.
 */
package app.train.adapter;

import app.adapter.BindingRecyclerAdapter;
import app.train.databinding.ItemTrainThemeBinding;

import com.evdevex.zhuike.train.data.model.bean.TrainTheme;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.model.TrainThemeAdapter;
public final class ThemeAdapter extends BindingRecyclerAdapter<ItemTrainThemeBinding, TrainTheme> {
    @Override
    public void bindViewHolderItem(BindingRecyclerAdapter.BindingViewHolder<ItemTrainThemeBinding> holder, TrainTheme item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemTrainThemeBinding binding = holder.binding;
        binding.setItem(item);
        binding.setSelected(holder.getAdapterPosition() == CollectionsKt.getLastIndex(this.items));
    }

    public interface ThemeItem extends TrainThemeAdapter.ThemeItem, ThemeContentItem {
    }
}
