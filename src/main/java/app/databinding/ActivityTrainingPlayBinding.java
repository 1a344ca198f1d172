/*
 * Binds the training playback screen: it shows a training's name and description and drives two
 * included layouts as child bindings. The static include table makes mapBindings build the
 * download layout's binding in slot 3 and the introduction layout's binding in slot 4.
 * setTrainingDetail marks bit 0x1 and invalidateAll marks 0x2. executeBindings writes the two
 * texts when either bit is set and then runs both children. The binding is pending if its own
 * flags or either child's are.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingDetail;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds activity_training_play: slot 0 is the root, slot N the view tagged binding_N, in the order of the
 * TrainingPlayBinding constructor. Setting a variable schedules a rebind.
 */
public class ActivityTrainingPlayBinding extends TrainingPlayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Both includes belong to index 0, the root: include_training_play_download becomes slot 3
        // and include_training_play_introduction slot 4, each as a binding rather than a view.
        sIncludes.setIncludes(0, new String[] {"include_training_play_download", "include_training_play_introduction"}, new int[] {3, 4}, new int[] {com.altador.zhuike.marketing.R.layout.include_training_play_download, com.altador.zhuike.marketing.R.layout.include_training_play_introduction});
    }
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public ActivityTrainingPlayBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 and eleven more; slots 3 and 4 hold child bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityTrainingPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (FrameLayout) bindings[2]
            , (TrainingPlayDownloadBinding) bindings[3]
            , (IncludeTrainingPlayIntroductionBinding) bindings[4]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        // Slots 3 and 4 are left out of the tag clearing above because they hold bindings. Here
        // they are registered as children of this binding instead.
        setContainedBinding(this.playerControls);
        setContainedBinding(this.trainingInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTrainingDetail(TrainingDetail trainingDetail) {
        this.trainingDetail = trainingDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2, which lies inside the 0x3 mask, so an overwritten 0x1 is still applied.
            mDirtyFlags = 0x2L;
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
        // Asks the children only when this binding's own flags are clear. Either child having work
        // makes the whole binding pending.
        return playerControls.hasPendingBindings() || trainingInfo.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrainingDetail trainingDetail = this.trainingDetail;
        String trainingDetailName = null;
        String trainingDetailDescr = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null detail leaves both strings null, so both text views are cleared instead of
            // keeping their old text.
            if (trainingDetail != null) {
                // read trainingDetail.name
                trainingDetailName = trainingDetail.name;
                // read trainingDetail.descr
                trainingDetailDescr = trainingDetail.descr;
            }
            TextViewBindingAdapter.setText(this.titleText, trainingDetailName);
            TextViewBindingAdapter.setText(this.descriptionText, trainingDetailDescr);
        }
        // Both children are run on every pass, after this binding's own texts and whatever its
        // bits are.
        executeBindingsOn(playerControls);
        executeBindingsOn(trainingInfo);
    }
}
