/*
 * RecyclerView adapter for the main message list that pairs each row with mention data from the
 * local message database. setItems replaces the rows and drops the observers of the previous list.
 * For each group row it then observes a DAO LiveData; each emission is cached by row position and
 * refreshes that row. bindViewHolderItem reads that cache by adapter position and applies the
 * icon, visibility and background rules.
 */
package app.message;

import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import account.viewmodel.LoginInfoHolder;

import app.adapter.BindingRecyclerAdapter;
import app.data.dao.MessageAtDao;
import app.databinding.ItemMainMessageBinding;
import app.image3.ImageLoader;
import app.training.voice.ViewVisibilityHelper;
import app.util.StringUtil;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.MainMessageEntity;
import com.evdevex.zhuike.marketing.data.model.entity.local.MessageAtInfo;
import com.evdevex.zhuike.marketing.data.source.local.MessageDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MessageAdapter
        extends BindingRecyclerAdapter<ItemMainMessageBinding, MainMessageEntity.ListItem> {
    private final LifecycleOwner lifecycleOwner;
    private final MessageAtDao dao =
            MessageDatabase.getInstance().getMessageAtInfoDao();
    /**
     * At-info keyed by the row position captured in setItems; it is emptied on each setItems so
     * old positions do not carry over.
     */
    private final SparseArray<MessageAtInfo> atInfoCache = new SparseArray<>();
    /**
     * Every LiveData observed for the current list, kept so setItems can detach them before
     * observing again.
     */
    private final List<LiveData<MessageAtInfo>> atInfoSources = new ArrayList<>();

    public MessageAdapter(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void setItems(List<? extends MainMessageEntity.ListItem> items) {
        super.setItems(items);
        atInfoCache.clear();
        for (LiveData<MessageAtInfo> source : atInfoSources) {
            source.removeObservers(lifecycleOwner);
        }
        atInfoSources.clear();
        if (items == null) {
            return;
        }
        int lastPosition = items.size() - 1;
        if (lastPosition < 0) {
            return;
        }

        // Walks positions 0 through lastPosition; the null and empty cases have already returned,
        // so items.get stays in range.
        for (int position = 0; ; position++) {
            MainMessageEntity.ListItem item = items.get(position);
            if (item.isGroup()) {
                // The login is read for each group row; without a login the row gets no at-info
                // and binds with null.
                LoginInfo loginInfo = LoginInfoHolder.instance.getValue();
                if (loginInfo != null) {
                    // The key joins company and group ids: company_id 7 and item id 42 give
                    // "7_42", which is queried together with the user id.
                    String key = loginInfo.company_id + "_" + item.id;
                    int itemPosition = position;
                    LiveData<MessageAtInfo> source = dao.observeByGroupIdAndUid(key, loginInfo.id);
                    atInfoSources.add(source);
                    // The observer is bound to lifecycleOwner and stops when that owner is
                    // destroyed; the captured itemPosition stays consistent because the next
                    // setItems clears both the cache and the observers.
                    source.observe(lifecycleOwner, atInfo -> {
                        atInfoCache.put(itemPosition, atInfo);
                        notifyItemChanged(itemPosition);
                    });
                }
            }

            if (position == lastPosition) {
                break;
            }
        }
    }

    @Override
    public void bindViewHolderItem(
            BindingViewHolder<ItemMainMessageBinding> holder, MainMessageEntity.ListItem item) {
        holder.binding.setListItem(item);
        holder.binding.setAtInfo(atInfoCache.get(holder.getAdapterPosition()));

        holder.itemView.setOnLongClickListener(v -> {
            if (longClickListener != null) {
                longClickListener.onItemLongClick(holder.getAdapterPosition(), getItem(holder.getAdapterPosition()));
            }
            // Returning false leaves the long press unconsumed after the listener has run.
            return false;
        });
        if (item.showLocalIcon()) {
            holder.binding.icon.setImageResource(item.iconDrawableRes());
            holder.binding.avatar.setImageResource(item.iconDrawableRes());
        } else {
            ImageLoader.loadUrl(holder.binding.icon, item.icon);
            ImageLoader.loadUrl(holder.binding.avatar, item.icon);
        }

        // Type "chat" shows only the avatar and hides the card; "chatgroup" shows only the icon;
        // any other type shows neither view but keeps the card.
        holder.binding.card.setVisibility(StringUtil.isSame(item.type, "chat") ? View.INVISIBLE : View.VISIBLE);
        ViewVisibilityHelper.setVisible(holder.binding.avatar, StringUtil.isSame(item.type, "chat"));
        ViewVisibilityHelper.setVisible(holder.binding.icon, StringUtil.isSame(item.type, "chatgroup"));

        // Intrinsics.areEqual is null-safe, so only an is_top of exactly "0" gets white; null or
        // any other value gets the grey colour.
        if (Intrinsics.areEqual(item.is_top, "0")) {
            holder.binding.container.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            holder.binding.container.setBackgroundColor(Color.parseColor("#f5f5f5"));
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
