/*
 * Shows each selected staff member as an avatar only, loaded from the member's icon URL through
 * ImageLoader, and lets the caller replace the whole item list in one call.
 */
package adapters;

import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean;

import java.util.List;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemBatchesHeadBinding;
import app.image3.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedStaffAdapter extends BindingRecyclerAdapter<ItemBatchesHeadBinding, StaffsBean> {
    @Override
    public void bindViewHolderItem(BindingRecyclerAdapter.BindingViewHolder<ItemBatchesHeadBinding> holder, StaffsBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ImageLoader.loadUrl(holder.binding.avatarImage, item.icon);
    }

    public final void setSelectItems(List<StaffsBean> selectItems) {
        Intrinsics.checkNotNullParameter(selectItems, "selectItems");
        // Replaces the base adapter's item list with the given list object itself. No change
        // notification is sent here, so the caller has to refresh the view.
        this.items = selectItems;
    }
}
