/*
 * Shows a list of image URLs as center-cropped banner cells and opens a full preview when a cell
 * is tapped. Each bound item is resolved through resolveUrl and loaded into the cell's banner view
 * with Glide. The click handler installed at bind time calls openPreview. openPreview passes the
 * whole item list and the tapped cell's position to the preview screen.
 */
package app.gallery;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.evdevex.zhuike.marketing.ui.module.image.ImagePreviewActivity2;

import java.util.ArrayList;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.GoodsBannerItemBinding;
import app.livedata.UrlUtilKt;

import kotlin.jvm.internal.Intrinsics;

public final class ImageGridAdapter extends BindingRecyclerAdapter<GoodsBannerItemBinding, String> {

    private static final void openPreview(final ImageGridAdapter adapter, final BindingViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        ImagePreviewActivity2.Launcher launcher = ImagePreviewActivity2.Companion;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        // The items are copied into a new ArrayList, so the preview keeps its own list. The
        // position is read at click time, not at bind time, so it reflects later moves.
        launcher.start(context, new ArrayList(adapter.getItems()), holder.getAdapterPosition());
    }

    public void bindViewHolderItem(final BindingViewHolder<GoodsBannerItemBinding> holder, String item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        String url = UrlUtilKt.resolveUrl(item);
        ((RequestBuilder)Glide.with(holder.binding.banner).load(url).centerCrop()).into(holder.binding.banner);
        // Each bind replaces the previous listener on the recycled view, and it captures the
        // holder rather than a fixed index.
        holder.itemView.setOnClickListener((View.OnClickListener)(new  View.OnClickListener() {
            public final void onClick(View view) {
                ImageGridAdapter.openPreview(ImageGridAdapter.this, holder, view);
            }
        }));
    }
}
