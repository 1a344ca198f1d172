/*
 * Binds theme items straight into the theme row layout, leaving all field display to the binding.
 */
package app.train.ui;

import androidx.annotation.NonNull;

import app.adapter.BindingRecyclerAdapter;

import app.train.databinding.ItemTrainingTaskAtThemeBinding;

public final class ThemeAdapter
    extends BindingRecyclerAdapter<ItemTrainingTaskAtThemeBinding, ThemeAdapter.ThemeItem> {
  /**
   * Adds no members; gives this adapter its own item type over ThemeCardItem.
   */
  public interface ThemeItem extends app.train.adapter.ThemeCardItem {
  }

  @Override public void bindViewHolderItem(
      @NonNull BindingViewHolder<ItemTrainingTaskAtThemeBinding> holder,
      ThemeItem item) {
    ItemTrainingTaskAtThemeBinding binding = holder.binding;
    binding.setItem(item);
  }
}
