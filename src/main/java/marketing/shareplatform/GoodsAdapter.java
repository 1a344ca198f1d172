/*
 * Binds a goods entry into a list row, setting the company logo, picture, brand, title and price,
 * plus controls shown only for managed items and four count-driven action buttons. Every
 * visibility is derived from the item's flags and counts. The five action views send the clicked
 * view, position and item to dispatchItemClick, while a tap on the row itself goes to
 * dispatchChildClick.
 */
package marketing.shareplatform;

import android.view.View;

import com.bumptech.glide.Glide;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.GoodsDto;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.SharingContentGoodsBinding;
import app.livedata.UrlUtilKt;

import kotlin.jvm.internal.Intrinsics;

public final class GoodsAdapter extends BindingRecyclerAdapter<SharingContentGoodsBinding, GoodsDto> {

    @Override
    public void bindViewHolderItem(BindingViewHolder<SharingContentGoodsBinding> holder, GoodsDto item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        SharingContentGoodsBinding bind = holder.binding;
        String companylogo = item.getCompanylogo();
        Glide.with(bind.tagImage)
                .load(companylogo != null ? UrlUtilKt.resolveUrl(companylogo) : null)
                .circleCrop()
                .into(bind.tagImage);
        // favoriteImage appears only when getIsnew() is true.
        bind.favoriteImage.setVisibility(item.getIsnew() ? View.VISIBLE : View.GONE);
        bind.brandText.setText(item.getCompanyname());
        String smallpic = item.getSmallpic();
        Glide.with(bind.shareImage)
                .load(smallpic != null ? UrlUtilKt.resolveUrl(smallpic) : null)
                .centerCrop()
                .into(bind.shareImage);
        bind.specText.setText(item.getTitle());
        bind.stockText.setText(item.getPrice());

        // goodsImage and shopText need getIsmanage(), and commentText also needs getIstop(), so an
        // item that is topped but not managed shows no commentText.
        bind.goodsImage.setVisibility(item.getIsmanage() ? View.VISIBLE : View.GONE);
        bind.commentText.setVisibility(item.getIsmanage() && item.getIstop() ? View.VISIBLE : View.GONE);
        bind.shopText.setVisibility(item.getIsmanage() ? View.VISIBLE : View.GONE);
        // The label is set whatever the visibility, so it is already correct whenever shopText
        // shows.
        bind.shopText.setText(item.getStaffshow() ? "员工可见" : "员工不可见");

        // Each count field shows its button only when above zero, and count tallies the visible
        // buttons. For example, qanums 3, marketnums 0, trainnums 0 and documentnums 2 gives count
        // 2, which hides bottomSpace.
        bind.originalPriceText.setVisibility(item.getQanums() > 0 ? View.VISIBLE : View.GONE);
        int count = 0;
        if (bind.originalPriceText.getVisibility() == View.VISIBLE) {
            count++;
        }
        bind.salesText.setVisibility(item.getMarketnums() > 0 ? View.VISIBLE : View.GONE);
        if (bind.salesText.getVisibility() == View.VISIBLE) {
            count++;
        }
        bind.priceText.setVisibility(item.getTrainnums() > 0 ? View.VISIBLE : View.GONE);
        if (bind.priceText.getVisibility() == View.VISIBLE) {
            count++;
        }
        bind.titleText.setVisibility(item.getDocumentnums() > 0 ? View.VISIBLE : View.GONE);
        if (bind.titleText.getVisibility() == View.VISIBLE) {
            count++;
        }
        // The spacer is only shown when exactly one action button is visible.
        bind.bottomSpace.setVisibility(count == 1 ? View.VISIBLE : View.GONE);

        // This is the same condition as count being at least 1, so the divider and button row
        // vanish together when all four counts are zero or negative.
        if (item.getQanums() > 0 || item.getMarketnums() > 0 || item.getTrainnums() > 0 || item.getDocumentnums() > 0) {
            bind.lineView.setVisibility(View.VISIBLE);
            bind.rootLayout.setVisibility(View.VISIBLE);
        } else {
            bind.lineView.setVisibility(View.GONE);
            bind.rootLayout.setVisibility(View.GONE);
        }

        // Each listener reads the adapter position at tap time, not at bind time.
        holder.itemView.setOnClickListener(view -> dispatchChildClick(holder.getAdapterPosition(), item));

        bind.goodsImage.setOnClickListener(v -> dispatchItemClick(v, holder.getAdapterPosition(), item));
        bind.salesText.setOnClickListener(v -> dispatchItemClick(v, holder.getAdapterPosition(), item));
        bind.priceText.setOnClickListener(v -> dispatchItemClick(v, holder.getAdapterPosition(), item));
        bind.originalPriceText.setOnClickListener(v -> dispatchItemClick(v, holder.getAdapterPosition(), item));
        bind.titleText.setOnClickListener(v -> dispatchItemClick(v, holder.getAdapterPosition(), item));
    }

    /**
     * Defers entirely to the base implementation.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
