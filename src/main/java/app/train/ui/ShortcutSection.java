/*
 * Shortcut section of the training page, showing the shortcut adapter in a two-column grid. Icon,
 * title and both keys are null, so the outer adapter sets up no channel observers for it and
 * leaves its editing and selectable flags alone; the inner adapter is created once and reused on
 * every bind.
 */
package app.train.ui;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.BindingRecyclerAdapter.BindingViewHolder;

import app.train.databinding.ItemTrainingTaskMultipleBinding;

import app.ui.SpaceItemDecoration;

public final class ShortcutSection
    implements TrainSectionAdapter.SectionItem<ShortcutAdapter.ShortcutItem> {
  private final ShortcutAdapter adapter;

  ShortcutSection() {
    adapter = new ShortcutAdapter();
  }

  @Override public Drawable getIcon() {
    return null;
  }

  @Override public String getTitle() {
    return null;
  }

  @Override public String getObserverKey() {
    return null;
  }

  @Override public String getSecondaryKey() {
    return null;
  }

  public ShortcutAdapter getAdapter() {
    return adapter;
  }

  @Override public void bindContent(BindingViewHolder<ItemTrainingTaskMultipleBinding> holder) {
    // Drop decorations left from an earlier bind before adding the current one.
    int itemDecorationCount = holder.binding.recyclerView.getItemDecorationCount();
    // Removes from the last index down so the remaining indices stay valid.
    while (itemDecorationCount != 0) {
      itemDecorationCount--;
      holder.binding.recyclerView.removeItemDecorationAt(itemDecorationCount);
    }
    // Clearing first keeps a single spacing decoration however often the holder is rebound.
    holder.binding
        .recyclerView.addItemDecoration(new SpaceItemDecoration(holder.binding.recyclerView.getContext(), 10, 0));
    holder.binding
        .recyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));
    holder.binding.recyclerView.setAdapter(getAdapter());
  }
}
