/*
 * Holds the edit-memo screen's views and applies one variable, a click listener, to two check
 * boxes, the bottom layout and the submit text. Construction fills fourteen view slots, passes
 * them to EditMemoBinding in a fixed order, clears their binding tags and marks everything dirty.
 * Setters set bits in mDirtyFlags under the object lock and request a rebind. executeBindings
 * later takes and clears those bits, and it reapplies the listener when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public class ActivityEditMemoBindingImpl extends EditMemoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 5 to 13 of the bindings array. Slots 0 to 4 hold the root and the four
   * views found through binding tags.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // This id is read from a different R class than the other ids. The EditText in slot 5 is found
    // through it.
    sViewsWithIds.put(com.taobao.weex.R.id.content, 5);
    sViewsWithIds.put(R.id.timePicker, 6);
    sViewsWithIds.put(R.id.notice_text, 7);
    sViewsWithIds.put(R.id.activity_edit_memo_iv_toggle, 8);
    sViewsWithIds.put(R.id.lin_remind, 9);
    sViewsWithIds.put(R.id.lin_directional, 10);
    sViewsWithIds.put(R.id.et_select_people, 11);
    sViewsWithIds.put(R.id.execute_recycler_view, 12);
    sViewsWithIds.put(R.id.enable_cover, 13);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityEditMemoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 14-entry array, indexes 0 to 13, so the count must stay above the
    // highest slot used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityEditMemoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order must match the EditMemoBinding constructor exactly. A wrong index casts
    // the wrong view and fails at runtime. The 0 means no observed local fields.
    super(bindingComponent, root, 0
        , (android.widget.Switch) bindings[8]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
        , (android.widget.EditText) bindings[5]
        , (android.view.View) bindings[13]
        , (android.widget.EditText) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags that data binding used to locate these views, so the tags are free for other
    // use.
    this.checkBoxFirst.setTag(null);
    this.checkBoxSecond.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.layoutBottom.setTag(null);
    this.textSubmit.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set every flag bit, and replaces them with the
    // full-rebind bit 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending bits collapse into the single full-rebind bit.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 47 is the only id accepted here. Any other id returns false and changes nothing.
    if (47 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Example on a fresh binding: 0x2 | 0x1 gives 0x3, and the next executeBindings applies the
      // listener once.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Always false, because no observable fields are registered.
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags together under the lock means a setter called during binding
    // sets new bits for another pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    // The 0x3 mask covers both bits, so a full rebind also reapplies the listener. If the listener
    // is null, click handling is removed from all four views.
    if ((dirtyFlags & 0x3L) != 0) {

      this.checkBoxFirst.setOnClickListener(clickListener);
      this.checkBoxSecond.setOnClickListener(clickListener);
      this.layoutBottom.setOnClickListener(clickListener);
      this.textSubmit.setOnClickListener(clickListener);
    }
  }
  // dirty flags: 0x1L clickListener, 0x2L full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
