/*
 * Binds each MaterialShareRecordBean to its row by handing the bean to the row's generated
 * data-binding object, leaving the layout to display its fields.
 */
package com.evdevex.zhuike.marketing.ui.module.more.material;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemMaterialShareRecordBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialShareRecordAdapter extends BindingRecyclerAdapter<ItemMaterialShareRecordBinding, MaterialShareRecordBean> {
    @Override
    public void bindViewHolderItem(BindingRecyclerAdapter.BindingViewHolder<ItemMaterialShareRecordBinding> bindingViewHolder, MaterialShareRecordBean materialShareRecordBean) {
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(materialShareRecordBean, "item");
        bindingViewHolder.binding.setShareRecord(materialShareRecordBean);
    }

    /**
     * Package-private, so only code in this package, such as
     * MaterialShareRecordActivity.createAdapter, can create it.
     */
    MaterialShareRecordAdapter() {
    }
}
