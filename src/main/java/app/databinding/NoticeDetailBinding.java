/*
 * Binds a NoticeDetailBean to a detail layout with a LinearLayout root. setNotice stores the bean,
 * sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under a lock, then acts if either bit is set. In that case it reads four values
 * from the bean and writes three text views and an avatar image. Six further views are found by id
 * and handed to ActivityNoticeDetailBinding without being bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NoticeDetailBinding extends ActivityNoticeDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 5 to 10; slot 0 is the root, and slots 1 to 4 have no entry in this
        // table.
        sViewsWithIds.put(com.altador.zhuike.uniapp.R.id.tv_title, 5);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tv_content, 6);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.imageview_recyclerView, 7);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.lin_choose_people, 8);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.lin_people_num, 9);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.rv_choose_people, 10);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public NoticeDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0, slots 1 to 4, and the six id entries at 5 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NoticeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the four views that executeBindings writes and on the root, once
        // mapping is done.
        this.titleText.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authorText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setNotice during this pass sets a
        // fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mNotice once into a local, so all four values come from the same bean even if
        // setNotice runs meanwhile.
        com.evdevex.zhuike.marketing.data.model.entity.NoticeDetailBean notice = mNotice;
        java.lang.String noticeAllStr = null;
        java.lang.String noticeCtime = null;
        java.lang.String noticeFinish = null;
        java.lang.String noticeIcon = null;

        // Mask 0x3 covers the setNotice bit 0x1 and the invalidateAll bit 0x2; right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the views are written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null notice all four strings stay null, and those nulls are still passed
                // to the setters below.
                if (notice != null) {
                    // read notice.allStr()
                    noticeAllStr = notice.allStr();
                    // read notice.ctime
                    noticeCtime = notice.ctime;
                    // read notice.finish
                    noticeFinish = notice.finish;
                    // read notice.icon
                    noticeIcon = notice.icon;
                }
        }
        // Uses the same mask as the read block, so views are written only when the values above
        // were refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each bean value has one view: ctime goes to titleText, icon to avatarImage, finish
            // to authorText and allStr() to bodyText.
            adapters.TextBindingAdapter.setText(this.titleText, noticeCtime);
            app.image3.ImageLoader.loadImage(this.avatarImage, noticeIcon, null, null);
            adapters.TextBindingAdapter.setText(this.authorText, noticeFinish);
            adapters.TextBindingAdapter.setText(this.bodyText, noticeAllStr);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Uses its own bit, 0x2, but executeBindings treats it the same as 0x1 through its 0x3
            // mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setNotice(com.evdevex.zhuike.marketing.data.model.entity.NoticeDetailBean Notice) {
        // The field is written before the flag is raised, so the pass triggered below reads the
        // new bean.
        this.mNotice = Notice;
        synchronized(this) {
            // ORs in the bit, so a pending 0x2 from invalidateAll is kept: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
