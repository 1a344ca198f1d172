/*
 * Binds a question-and-answer layout with a ConstraintLayout root, question and answer icons and
 * texts, a divider line and a copy button. It has no bindable variables. mapBindings fills seven
 * slots from the id table. The constructor passes six of them to the superclass in parameter
 * order, keeps slot 0 as the root, clears its tag and calls invalidateAll. The dirty flag is
 * shared under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public class QuestionAnswerBinding extends GoodsRelationQaBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = (ViewDataBinding.IncludedLayouts)null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public QuestionAnswerBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    private QuestionAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is copy button (6), answer icon (4), question icon (1), line (3),
        // answer text (5) and question text (2). The casts fail if a slot's view type changes.
        super(bindingComponent, root, 0, (TextView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[1], (View) bindings[3], (TextView) bindings[5], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        // This forces the first rebind. executeBindings only zeroes the flag, so
        // hasPendingBindings turns false afterwards.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_q, 1);
        sViewsWithIds.put(R.id.tv_q, 2);
        sViewsWithIds.put(com.altador.zhuike.uniapp.R.id.line, 3);
        sViewsWithIds.put(R.id.iv_a, 4);
        sViewsWithIds.put(R.id.tv_a, 5);
        // Only the line id comes from a different resource class. All the others share the
        // imported one.
        sViewsWithIds.put(R.id.btn_copy, 6);

    }
}
