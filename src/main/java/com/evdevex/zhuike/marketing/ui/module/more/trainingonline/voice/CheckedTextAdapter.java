/*
 * Keeps its own list of checked items alongside the adapter's items. Binding shows the check image
 * when an item is in that list. A click toggles the item's membership, rebinds that row, then runs
 * the normal click listener. Membership uses equals, so items checked elsewhere match displayed
 * items only when T's equals treats them as equal.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemCheckedTextViewBinding;

/**
 * Multiple-choice list of texts: a tap checks or unchecks a row, the check mark shows on checked
 * rows.
 */
public final class CheckedTextAdapter<T extends CheckedTextAdapter.ICheckedText> extends BindingRecyclerAdapter<ItemCheckedTextViewBinding, T> {
    /** 可勾选的文本 */
    public interface ICheckedText {
        String checkText();
    }

    private final ArrayList<T> checkedItems = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so callers see later toggles.
     */
    public ArrayList<T> getCheckedItems() {
        return checkedItems;
    }

    public void setCheckedItems(List<? extends T> items) {
        checkedItems.clear();
        if (items != null) {
            checkedItems.addAll(items);
        }
        // Rebinds every row, since any row's mark may change; a null argument clears all checks.
        notifyDataSetChanged();
    }

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemCheckedTextViewBinding> holder, T item) {
        holder.binding.setText(item.checkText());
        holder.binding.imageView.setVisibility(checkedItems.contains(item) ? View.VISIBLE : View.INVISIBLE);
        holder.binding.executePendingBindings();
    }

    @Override
    protected void dispatchChildClick(int pos, T model) {
        // remove returns false when the item is absent, so this one call both unchecks a present
        // item and checks a missing one.
        if (!checkedItems.remove(model)) {
            checkedItems.add(model);
        }
        notifyItemChanged(pos);
        // The super call comes after the toggle, so the click listener already sees the new state.
        super.dispatchChildClick(pos, model);
    }
}
