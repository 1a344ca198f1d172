/*
 * Binds each share-record entity to its row by passing it to the item binding's record variable,
 * which leaves display to the layout. Its package-private constructor is used by
 * MarketingTaskShareRecordActivity.createAdapter.
 */
package com.evdevex.zhuike.marketing.ui.module.marketing;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.MarketingTaskShareRecordItemBinding;

import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskShareRecordEntity;

import kotlin.jvm.internal.Intrinsics;

public final class MarketingTaskShareRecordAdapter extends BindingRecyclerAdapter<MarketingTaskShareRecordItemBinding, MarketingTaskShareRecordEntity> {
    @Override
    public void bindViewHolderItem(BindingRecyclerAdapter.BindingViewHolder<MarketingTaskShareRecordItemBinding> bindingViewHolder, MarketingTaskShareRecordEntity marketingTaskShareRecordEntity) {
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(marketingTaskShareRecordEntity, "item");
        bindingViewHolder.binding.setRecord(marketingTaskShareRecordEntity);
    }

    MarketingTaskShareRecordAdapter() {
    }
}
