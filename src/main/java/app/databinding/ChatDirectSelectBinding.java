/*
 * Binds a layout made of a recycler list, an empty-state view and one included search title bar,
 * with no variables of its own. The constructor maps five slots, passes four of them to the
 * superclass and keeps the frame at slot 1 privately. It then adopts the included binding and
 * schedules a first pass. Rebinds and pending checks are handed to that included binding, while
 * the local bits only mark that a pass is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;

public class ChatDirectSelectBinding extends FragmentOrganizationSelectMateBinding {

    private final static IncludedLayouts sIncludes;
    private final static SparseIntArray sViewsWithIds;

    static {
        // The include sits inside the view at slot 0 and its binding takes slot 3; slots 2 and 4
        // are looked up by id.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_chat_direct_select_search"},
                new int[]{3}, new int[]{R.layout.include_chat_direct_select_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_recycler_empty_view, 2);
        // This id comes from a library's R class rather than the app's, so the layout must use
        // that same id for slot 4 to be found.
        sViewsWithIds.put(com.taobao.weex.R.id.recycler_view, 4);
    }

    @NonNull
    private final FrameLayout mRootLayout;
    /**
     * invalidateAll raises bit 0x2 and onSearchChanged raises bit 0x1; executeBindings clears both
     * without touching any view.
     */
    private long mDirtyFlags = -1L;

    public ChatDirectSelectBinding(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    private ChatDirectSelectBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        super(bindingComponent, root, 1,
                (IncludeChatDirectSelectSearchBinding) bindings[3],
                (RecyclerView) bindings[4],
                (LinearLayout) bindings[0],
                (View) bindings[2]);
        // Makes titleBar a child of this binding so settings applied here propagate to it.
        setContainedBinding(titleBar);
        this.mRootLayout = (FrameLayout) bindings[1];
        this.mRootLayout.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // A full invalidate cascades to the title bar include.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the title bar keeps this binding reported as pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    /**
     * Field id 0 from slot 0 sets bit 0x1 and returns true so the framework requests a rebind;
     * other ids are ignored.
     */
    private boolean onSearchChanged(IncludeChatDirectSelectSearchBinding Search, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onSearchChanged((IncludeChatDirectSelectSearchBinding) object, fieldId);
    }
}
