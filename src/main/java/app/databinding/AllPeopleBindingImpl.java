/*
 * Binds a layout whose root LinearLayout holds a RecyclerView and which has no variables or
 * observable fields. The public constructor has mapBindings collect the view tree into two slots.
 * The private constructor passes slot 1 up, keeps slot 0 and schedules the first pass.
 * mDirtyFlags, guarded by this object's lock, marks a pending pass: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;

public class AllPeopleBindingImpl extends GroupAllPeopleBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  @NonNull
  private final LinearLayout rootLayout;

  public AllPeopleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  private AllPeopleBindingImpl(@NonNull DataBindingComponent bindingComponent, final View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.mDirtyFlags = -1;
    this.rootLayout =  (LinearLayout) bindings[0];
    // The tag used to find this view while mapping is cleared, and setRootTag then attaches this
    // binding to the root view so it can be looked up from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The root layout takes binding index 0, the list index 1.
    sViewsWithIds.put(R.id.rv_all_people, 1);
  }
}
