/*
 * Binds id-name pairs as single-choice rows, showing each name. Only the row whose position equals
 * the selected position gets the selected state and a visible icon.
 */
package app.marketing3;

import android.view.View;

import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.PopupListItemBinding;

public final class IdNameAdapter extends BindingRecyclerAdapter<PopupListItemBinding, IdNameBean> {

    /**
     * Defaults to 0, so the first row shows as selected until setSelectedPosition is called.
     */
    private int selectedPosition;

    @Override
    public void bindViewHolderItem(BindingRecyclerAdapter.BindingViewHolder<PopupListItemBinding> holder, IdNameBean item) {
        holder.binding.check.setText(item.name);
        holder.binding.check.setSelected(selectedPosition == holder.getAdapterPosition());
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.binding.icon.setVisibility(View.VISIBLE);
        } else {
            holder.binding.icon.setVisibility(View.GONE);
        }
    }
    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Rebinds every row, which clears the old mark and shows the new one.
        this.notifyDataSetChanged();
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
}
