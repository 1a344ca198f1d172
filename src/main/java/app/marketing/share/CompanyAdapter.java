/*
 * Binds each company into a cooperative-company row: a circular logo, the name, a product-count
 * line, and a link view shown only when the company has a URL. Taps on the link view go to
 * itemClickListener. Taps anywhere else on the row go through dispatchChildClick. Both pass the
 * item and the holder's adapter position.
 */
package app.marketing.share;

import android.view.View;

import com.bumptech.glide.Glide;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.CompanyDto;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemCooperativeCompanyBinding;
import app.livedata.UrlUtilKt;

public final class CompanyAdapter extends BindingRecyclerAdapter<ItemCooperativeCompanyBinding, CompanyDto> {

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemCooperativeCompanyBinding> holder, CompanyDto item) {
        ItemCooperativeCompanyBinding binding = holder.binding;
        String logo = item.getLogo();
        // A null logo loads null into Glide instead of passing it to resolveUrl.
        Glide.with(binding.logoImage).load(logo != null ? UrlUtilKt.resolveUrl(logo) : null).circleCrop().into(binding.logoImage);
        binding.descText.setText(item.getName());
        binding.statusText.setText("产品数量：" + item.getGoodscount());
        CharSequence url = item.getUrl();
        // Null and empty URLs both hide the link view.
        binding.nameText.setVisibility(url == null || url.length() == 0 ? View.GONE : View.VISIBLE);
        // The position is read when the tap happens, not when the row is bound, so it follows the
        // holder if rows have moved since binding.
        binding.nameText.setOnClickListener(view -> itemClickListener.onItemClick(
                binding.nameText, holder.getAdapterPosition(), item
        ));
        binding.getRoot().setOnClickListener(view -> dispatchChildClick(holder.getAdapterPosition(), item));
    }
}
