/*
 * Binds IdName rows and highlights the row equal to the selected item.
 */
package app.train.ui;

import androidx.annotation.NonNull;

import app.adapter.BindingRecyclerAdapter;

import app.train.databinding.TaskCateItemBinding;

import com.evdevex.zhuike.train.data.model.bean.IdName;

import java.util.Objects;

public final class IdNameAdapter extends BindingRecyclerAdapter<TaskCateItemBinding, IdName> {

  private IdName selectedItem;

  public void setSelectedItem(IdName item) {
    selectedItem = item;
    // Rebinds all rows because both the previously and newly selected rows must change their
    // highlight.
    notifyDataSetChanged();
  }

  @Override public void bindViewHolderItem(@NonNull BindingViewHolder<TaskCateItemBinding> holder,
      IdName item) {
    TaskCateItemBinding binding = holder.binding;
    binding.setItem(item);
    // Matching uses IdName's equals, so an equal copy of the selection also shows as selected.
    binding.setSelected(Objects.equals(item, selectedItem));
    binding.executePendingBindings();
  }
}
