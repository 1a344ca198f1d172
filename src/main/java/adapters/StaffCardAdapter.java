/*
 * Binds staff cards in a contact layout with the name and a gender marker, job title, avatar and a
 * birthday icon. Taps on the outer avatar go to the base adapter's item-click dispatch.
 */
package adapters;

import android.text.TextUtils;
import android.view.View;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemContactStaffBinding;
import app.image3.ImageLoader;

public final class StaffCardAdapter extends BindingRecyclerAdapter<ItemContactStaffBinding, StaffsBean> {
    public StaffCardAdapter() {
        super();
    }

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemContactStaffBinding> holder, StaffsBean item) {
        // Despite the view names, phoneText receives the staff name and nameText receives the job
        // title.
        holder.binding.contactItem.phoneText.setText(item.name);
        holder.binding.contactItem.nameText.setText(item.job_name);
        // Only the two literal sex values choose a drawable. Anything else, null included, gives
        // 0, which removes the end drawable.
        int iconId = 0;
        if (TextUtils.equals(item.sex, "男")) {
            iconId = R.drawable.man;
        } else if (TextUtils.equals(item.sex, "女")) {
            iconId = R.drawable.woman;
        }
        holder
            .binding
            .contactItem
            .phoneText
            .setCompoundDrawablesWithIntrinsicBounds(0, 0, iconId, 0);
        ImageLoader.loadUrl(holder.binding.contactItem.avatar, item.icon);
        // The birthday icon is hidden when birthday_show is missing or negative
        holder
            .binding
            .contactItem
            .leftIcon
            .setVisibility((
                item.birthday_show != null ? Integer.parseInt(item.birthday_show) : -1
            ) < 0 ? View.INVISIBLE : View.VISIBLE);
        // Only the outer binding's avatar is clickable here, and the position is read when the tap
        // happens.
        holder.binding.avatar.setOnClickListener(v -> forwardItemClick(this, holder, item, v));
    }

    private static void forwardItemClick(StaffCardAdapter adapter, BindingViewHolder holder, StaffsBean item, View view) {
        adapter.dispatchItemClick(view, holder.getAdapterPosition(), item);
    }
}
