/*
 * Binds a LinearLayout screen with a SearchLayout, a TextView with id my_qr_code and three
 * FrameLayouts with ids layout_code, scan_qr_code and invite, with no data expressions.
 * mapBindings finds the five views by id into slots 1 to 5, and the root goes into slot 0. The
 * constructor hands them to the superclass ordered by slots 5, 2, 3, 4 and 1. executeBindings has
 * nothing to bind and only resets the flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.base.widget.SearchLayout;

public class InviteBinding extends ActivityAddPartnerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Only bit 0x1 is used; the -1 start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_layout, 1);
        sViewsWithIds.put(R.id.layout_code, 2);
        sViewsWithIds.put(R.id.my_qr_code, 3);
        sViewsWithIds.put(R.id.scan_qr_code, 4);
        sViewsWithIds.put(R.id.invite, 5);
    }

    public InviteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private InviteBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // The 0 declares no observed local fields.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[5]
                , (FrameLayout) bindings[2]
                , (TextView) bindings[3]
                , (FrameLayout) bindings[4]
                , (SearchLayout) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
