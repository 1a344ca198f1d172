/*
 * Shows each department entity's name in the departmentName view of its row; no other field of the
 * entity is bound, and rows take no click handling here.
 */
package adapters;

import com.evdevex.zhuike.marketing.data.model.entity.DepartmentEntity;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.DepartmentSelectedBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DepartmentAdapter extends BindingRecyclerAdapter<DepartmentSelectedBinding, DepartmentEntity> {

    @Override
    public void bindViewHolderItem(BindingRecyclerAdapter.BindingViewHolder<DepartmentSelectedBinding> holder, DepartmentEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.binding.departmentName.setText(item.name);
    }
}
