/*
 * Binds the nested child-department list inside one top-level row of DepartmentAdapter2, sharing
 * that adapter's selection mode, selected list and listener. A tap toggles the child in the shared
 * list using the parent's single-select and multi-select rules. It then refreshes the parent
 * adapter rather than this one, because the parent rebuilds every nested list when it rebinds.
 */
package adapters;

import android.view.View;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.DepartmentEntity;

import java.util.List;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemMoveSelectNextDepartmentBinding;

public final class SubDepartmentAdapter extends BindingRecyclerAdapter<ItemMoveSelectNextDepartmentBinding, DepartmentEntity> {
    private final boolean singleSelect;
    /**
     * This is the same List instance the parent held when this adapter was built. Changes made
     * here are therefore seen by the parent and by sibling nested lists.
     */
    private List<DepartmentEntity> selectedItems;
    private final DepartmentAdapter2.ItemSelectListener itemSelectListener;
    private final DepartmentAdapter2 departmentAdapter;

    public SubDepartmentAdapter(boolean isSingleSelect, List<DepartmentEntity> selectItems, DepartmentAdapter2 departmentAdapter, DepartmentAdapter2.ItemSelectListener itemSelectListener) {
        super();
        this.singleSelect = isSingleSelect;
        this.selectedItems = selectItems;
        this.departmentAdapter = departmentAdapter;
        this.itemSelectListener = itemSelectListener;
    }

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemMoveSelectNextDepartmentBinding> holder, DepartmentEntity item) {
        holder.binding.nameText.setText(item.name);
        holder
            .binding
            .iconImage
            .setImageResource(selectedItems.contains(item)
                                    ? R.drawable.normal_radio_checked
                                    : R.drawable.normal_radio_unchecked);
        // The whole item layout takes the tap, not only the radio icon.
        holder.binding.itemLayout.setOnClickListener(v -> toggleSelection(this, item, v));
    }

    /**
     * Example in single-select with A selected: tapping child C makes the list [C], and A loses
     * its check after the parent refresh. In multi-select, a second tap on C removes it again, and
     * the listener is called on both taps.
     */
    private static void toggleSelection(SubDepartmentAdapter adapter, DepartmentEntity item, View view) {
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
        // Refresh the parent list so every nested list redraws its selection
        adapter.departmentAdapter.notifyDataSetChanged();
    }
}
