/*
 * Binds permission options as a single-choice list. The item equal to selectedItem shows its label
 * in the app color with a visible marker image, and every other item shows dark text and no
 * marker.
 */
package adapters;

import android.content.Context;

import com.evdevex.library.R;
import com.evdevex.zhuike.marketing.data.model.entity.StaffPermissionBean;

import java.util.Objects;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemStaffPermissionBinding;
import org.jetbrains.anko.CustomViewPropertiesKt;
import binding.visibility.ViewUtils;

public final class StaffPermissionAdapter extends BindingRecyclerAdapter<ItemStaffPermissionBinding, StaffPermissionBean> {
    private StaffPermissionBean selectedItem;

    public StaffPermissionAdapter() {
        super();
    }

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemStaffPermissionBinding> holder, StaffPermissionBean item) {
        final ItemStaffPermissionBinding binding = holder.binding;
        final Context context = binding.getRoot().getContext();
        binding.label.setText(item.name);
        // Objects.equals lets a null selection match nothing unless the item is also null.
        // Matching otherwise uses the bean's own equals.
        CustomViewPropertiesKt.setTextColor(binding.label, context.getResources().getColor(Objects.equals(selectedItem, item) ? R.color.app_color : R.color.color333));
        ViewUtils.setViewVisible(binding.image, Objects.equals(selectedItem, item));
    }

    /**
     * Does not redraw, so the caller has to notify the adapter before the highlight moves.
     */
    public void setSelectedItem(StaffPermissionBean item) {
        this.selectedItem = item;
    }
}
