/*
 * Builds the training page as a fixed list of three sections, shortcuts, themes and tasks, each
 * bound into the same section row and filling its own inner list. The constructor observes each
 * section's non-null channel keys for the owner's lifecycle and rebinds that section's position on
 * every change; binding reads the current channel values to set the editing and selectable flags
 * before the section fills its content. The setters forward data and listeners to the matching
 * section or its inner adapter, and most return this for chaining.
 */
package app.train.ui;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.adapter.BindingRecyclerAdapter;
import app.adapter.ListRecyclerAdapter.ChildClickListener;

import app.train.databinding.ItemTrainingTaskMultipleBinding;

import cache.ChannelLiveDataHolder;

import com.evdevex.zhuike.train.data.model.bean.TrainTask;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
/** An adapter showing all types of training items in a training page. */
public final class TrainSectionAdapter
    extends BindingRecyclerAdapter<ItemTrainingTaskMultipleBinding, TrainSectionAdapter.SectionItem<?>> {

  /**
   * One row of the page; getIcon and getTitle feed the row binding and bindContent fills its inner
   * list.
   */
  public interface SectionItem<T> {

    Drawable getIcon();

    String getTitle();

    /** Key of a channel whose changes rebind this section, or null. */
    String getObserverKey();

    /** Key of a second channel whose changes rebind this section, or null. */
    String getSecondaryKey();

    void bindContent(BindingViewHolder<ItemTrainingTaskMultipleBinding> holder);
  }

  private final ShortcutSection shortcutSection;
  private final ThemeSection themeSection;
  private final TaskSection taskSection;

  public TrainSectionAdapter(LifecycleOwner lifecycleOwner) {
    shortcutSection = new ShortcutSection();
    themeSection = new ThemeSection();
    taskSection = new TaskSection();

    List<SectionItem<?>> items =
        CollectionsKt.listOf(new SectionItem<?>[] {shortcutSection, themeSection, taskSection});
    // Positions are the list indices, so the shortcut, theme and task sections are rows 0, 1 and
    // 2, which the observers below rely on.
    setItems(items);
    int count = items.size();
    for (int i = 0; i < count; i += 1) {
      // Copied into a final local so each lambda keeps its own position; for the task section both
      // of its observers notify row 2.
      final int finalPos = i;
      SectionItem<?> item = items.get(i);
      String observerKey = item.getObserverKey();
      if (observerKey != null) {
        // LiveData drops this observer when the owner is destroyed.
        ChannelLiveDataHolder.INSTANCE.getLiveData(observerKey)
            .observe(lifecycleOwner, state -> notifyItemChanged(finalPos));
      }
      String secondaryKey = item.getSecondaryKey();
      if (secondaryKey != null) {
        ChannelLiveDataHolder.INSTANCE.getLiveData(secondaryKey)
            .observe(lifecycleOwner, state -> notifyItemChanged(finalPos));
      }
    }
  }

  public TrainSectionAdapter setFavoriteCounts(int audio, int video) {
    List<ShortcutAdapter.ShortcutItem> shortcutItems = CollectionsKt.listOf(
        new ShortcutAdapter.ShortcutItem[] {new FavoriteAudioItem(audio), new FavoriteVideoItem(video)});
    // Replaces both shortcut items, so each call rebuilds the entries from the two counts.
    shortcutSection.getAdapter().setItems(shortcutItems);
    return this;
  }

  public TaskSection getTaskSection() {
    return taskSection;
  }

  public TrainSectionAdapter setShortcutClickListener(
      ChildClickListener<ShortcutAdapter.ShortcutItem> onItemClickListener) {
    shortcutSection.getAdapter().setChildClickListener(onItemClickListener);
    return this;
  }

  public TrainSectionAdapter setTaskClickListener(ChildClickListener<TrainTask> onItemClickListener) {
    taskSection.getAdapter().setChildClickListener(onItemClickListener);
    return this;
  }

  public TrainSectionAdapter setThemeClickListener(
      ChildClickListener<ThemeAdapter.ThemeItem> onItemClickListener) {
    themeSection.getAdapter().setChildClickListener(onItemClickListener);
    return this;
  }

  public TrainSectionAdapter setTasks(List<TrainTask> list, boolean isEditing) {
    taskSection.getAdapter().updateItems(isEditing, list);
    return this;
  }

  public TrainSectionAdapter setThemes(List<? extends ThemeAdapter.ThemeItem> list) {
    themeSection.getAdapter().setItems(list);
    return this;
  }

  /**
   * The shortcut section takes no section click listener.
   */
  public void setSectionClickListener(Function1<? super SectionItem<?>, Unit> onClickListener) {
    themeSection.setItemClickListener(onClickListener);
    taskSection.setItemClickListener(onClickListener);
  }

  public void setTaskManageClickListener(Function0<Unit> onClickListener) {
    taskSection.setManageClickListener(onClickListener);
  }

  @Override public void bindViewHolderItem(
      @NonNull BindingViewHolder<ItemTrainingTaskMultipleBinding> holder, SectionItem<?> item) {
    ItemTrainingTaskMultipleBinding binding = holder.binding;
    binding.setItem(item);
    String observerKey = item.getObserverKey();
    if (observerKey != null) {
      Integer value = ChannelLiveDataHolder.INSTANCE.getLiveData(observerKey).getValue();
      // A missing value counts as off; any non-zero value, such as 1, turns editing on.
      binding.setEditing(value != null && value != 0);
    }
    String secondaryKey = item.getSecondaryKey();
    if (secondaryKey != null) {
      Integer value = ChannelLiveDataHolder.INSTANCE.getLiveData(secondaryKey).getValue();
      // Same rule for the secondary channel, driving the selectable flag.
      binding.setSelectable(value != null && value != 0);
    }
    // Runs last, after the flags, and resets the inner list's decorations, layout and adapter for
    // the current holder.
    item.bindContent(holder);
  }
}
