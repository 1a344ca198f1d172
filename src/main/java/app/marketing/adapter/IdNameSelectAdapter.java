/*
 * Shows id/name entries as checked text rows, marking the entry whose id matches selectedItem as
 * selected in the primary colour and drawing the rest in white.
 */
package app.marketing.adapter;

import android.graphics.Color;
import android.widget.CheckedTextView;

import com.evdevex.library.R;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;

import app.adapter.BindingListAdapter;
import app.databinding.CateItemBinding;

public class IdNameSelectAdapter extends BindingListAdapter<CateItemBinding, IdNameBean> {

    /**
     * Matched by id only, so any object with the same id counts as selected; assigning it does not
     * rebind rows by itself.
     */
    public IdNameBean selectedItem;

    @Override
    public void bindItem(CateItemBinding binding, IdNameBean data) {

        // The row layout's root must be a CheckedTextView or this cast fails.
        final CheckedTextView tvName = (CheckedTextView) binding.getRoot();

        binding.setItem(data);

        binding.setSelected(selectedItem != null && selectedItem.id == data.id);

        tvName.setTextColor(binding.isSelected() ? binding.getRoot().getContext().getResources().getColor(R.color.colorPrimary) : Color.WHITE);

    }

    @Override
    public long getItemId(int position) {
        return getItem(position).id;
    }

}
