/*
 * Binds staff rows for a batch-selection list. Each row shows the member's name, job name and a
 * gender icon beside the name, plus the avatar. A radio icon on the right shows whether the member
 * is in the selection list supplied by the caller. The adapter only reads that list and never
 * changes it.
 */
package adapters;

import android.text.TextUtils;
import android.view.View;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.IncludeContactPersonBinding;
import app.databinding.ItemBatchesOperateBinding;
import app.image3.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

public final class StaffAdapter extends BindingRecyclerAdapter<ItemBatchesOperateBinding, StaffsBean> {
    /**
     * Starts empty, so every radio shows unchecked until setSelectItems is called.
     */
    private List<StaffsBean> selectedItems = new ArrayList<>();

    @Override
    public void bindViewHolderItem(BindingRecyclerAdapter.BindingViewHolder<ItemBatchesOperateBinding> holder, StaffsBean item) {
        int resId;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        IncludeContactPersonBinding contactPerson = holder.binding.contactPerson;
        Intrinsics.checkNotNull(contactPerson);
        contactPerson.phoneText.setText(item.name);
        IncludeContactPersonBinding contactPerson2 = holder.binding.contactPerson;
        Intrinsics.checkNotNull(contactPerson2);
        contactPerson2.nameText.setText(item.job_name);
        // The sex field is compared with two literal values. Any other value, including null
        // (TextUtils.equals accepts null), leaves resId at 0.
        if (TextUtils.equals(item.sex, "男")) {
            resId = R.drawable.man;
        } else {
            resId = TextUtils.equals(item.sex, "女") ? R.drawable.woman : 0;
        }
        IncludeContactPersonBinding contactPerson3 = holder.binding.contactPerson;
        Intrinsics.checkNotNull(contactPerson3);
        // The selection radio is always shown.
        contactPerson3.rightIcon.setVisibility(View.VISIBLE);
        IncludeContactPersonBinding contactPerson4 = holder.binding.contactPerson;
        Intrinsics.checkNotNull(contactPerson4);
        // The icon goes in the right-hand slot (the arguments are left, top, right, bottom). A
        // resId of 0 clears it, so a reused row loses any previous gender icon.
        contactPerson4.phoneText.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
        IncludeContactPersonBinding contactPerson5 = holder.binding.contactPerson;
        Intrinsics.checkNotNull(contactPerson5);
        ImageLoader.loadUrl(contactPerson5.avatar, item.icon);
        IncludeContactPersonBinding contactPerson6 = holder.binding.contactPerson;
        Intrinsics.checkNotNull(contactPerson6);
        // contains uses equals, so an item counts as selected if an equal bean is in the list,
        // even when it is a different instance.
        contactPerson6.rightIcon.setImageResource(this.selectedItems.contains(item) ? R.drawable.normal_radio_checked : R.drawable.normal_radio_unchecked);
    }

    public final void setSelectItems(List<StaffsBean> selectItems) {
        Intrinsics.checkNotNullParameter(selectItems, "selectItems");
        // Keeps a reference to the caller's list, so later changes to that list show up on the
        // next bind. No refresh is triggered here.
        this.selectedItems = selectItems;
    }
}
