/*
 * Binds teammate rows through data binding. Each bind passes the item to the layout, forces the
 * row to the unselected state and hides the second check mark.
 */
package adapters;

import android.view.View;

import com.evdevex.zhuike.marketing.data.model.entity.MateEntity;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemSelectMateBinding;

public final class MateAdapter extends BindingRecyclerAdapter<ItemSelectMateBinding, MateEntity> {
    public MateAdapter() {
        super();
    }

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemSelectMateBinding> holder, MateEntity item) {
        final ItemSelectMateBinding binding = holder.binding;
        binding.setMate(item);
        binding.setSelected(false);
        binding.secondCheck.setVisibility(View.GONE);
    }
}
