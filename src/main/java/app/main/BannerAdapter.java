/*
 * Endless banner carousel adapter. Each item's icon URL is resolved and loaded with Glide,
 * center-cropped with 12dp rounded corners. Positions wrap around the item list, so the user can
 * keep scrolling without reaching an end.
 */
package app.main;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.evdevex.zhuike.marketing.data.model.entity.BannerListBean;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemHomeBannerImageBinding;
import app.livedata.DensityUtil;
import app.livedata.UrlUtilKt;

public final class BannerAdapter extends BindingRecyclerAdapter<ItemHomeBannerImageBinding, BannerListBean> {
    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemHomeBannerImageBinding> holder, BannerListBean item) {
        Glide.with(holder.binding.ivBanner)
                .load(UrlUtilKt.resolveUrl(item.icon))
                .transform(new CenterCrop(), new GranularRoundedCorners(DensityUtil.dpToPx(12), DensityUtil.dpToPx(12), DensityUtil.dpToPx(12), DensityUtil.dpToPx(12)))
                .into(holder.binding.ivBanner);
    }

    @Override
    public int getItemCount() {
        if (items.isEmpty())
            return 0;
        // A nonempty list reports Integer.MAX_VALUE rows so the list appears unbounded, and
        // getItem maps each position back into range.
        return Integer.MAX_VALUE;
    }

    @Override
    public BannerListBean getItem(int i) {
        // For example, with 3 banners, position 7 maps to item 7 % 3 = 1.
        return super.getItem(i % items.size());
    }
}
