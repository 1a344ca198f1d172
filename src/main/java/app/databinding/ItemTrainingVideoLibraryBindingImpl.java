/*
 * Holds the views of a training-video library row for the base class: cover, icon, check mark,
 * title, description, part view and red dot. There are no variables, so executeBindings only
 * clears the dirty flag that invalidateAll set in the constructor. The id map built in the static
 * block decides which slot each child view lands in, with the root in slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public class ItemTrainingVideoLibraryBindingImpl extends ItemTrainingVideoLibraryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts as all ones, and the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ItemTrainingVideoLibraryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass.
            if(mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    static {
        // Static initializers run in source order when the class loads, before any constructor, so
        // both fields are set by the time mapBindings reads them.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_cover_image, 1);
        // Slot 2 is matched by an id from the androidx core library rather than one from the app's
        // own resources.
        sViewsWithIds.put(androidx.core.R.id.icon, 2);
        sViewsWithIds.put(R.id.check_mark, 3);
        sViewsWithIds.put(R.id.video_title, 4);
        sViewsWithIds.put(R.id.video_desc, 5);
        sViewsWithIds.put(R.id.part_layout, 6);
        sViewsWithIds.put(R.id.red_dot, 7);
    }

    private ItemTrainingVideoLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. Slot 3 must be a
        // CheckedTextView and slot 6 a PartView, or the cast fails at construction.
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.evdevex.zhuike.marketing.widget.PartView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks the binding pending until executeBindings zeroes it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




}
