/*
 * Binds each company entry into a list row. If the entry has a logo, it is passed through
 * UrlUtilKt.resolveUrl and Glide loads it as a circle. The name fills the text view, and a tap on
 * the row reports the item through dispatchChildClick.
 */
package marketing.shareplatform;

import com.bumptech.glide.Glide;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.CompanyDto;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemSharingCompanyBinding;
import app.livedata.UrlUtilKt;

import kotlin.jvm.internal.Intrinsics;

public final class CompanyAdapter extends BindingRecyclerAdapter<ItemSharingCompanyBinding, CompanyDto> {

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemSharingCompanyBinding> holder, CompanyDto item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        String logo = item.getLogo();
        Glide.with(holder.binding.imageView)
                .load(logo != null ? UrlUtilKt.resolveUrl(logo) : null)
                .circleCrop()
                .into(holder.binding.imageView);
        holder.binding.textView.setText(item.getName());
        // The position is read with getAdapterPosition when the tap happens rather than at bind
        // time, so it reflects where the row is at that moment.
        holder.binding.getRoot().setOnClickListener(v ->
                dispatchChildClick(holder.getAdapterPosition(), item)
        );
    }
}
