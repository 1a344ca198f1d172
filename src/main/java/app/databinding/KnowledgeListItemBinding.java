/*
 * Fills a list row from a KnowledgeBaselistBean.ListBean. setItem stores the entry, raises bit 0x1
 * and requests a rebind, while invalidateAll raises bit 0x2. executeBindings copies and clears the
 * bits, reads the entry's fields and pushes three strings to the title, author and date views
 * whenever either bit is set. Four more views are located by id and receive no data here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaselistBean;

import adapters.TextBindingAdapter;

public class KnowledgeListItemBinding extends ItemDocDownloadBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 4 to 7 are matched by id; slots 1 to 3 are the tagged text views that
        // executeBindings writes.
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.iv_dot, 5);
        sViewsWithIds.put(R.id.iv_zhongdian, 6);
        sViewsWithIds.put(R.id.tv_download, 7);
    }

    @NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public KnowledgeListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private KnowledgeListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 1 and 3 become title, author and date, the three views whose tags are cleared
        // below.
        super(bindingComponent, root, 0,
                (ImageView) bindings[5],
                (ImageView) bindings[4],
                (ImageView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[1],
                (TextView) bindings[3]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.title.setTag(null);
        this.author.setTag(null);
        this.date.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable KnowledgeBaselistBean.ListBean item) {
        // The item is stored before bit 0x1 is raised, so the pass that takes the bit reads this
        // item.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing under the lock lets a setItem that arrives mid-pass raise a new bit for a
            // later pass.
            this.mDirtyFlags = 0;
        }
        KnowledgeBaselistBean.ListBean item = this.mItem;
        // All four strings start as null; the same mask guards both blocks below, so no pass
        // pushes these defaults without first reading the item.
        String androidModelContent = null;
        String androidModelFilesize = null;
        String titleJavaLangStringItemTimeStr = null;
        String titleJavaLangObjectNullAndroidModelName = null;
        // 0x3 covers the item bit 0x1 and the full-refresh bit 0x2. A null item yields null for
        // all four reads and timeStr is not called.
        if ((dirtyFlags & 0x3L) != 0) {
            androidModelFilesize = (item != null) ? item.filesize : null;
            titleJavaLangStringItemTimeStr = (item != null) ? item.timeStr() : null;
            titleJavaLangObjectNullAndroidModelName = (item != null) ? item.name : null;
            androidModelContent = (item != null) ? item.content : null;
            // file size and time joined by a space
            titleJavaLangStringItemTimeStr = (androidModelFilesize + " ") + (titleJavaLangStringItemTimeStr);
        }
        // The date view gets the joined string. A null item gives Java's "null null", and filesize
        // "1.2 MB" with timeStr() "10:30" gives "1.2 MB 10:30".
        if ((dirtyFlags & 0x3L) != 0) {
            // title shows the item's content and author shows its name.
            TextBindingAdapter.setText(this.title, androidModelContent);
            TextBindingAdapter.setText(this.author, titleJavaLangObjectNullAndroidModelName);
            TextBindingAdapter.setText(this.date, titleJavaLangStringItemTimeStr);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed, so a change to its fields shows only after another setItem or
        // invalidateAll.
        return false;
    }

}
