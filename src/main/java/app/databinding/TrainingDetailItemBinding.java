/*
 * Binds a TrainingDetail to an introduction panel with a ConstraintLayout root, two text views and
 * a close image view. setTrainingDetail stores the object, marks bit 0x1 and requests a rebind.
 * executeBindings writes the detail's name to introText and its descr to descrText, or null to
 * both when the detail is null. The title view and the close button belong to the superclass,
 * while descrText is held only here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class TrainingDetailItemBinding extends IncludeTrainingPlayIntroductionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the close image view is found by ID, in slot 3. The two text views in slots 1 and 2 are
     * found through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.introduction_close, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Held here rather than in the superclass, so it is filled directly from slot 2.
     */
    private final android.widget.TextView descrText;
    private long dirtyFlags = -1L;

    public TrainingDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setTrainingDetail(com.evdevex.zhuike.marketing.data.model.entity.TrainingDetail trainingDetail) {
        // The field is assigned before the dirty bit is set, so the scheduled pass sees the new
        // detail.
        this.mTrainingDetail = trainingDetail;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 17 before the rebind is requested.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A later setTrainingDetail call then
        // always leaves a bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.evdevex.zhuike.marketing.data.model.entity.TrainingDetail mTrainingDetail = this.mTrainingDetail;
        // trainingDetail.descr
        java.lang.String trainingDetailDescr = null;
        // trainingDetail.name
        java.lang.String trainingDetailName = null;
        // trainingDetail != null
        boolean trainingDetailJavaLangObjectNull = false;

        // 0x3 accepts either the setter bit 0x1 or the invalidateAll bit 0x2. For example, flags
        // 0x2 & 0x3 = 2, so the first pass after construction runs.
        if ((dirtyFlags & 0x3L) != 0) {
                trainingDetailJavaLangObjectNull = (mTrainingDetail) != (null);
            // When the detail is null, both strings stay null and both text views are set to null
            // text.
            if (trainingDetailJavaLangObjectNull) {
                    trainingDetailDescr = mTrainingDetail.descr;
                    trainingDetailName = mTrainingDetail.name;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introText, trainingDetailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descrText, trainingDetailDescr);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 lies outside what the setter sets but inside the 0x3 mask, so a full
                // invalidation always refreshes both text views.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private TrainingDetailItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The close image view from slot 3 and the intro text view from slot 1 go to the
        // superclass.
        super(component, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                );
        // Tags on the bound text views are cleared once mapBindings has placed them in the array.
        this.introText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descrText = (android.widget.TextView) bindings[2];
        this.descrText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
