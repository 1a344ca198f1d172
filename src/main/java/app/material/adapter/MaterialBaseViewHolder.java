/*
 * Base list cell for materials that turns clicks on its child views into actions. Subclasses
 * implement bind and attach the listener from createClickListener. A click on the share-record
 * view or the link view starts an activity from the item view's context, and a click on the share
 * view is forwarded to the share listener the adapter set.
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

public abstract class MaterialBaseViewHolder extends RecyclerView.ViewHolder {
    private ListRecyclerAdapter.ItemClickListener<MaterialBean> shareListener;
    private ListRecyclerAdapter.ChildClickListener<MaterialBean> actionListener;

    public MaterialBaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
    }

    /**
     * Chooses the action by the clicked view's id; views with any other id do nothing.
     */
    private static void onItemClick(MaterialBaseViewHolder holder, MaterialBean item, View view) {
        switch (view.getId()) {
            case R.id.share_record:
                holder.openShareRecord(item);
                break;
            case R.id.share_to:
                holder.dispatchShare(view, item);
                break;
            case R.id.url_link:
                holder.openUrl(item);
                break;
            default:
                break;
        }
    }

    public final View.OnClickListener createClickListener(MaterialBean item) {
        MaterialBaseViewHolder holder = this;
        // The listener holds the item given at bind time, so every bind needs a new listener for
        // the current item.
        return view -> onItemClick(holder, item, view);
    }

    /**
     * Does nothing until setShareListener has been called. The position comes from
     * getAdapterPosition at click time, not at bind time.
     */
    public final void dispatchShare(View v, MaterialBean item) {
        ListRecyclerAdapter.ItemClickListener<MaterialBean> listener = shareListener;
        if (listener != null) {
            listener.onItemClick(v, getAdapterPosition(), item);
        }
    }

    public final void openShareRecord(MaterialBean item) {
        Context context = itemView.getContext();
        // The record screen is opened for the item's id.
        context.startActivity(MaterialShareRecordActivity.Companion.createIntent(context, item.getId()));
    }

    public final void openUrl(MaterialBean item) {
        Context context = itemView.getContext();
        // The web page is opened for the item's URL.
        context.startActivity(BaseWebViewActivity.generateIntent(context, item.getUrl()));
    }

    /**
     * Called for each item shown; implementations must attach createClickListener(item) so that
     * child clicks work.
     */
    public abstract void bind(MaterialBean item);

    /**
     * This class stores the action listener but never calls it; subclasses or the adapter read it
     * through this getter.
     */
    public final ListRecyclerAdapter.ChildClickListener<MaterialBean> getActionListener() {
        return actionListener;
    }

    public final void setShareListener(ListRecyclerAdapter.ItemClickListener<MaterialBean> listener) {
        this.shareListener = listener;
    }

    public final void setActionListener(ListRecyclerAdapter.ChildClickListener<MaterialBean> listener) {
        this.actionListener = listener;
    }
}
