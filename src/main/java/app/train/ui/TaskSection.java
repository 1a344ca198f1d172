/*
 * Task section of the training page: a vertical list of training tasks with dividers, a section
 * click that reports this section, and a manage area. Its two keys are observed by the outer
 * adapter, which rebinds this section when either channel changes and derives its editing and
 * selectable flags from them. Listeners are set from outside and read when content is bound, so a
 * manage listener set after a bind only shows the manage area on the next bind.
 */
package app.train.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.BindingRecyclerAdapter.BindingViewHolder;

import app.train.databinding.ItemTrainingTaskMultipleBinding;

import com.evdevex.library.base.LibraryApplication;
import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.data.model.bean.TrainTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.core.content.ContextCompat;

public final class TaskSection implements TrainSectionAdapter.SectionItem<TrainTask> {
  private final TrainTaskAdapter adapter;
  /**
   * Called with this section when the section is clicked; may be null.
   */
  private Function1<? super TrainSectionAdapter.SectionItem<?>, Unit> itemClickListener;
  private Function0<Unit> manageClickListener;

  TaskSection() {
    adapter = new TrainTaskAdapter();
  }

  @Override public Drawable getIcon() {
    return ContextCompat.getDrawable(LibraryApplication.application, R.drawable.training_icon_task);
  }

  @Override public String getTitle() {
    return "任务";
  }

  @Override public String getObserverKey() {
    return "traintask";
  }

  @Override public String getSecondaryKey() {
    return "managetraintask";
  }

  public TrainTaskAdapter getAdapter() {
    return adapter;
  }

  @Override public void bindContent(BindingViewHolder<ItemTrainingTaskMultipleBinding> holder) {
    // Drop decorations left from an earlier bind before adding the current one.
    int itemDecorationCount = holder.binding.recyclerView.getItemDecorationCount();
    while (itemDecorationCount != 0) {
      itemDecorationCount--;
      holder.binding.recyclerView.removeItemDecorationAt(itemDecorationCount);
    }
    // The loop above leaves this divider as the only decoration.
    holder.binding
        .recyclerView.addItemDecoration(
        new DividerItemDecoration(holder.binding.recyclerView.getContext(), DividerItemDecoration.VERTICAL));
    holder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView
        .getRootView()
        .getContext()));
    holder.binding.recyclerView.setAdapter(getAdapter());
    holder.binding.setClickListener(view -> this.onItemClicked());
    // Without a manage listener the manage area is hidden rather than left clickable.
    if (manageClickListener == null) {
      holder.binding.taskManagerLayout.setVisibility(View.GONE);
    } else {
      holder.binding.taskManagerLayout.setVisibility(View.VISIBLE);
      holder.binding
          .taskManagerLayout.setOnClickListener(view -> this.onManageClicked());
    }
  }

  private void onManageClicked() {
    if (manageClickListener != null) {
      manageClickListener.invoke();
    }
  }

  private void onItemClicked() {
    if (itemClickListener != null) {
      // Passes the section itself so a shared listener can tell which section was clicked.
      itemClickListener.invoke(TaskSection.this);
    }
  }

  public void setItemClickListener(
      Function1<? super TrainSectionAdapter.SectionItem<?>, Unit> itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  public void setManageClickListener(Function0<Unit> manageClickListener) {
    this.manageClickListener = manageClickListener;
  }
}
