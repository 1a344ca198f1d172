/*
 * Binds staff into contact rows and shows the man avatar for Gender.Male and the woman avatar for
 * any other value.
 */
package app.marketing.adapter3;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.Gender;
import com.evdevex.zhuike.marketing.data.model.entity.IStaffBean;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ContactPersonItemBinding;

public class StaffGenderAdapter extends BindingRecyclerAdapter<ContactPersonItemBinding, IStaffBean> {

    @Override
    public void bindViewHolderItem(BindingViewHolder<ContactPersonItemBinding> holder, IStaffBean item) {
        holder.binding.setStaff(item);
        holder.binding.avatarView.setImageResource(
                item.gender() == Gender.Male ? R.drawable.man : R.drawable.woman);
    }
}
