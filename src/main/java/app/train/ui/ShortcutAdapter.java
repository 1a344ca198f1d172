/*
 * Binds shortcut items, each giving an icon, title, count value and count label, straight into the
 * collection row layout.
 */
package app.train.ui;

import androidx.annotation.NonNull;

import app.adapter.BindingRecyclerAdapter;

import app.train.databinding.ItemTrainingTaskAtCollectionBinding;

public final class ShortcutAdapter
    extends BindingRecyclerAdapter<ItemTrainingTaskAtCollectionBinding, ShortcutAdapter.ShortcutItem> {

  public interface ShortcutItem {

    int getIconRes();

    CharSequence getTitle();

    String getCountValue();

    String getCountLabel();

    /** Shared implementation of {@link ShortcutItem#getCountLabel()}. */
    enum CountLabels {
      /**
       * No constants: the enum only holds the static helper.
       */
      ;

      public static String countLabel(ShortcutItem item) {
        // Built from getCountValue, so a value of "12" gives "共12个".
        return "共" + item.getCountValue() + "个";
      }
    }
  }

  @Override public void bindViewHolderItem(
      @NonNull BindingViewHolder<ItemTrainingTaskAtCollectionBinding> holder, ShortcutItem item) {
    ItemTrainingTaskAtCollectionBinding binding = holder.binding;
    binding.setItem(item);
  }
}
