/*
 * Binds a ConstraintLayout holding two TextViews with ids tab_voice and tab_video, a plain View
 * with id line and a FrameLayout with id fragment_attach_layout, with no data expressions.
 * mapBindings fills five slots, and the private constructor hands slots 4 down to 1 to the
 * superclass fields in that order and keeps slot 0 as the root. Nothing is bound, so
 * executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.altador.zhuike.marketing.R;

public class AttachTabsBinding extends FragmentGoodsRelationTrainContainerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Only bit 0x1 is ever set here, by invalidateAll; the initial -1 is replaced in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_voice, 1);
        sViewsWithIds.put(R.id.tab_video, 2);
        // This id comes from a different R class than the others; the table is keyed only by the
        // integer id value.
        sViewsWithIds.put(com.altador.zhuike.uniapp.R.id.line, 3);
        sViewsWithIds.put(R.id.fragment_attach_layout, 4);
    }

    public AttachTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

    private AttachTabsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // The 0 declares no observed local fields, which is why this class has no onFieldChange.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (View) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

}
