/*
 * Binds self-marketing entries to list rows, and each row holds a nested list of visitors.
 * onCreateViewHolder gives each row its own visitor adapter once. bindViewHolderItem then fills
 * the texts, toggles the count button and the unread cover, and rewires the click handlers on
 * every bind. Opening an article marks it read and redraws the list. Tapping the title copies the
 * name and opens a share dialog, while the count button forwards to the item click listener.
 */
package marketing.article;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.SelfMarketingBean;
import com.evdevex.zhuike.marketing.data.model.entity.ShareInfoEntity;
import com.evdevex.zhuike.marketing.ui.base.BaseWebViewActivity;
import com.evdevex.zhuike.marketing.ui.dialog.ShareDialog;
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.WxArticleWatcherActivity;
import com.yl.lib.privacy_proxy.PrivacyProxyCall;

import app.adapter.BindingRecyclerAdapter;
import app.common2.ToastUtils;
import app.databinding.ItemSelfMarketingBinding;
import app.ui.SpaceItemDecoration;
import app.marketing2.SelfMarketingAdapter.VisitorAdapter;

public class SelfMarketingAdapter extends BindingRecyclerAdapter<ItemSelfMarketingBinding,SelfMarketingBean> {
    /**
     * Passed to every row binding as its selected flag, so a change shows only when rows are next
     * bound.
     */
    boolean editMode = false;
    protected LoginInfo loginInfo;

    public SelfMarketingAdapter(LoginInfo user) {
        this.loginInfo = user;
    }

    /**
     * Marks the entry read in place so its cover hides on the next bind. notifyDataSetChanged runs
     * only on the first open, and then the article's wap url opens in the watcher activity.
     */
    private void openArticle(SelfMarketingBean  marketingBean, View v) {
        Context context = v.getContext();
        if (!marketingBean.isread) {
            marketingBean.isread=true;
            notifyDataSetChanged();
        }
        context.startActivity(BaseWebViewActivity.generateIntent(context, WxArticleWatcherActivity.class, marketingBean.visite.wapurl));
    }

    @Override
    public BindingViewHolder<ItemSelfMarketingBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder<ItemSelfMarketingBinding> holder = super.onCreateViewHolder(parent, viewType);
        // Each holder gets its own visitor adapter here, so bindViewHolderItem can cast it and
        // refill it instead of creating a new one on every bind.
        holder.binding.list.setAdapter(new VisitorAdapter());
        holder.binding.list.addItemDecoration(new SpaceItemDecoration(parent.getContext(), 7, 0));
        return holder;
    }

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemSelfMarketingBinding> holder, SelfMarketingBean data) {
        // The count button shows only when a user is logged in and the entry's uid, parsed as a
        // long, equals that user's id; for example, uid "42" with login id 42 shows it.
        if (loginInfo!=null&&loginInfo.id == Long.parseLong(data.uid)) {
        holder.binding.count.setVisibility(View.VISIBLE);
        }else{
            holder.binding.count.setVisibility(View.GONE);
        }
        holder.binding.setMarketing(data);
        holder.binding.setSelected(editMode);
        holder.binding.subtitle.setText(data.name);
        holder.binding.price.setText(data.ctimestr);
        // Unread entries show the cover; openArticle sets isread, so the next bind hides it.
        if (data.isread) {
            holder.binding.cover.setVisibility(View.GONE);
        }else {
            holder.binding.cover.setVisibility(View.VISIBLE);
        }
        ((VisitorAdapter) holder.binding.list.getAdapter()).setItems(data.visite.list);
        // Listeners are reset on each bind so they capture the current data rather than that of an
        // earlier item bound to this recycled holder.
        holder.binding.footer.setOnClickListener(v -> openArticle(data, v));
        holder.binding.list.setOnTouchListener((v, event) -> forwardTouch(holder, v, event));
        holder.binding.count.setOnClickListener(v-> onMoreClick(holder,v));
        holder.binding.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the entry name as plain text through the privacy proxy and confirms with
                // a toast. It then shows a share dialog filled from the entry's share info.
                PrivacyProxyCall.Proxy.setPrimaryClip((ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE), ClipData.newPlainText("text/plain",data.name));
                ToastUtils.showShortToast(v.getContext().getString(R.string.task_share_copy_url_success));
                ShareDialog dialog = new ShareDialog(v.getContext());
                ShareInfoEntity s= data.shareInfo;
                dialog.setShareContent(s.title, s.descr, s.links, s.images);
                dialog.show();
            }
        });
    }

    // Touches on the visitor list are passed on to the footer so the whole item reacts.
    private static boolean forwardTouch(BindingViewHolder holder, View v, MotionEvent event) {
        ((ItemSelfMarketingBinding)holder.binding).footer.onTouchEvent(event);
        return false;
    }

    /**
     * Reads the holder's adapter position at click time, so the item passed matches where the row
     * sits now.
     */
    private void onMoreClick(BindingViewHolder holder, View v) {
        itemClickListener.onItemClick(v,holder.getAdapterPosition(),getItem(holder.getAdapterPosition()));
    }

    /**
     * Only stores the flag; callers must refresh the list for rows to reflect it.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
