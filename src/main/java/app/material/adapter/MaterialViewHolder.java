/*
 * Base row holder for material lists: subclasses implement bind and can attach the listener from
 * createClickListener to their buttons. That listener sends share taps to the item click listener
 * set through setClickListener. For the record and link buttons it opens the share record or web
 * page screen directly. When no click listener has been set, the dispatch methods drop the event.
 */
package app.material.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseWebViewActivity;
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean;
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialShareRecordActivity;

import app.adapter.ListRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

public abstract class MaterialViewHolder extends RecyclerView.ViewHolder {

    /**
     * Null until the adapter calls setClickListener.
     */
    private ListRecyclerAdapter.ItemClickListener<MaterialBean> clickListener;
    private ListRecyclerAdapter.ChildClickListener<MaterialBean> longClickListener;

    public MaterialViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");

    }

    public abstract void bind(MaterialBean item);

    /**
     * Each call builds a new listener bound to the given item, so it belongs in bind, where the
     * current item is known.
     */
    public final View.OnClickListener createClickListener(MaterialBean item) {
        Intrinsics.checkNotNullParameter(item, "item");

        return v -> onButtonClick(MaterialViewHolder.this, item, v);
    }

    private static final void onButtonClick(MaterialViewHolder viewHolder, MaterialBean item, View v) {
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // Ids other than share, record and link are ignored.
        switch (v.getId()) {
            case R.id.share_to:
                Intrinsics.checkNotNullExpressionValue(v, "v");
                viewHolder.dispatchShareClick(v, item);
                break;
            case R.id.share_record:
                viewHolder.openShareRecord(item);
                break;
            case R.id.url_link:
                viewHolder.openWebLink(item);
                break;
        }
    }

    /**
     * Uses the position passed in, whereas dispatchShareClick reads the holder's current position.
     */
    public final void dispatchClick(View v, int adapterPosition, MaterialBean item) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(item, "item");

        ListRecyclerAdapter.ItemClickListener<MaterialBean> itemClickListener = this.clickListener;

        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, adapterPosition, item);
        }
    }

    public final void dispatchShareClick(View v, MaterialBean item) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(item, "item");

        ListRecyclerAdapter.ItemClickListener<MaterialBean> itemClickListener = this.clickListener;

        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, getAdapterPosition(), item);
        }
    }

    public final void openShareRecord(MaterialBean item) {
        Intrinsics.checkNotNullParameter(item, "item");

        final Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");

        context.startActivity(MaterialShareRecordActivity.Companion.createIntent(context, item.getId()));
    }

    public final void openWebLink(MaterialBean item) {
        Intrinsics.checkNotNullParameter(item, "item");

        final Context context = this.itemView.getContext();
        context.startActivity(BaseWebViewActivity.generateIntent(context, item.getUrl()));
    }

    /**
     * Reports through clickListener with the given position, the same path dispatchClick takes.
     */
    public final void dispatchLongClick(View v, int adapterPosition, MaterialBean item) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(item, "item");

        ListRecyclerAdapter.ItemClickListener<MaterialBean> itemClickListener = this.clickListener;

        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, adapterPosition, item);
        }


    }

    public final ListRecyclerAdapter.ChildClickListener<MaterialBean> getLongClickListener() {
        return this.longClickListener;
    }

    public final void setLongClickListener(ListRecyclerAdapter.ChildClickListener<MaterialBean> childClickListener) {
        this.longClickListener = childClickListener;
    }

    public final void setClickListener(ListRecyclerAdapter.ItemClickListener<MaterialBean> itemClickListener) {
        this.clickListener = itemClickListener;
    }

}
