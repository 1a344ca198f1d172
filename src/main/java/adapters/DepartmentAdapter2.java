/*
 * Shows a two-level department picker in which each top-level row holds its own nested list of
 * child departments, and both levels read and write one shared list of selected departments. A tap
 * on a row or a child toggles that department in the list, calls the optional listener and
 * refreshes this top-level adapter. That refresh rebinds every row, and each rebind builds a new
 * child adapter with the new check marks. Set the selection mode, list and listener before rows
 * bind, because each bind copies their current values into the child adapter.
 */
package adapters;

import android.view.View;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.DepartmentEntity;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemMoveSelectDepartmentBinding;

import java.util.ArrayList;
import java.util.List;

public final class DepartmentAdapter2 extends BindingRecyclerAdapter<ItemMoveSelectDepartmentBinding, DepartmentEntity> {
    private boolean singleSelect;
    /**
     * Shared by reference with every child adapter, and contains and remove depend on
     * DepartmentEntity equality. Passing a new list to setSelectedItems replaces the reference,
     * and only child adapters built after that use it.
     */
    private List<DepartmentEntity> selectedItems = new ArrayList<>();
    private boolean showCheck;
    private ItemSelectListener itemSelectListener;

    public DepartmentAdapter2() {
        super();
    }

    public void setItemSelectListener(ItemSelectListener itemSelectClick) {
        this.itemSelectListener = itemSelectClick;
    }

    public void setSelectedItems(List<DepartmentEntity> selectItems) {
        this.selectedItems = selectItems;
    }

    public void setShowCheck(boolean isShowCheck) {
        this.showCheck = isShowCheck;
        // This setter redraws at once. Changes from the other setters show only on the next bind.
        notifyDataSetChanged();
    }

    public void setSingleSelect(boolean isSingleSelect) {
        this.singleSelect = isSingleSelect;
    }

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemMoveSelectDepartmentBinding> holder, DepartmentEntity item) {
        holder.binding.name.setText(item.name);
        holder.binding.leftImage.setVisibility(showCheck ? View.VISIBLE : View.GONE);
        holder
            .binding
            .rightImage
            .setImageResource(selectedItems.contains(item)
                                    ? R.drawable.normal_radio_checked
                                    : R.drawable.normal_radio_unchecked);
        holder.binding.list.setFocusable(false);
        // Child departments share the selection list and listener with this adapter
        SubDepartmentAdapter departmentAdapter = new SubDepartmentAdapter(singleSelect,
                                                                          selectedItems,
                                                                          this,
                                                                          itemSelectListener);
        holder.binding.list.setAdapter(departmentAdapter);
        // The nested list shows item.son, which is passed in again on each bind.
        departmentAdapter.setItems(item.son);
        holder.binding.container.setOnClickListener(v -> toggleSelection(this, item, v));
        // A tap on the row toggles selection. A tap on the left check image skips that and goes to
        // the base class's generic item-click dispatch, with the adapter position read at tap
        // time.
        holder
            .binding
            .leftImage
            .setOnClickListener(v -> forwardCheckClick(this, holder, item, v));
    }

    /**
     * In single-select mode the list is cleared and the item added, so tapping a selected item
     * leaves it selected. In multi-select mode membership flips. Example in multi-select with [A]
     * selected: tapping A gives [], and tapping B gives [A, B]. The listener is called for both
     * adds and removes.
     */
    private static void toggleSelection(DepartmentAdapter2 adapter, DepartmentEntity item, View view) {
        if (adapter.singleSelect) {
            adapter.selectedItems.clear();
            adapter.selectedItems.add(item);
        } else if (adapter.selectedItems.contains(item)) {
            adapter.selectedItems.remove(item);
        } else {
            adapter.selectedItems.add(item);
        }
        if (adapter.itemSelectListener != null) {
            adapter.itemSelectListener.onItemSelected(item);
        }
        // A full refresh is needed because nested adapters are rebuilt only when their parent row
        // rebinds.
        adapter.notifyDataSetChanged();
    }

    private static void forwardCheckClick(DepartmentAdapter2 adapter, BindingViewHolder holder, DepartmentEntity item, View view) {
        adapter.dispatchItemClick(view, holder.getAdapterPosition(), item);
    }

    public interface ItemSelectListener {
        void onItemSelected(DepartmentEntity department);
    }
}
