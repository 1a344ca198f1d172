/*
 * Binds section rows by showing only each item's name in the contact department layout. This
 * adapter sets no click handling.
 */
package adapters;

import com.evdevex.zhuike.marketing.data.model.entity.SectionBean;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemContactDepartmentBinding;

public final class SectionAdapter extends BindingRecyclerAdapter<ItemContactDepartmentBinding, SectionBean> {
    public SectionAdapter() {
        super();
    }

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemContactDepartmentBinding> holder, SectionBean item) {
        holder.binding.nameView.setText(item.name);
    }
}
