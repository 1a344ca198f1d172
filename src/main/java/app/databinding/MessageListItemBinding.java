/*
 * Concrete binding for a message list row that shows a MainMessageEntity.ListItem and an @-mention
 * summary from MessageAtInfo. Each setter stores its variable, sets its own dirty bit, notifies
 * observers and requests a rebind. executeBindings later snapshots and clears the bits under the
 * lock, recomputes only the values whose inputs changed, and pushes them into the name, time,
 * content, unread-indicator and count views. Setters may therefore be called in any order, and the
 * next pass applies the latest value of each.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.MainMessageEntity;
import com.evdevex.zhuike.marketing.data.model.entity.local.MessageAtInfo;

import binding.visibility.ViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessageListItemBinding extends ItemMainMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views 6 to 9 need id lookups; slots 0 to 5 are the root and the bound views, found
        // by their binding tags.
        sViewsWithIds.put(R.id.CardView, 6);
        sViewsWithIds.put(androidx.core.R.id.icon, 7);
        sViewsWithIds.put(R.id.chat_border_cover, 8);
        sViewsWithIds.put(R.id.circle_icon, 9);
    }

    public MessageListItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 10-slot array holds the root plus nine views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MessageListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[6]
            , (ImageView) bindings[8]
            , (CircleImageView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[7]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // The root container and the five views that executeBindings writes to have their tags
        // cleared; the id-found views keep theirs.
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.countText.setTag(null);
        this.moreIcon.setTag(null);
        this.container.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it falls inside both the 0x5 and 0x6 masks in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListItem(MainMessageEntity.ListItem ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setAtInfo(MessageAtInfo AtInfo) {
        this.mAtInfo = AtInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during the rest
        // of this method leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainMessageEntity.ListItem listItem = mListItem;
        String title = null;
        boolean listItemIsRead = false;
        String listItemCtime = null;
        boolean listItemNotRead = false;
        String listItemContent = null;
        MessageAtInfo atInfo = mAtInfo;
        boolean atInfoAtAll = false;
        String atInfoText = null;
        boolean atInfoAtMe = false;

        // bit 0: listItem, bit 1: atInfo, bit 2: full rebind
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null listItem every string stays null and listItemIsRead stays false, so
                // the unread indicator is shown for an empty row.
                if (listItem != null) {
                    // read listItem.ctime
                    listItemCtime = listItem.ctime;
                    // read listItem.title
                    title = listItem.title();
                    // read listItem.isRead
                    listItemIsRead = listItem.isRead();
                    // read listItem.content
                    listItemContent = listItem.content;
                }

                // read !listItem.isRead
                listItemNotRead = !listItemIsRead;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null atInfo leaves both flags false, so no marker is produced.
                if (atInfo != null) {
                    // read atInfo.atAll
                    atInfoAtAll = atInfo.getAtAll();
                    // read atInfo.atMe
                    atInfoAtMe = atInfo.getAtMe();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(atInfoAtAll) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(atInfoAtMe) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Each bracketed marker appears only when its flag is true, the @-all marker
                // first; for example atAll true and atMe false yields just the first marker.
                atInfoText = String.format("%s%s", atInfoAtAll ? "[@\u6240\u6709\u4eba]" : "", atInfoAtMe ? "[\u6709\u4eba@\u6211]" : "");
        }
        // TextViewBindingAdapter.setText skips the update when the new text equals the current
        // one, so rebinding unchanged data causes no text reset.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, listItemContent);
            TextViewBindingAdapter.setText(this.timeText, listItemCtime);
            ViewUtils.setViewVisible(this.moreIcon, listItemNotRead);
            TextViewBindingAdapter.setText(this.nameText, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Refreshed only when atInfo or a full rebind is pending, so changing the list item
            // alone leaves the count text as it was.
            TextViewBindingAdapter.setText(this.countText, atInfoText);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
