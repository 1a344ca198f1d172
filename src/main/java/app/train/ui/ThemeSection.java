/*
 * Theme section of the training page: the theme adapter laid out as a horizontal strip with
 * spacing, plus a section click that reports this section to an outside listener. Both keys are
 * null, so the outer adapter never observes channels for it and never sets its editing or
 * selectable flags.
 */
package app.train.ui;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.BindingRecyclerAdapter.BindingViewHolder;

import app.train.databinding.ItemTrainingTaskMultipleBinding;

import app.ui.SpaceItemDecoration;

import com.evdevex.library.base.LibraryApplication;
import com.evdevex.zhuike.train.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.core.content.ContextCompat;

public final class ThemeSection implements TrainSectionAdapter.SectionItem<ThemeAdapter.ThemeItem> {
  private final ThemeAdapter adapter;
  /**
   * Null until set; section clicks are then ignored.
   */
  private Function1<? super TrainSectionAdapter.SectionItem<?>, Unit> itemClickListener;

  ThemeSection() {
    adapter = new ThemeAdapter();
  }

  @Override public Drawable getIcon() {
    return ContextCompat.getDrawable(LibraryApplication.application, R.drawable.training_icon_theme);
  }

  @Override public String getTitle() {
    return "主题";
  }

  @Override public String getObserverKey() {
    return null;
  }

  @Override public String getSecondaryKey() {
    return null;
  }

  public ThemeAdapter getAdapter() {
    return adapter;
  }

  public void setItemClickListener(
      Function1<? super TrainSectionAdapter.SectionItem<?>, Unit> itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  @Override public void bindContent(
      BindingViewHolder<ItemTrainingTaskMultipleBinding> holder) {
    // Drop decorations left from an earlier bind before adding the current one.
    int itemDecorationCount = holder.binding.recyclerView.getItemDecorationCount();
    // Removes decorations from the last index down so the ones still present keep valid indices.
    while (itemDecorationCount != 0) {
      itemDecorationCount--;
      holder.binding.recyclerView.removeItemDecorationAt(itemDecorationCount);
    }
    // Clearing first leaves exactly one spacing decoration after repeated binds.
    holder.binding
        .recyclerView.addItemDecoration(new SpaceItemDecoration(holder.binding.recyclerView.getContext(), 10, 0));
    // Horizontal and not reversed, so themes form a single scrolling row.
    holder.binding.recyclerView.setLayoutManager(
        new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
    holder.binding.recyclerView.setAdapter(getAdapter());
    holder.binding.setClickListener(view -> this.onItemClicked());
  }

  private void onItemClicked() {
    if (itemClickListener != null) {
      // Passes this section so a listener shared with the task section can tell them apart.
      itemClickListener.invoke(ThemeSection.this);
    }
  }
}
