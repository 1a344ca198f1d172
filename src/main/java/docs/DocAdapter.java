/*
 * Binds each document item into a list row. The name goes to the stock view, the content to the
 * title, and the resolved picture URL is loaded into the cover with Glide.
 */
package docs;

import com.bumptech.glide.Glide;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.goodssrelation.doc.DocDto;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemGoodsRelationDocBinding;
import app.livedata.UrlUtilKt;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DocAdapter extends BindingRecyclerAdapter<ItemGoodsRelationDocBinding, DocDto> {

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemGoodsRelationDocBinding> holder, DocDto item) {
        holder.binding.stock.setText(item.getName());
        holder.binding.title.setText(item.getContent());

        // The picture path goes through resolveUrl before Glide loads it, so the value returned by
        // getPic is not used as the URL directly.
        Glide.with(holder.binding.cover).load(UrlUtilKt.resolveUrl(item.getPic())).into(holder.binding.cover);

        // ctime is in seconds
        holder.binding.price.setText(
                item.getFilesize() + "  " + new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(item.getCtime() * 1000)
        );
    }

}
