/*
 * Binds chat group header cells, each either a member with avatar and name or an add or delete
 * action icon, picking the cell's layout from the item's type code.
 */
package adapters;

import android.view.View;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.ChatGroupStaffBean;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.GroupHeaderItemBinding;
import app.image3.ImageLoader;

public final class ChatGroupStaffAdapter extends BindingRecyclerAdapter<GroupHeaderItemBinding, ChatGroupStaffBean> {
    public ChatGroupStaffAdapter() {
        super();
    }

    /**
     * A type other than 0, 1 or 2 matches no case, so the cell keeps whatever visibility and
     * content the holder had from its previous bind.
     */
    @Override
    public void bindViewHolderItem(BindingViewHolder<GroupHeaderItemBinding> holder, ChatGroupStaffBean item) {
        // Type 0 is a member, 1 the add button, 2 the delete button
        switch (item.type) {
        case 0: {
            ImageLoader.loadUrl(holder.binding.avatar, item.icon);
            holder.binding.name.setText(item.name);
            setItemVisibility(holder, true, false);
        } break;
        case 1: {
            setItemVisibility(holder, false, true);
            // The icon drawable is set on every action bind because a recycled holder may still
            // carry the other action's drawable.
            holder.binding.icon.setImageResource(R.drawable.qunpeopleadd);
        } break;
        case 2: {
            setItemVisibility(holder, false, true);
            holder.binding.icon.setImageResource(R.drawable.qunpeopledelete);
        } break;
        }
    }

    /**
     * Hides views with GONE rather than INVISIBLE so the hidden part takes no space in the cell;
     * avatar and name always switch together.
     */
    public void setItemVisibility(BindingViewHolder<GroupHeaderItemBinding> holder, boolean showNameAndAvatar, boolean showIcon) {
        holder.binding.name.setVisibility(showNameAndAvatar ? View.VISIBLE : View.GONE);
        holder.binding.avatar.setVisibility(showNameAndAvatar ? View.VISIBLE : View.GONE);
        holder.binding.icon.setVisibility(showIcon ? View.VISIBLE : View.GONE);
    }
}
