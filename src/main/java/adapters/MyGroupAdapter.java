/*
 * Binds a list of the user's groups, showing each group's name, its member count and an icon
 * loaded from a URL.
 */
package adapters;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.MyGroupBean;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemMyGroupBinding;
import app.image3.ImageLoader;

public final class MyGroupAdapter extends BindingRecyclerAdapter<ItemMyGroupBinding, MyGroupBean> {
    public MyGroupAdapter() {
        super();
    }

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemMyGroupBinding> holder, MyGroupBean item) {
        holder.binding.nameText.setText(item.name);
        // The count text is item.nums followed directly by a localized suffix string, with no
        // separator added. For example, a nums of 12 gives "12" plus the suffix.
        holder
            .binding
            .countText
            .setText(item.nums + holder.binding.countText.getContext().getString(R.string.my_group_person));
        ImageLoader.loadUrl(holder.binding.iconImage, item.path);
    }
}
