/*
 * Binds each person entry to an executor row, handing the whole item to the layout binding.
 */
package app.marketing.adapter2;

import app.databinding.ItemExecutorsBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * 人员列表适配器
 */
public final class UserAdapter extends app.adapter.BindingRecyclerAdapter<ItemExecutorsBinding, UserAdapter.UserItem> {

    @Override
    public void bindViewHolderItem(
            app.adapter.BindingRecyclerAdapter.BindingViewHolder<ItemExecutorsBinding> holder,
            UserItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.binding.setExecutor(item);
    }

    /**
     * Supplies what a person row shows: an image, a name, and whether its check mark is visible.
     */
    public interface UserItem {
        String userImage();

        String userName();

        boolean isShowCheck();
    }
}
