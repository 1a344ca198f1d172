/*
 * Links layout fragment_train_play_audio to its binding fields without any bound expressions.
 * Views are found through the id table, the root is kept, and the rebind cycle only clears a
 * single pending flag. Because there are zero observed fields and no variables, executeBindings
 * changes no view. Every visible update on this screen is made by code that holds the binding and
 * writes to its fields directly.
 */
package app.train.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdevex.zhuike.train.R;

public class FragmentTrainPlayAudioBindingImpl extends FragmentTrainPlayAudioBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the array holds
    // 7 entries and slots 1 to 6 feed the parent constructor; for example, left_time at slot 4
    // becomes leftTime.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.play_progress_bar, 1);
    sViewsWithIds.put(R.id.play_pause_cover, 2);
    sViewsWithIds.put(R.id.top_time, 3);
    sViewsWithIds.put(R.id.left_time, 4);
    sViewsWithIds.put(R.id.play_progress_seek_bar, 5);
    sViewsWithIds.put(R.id.right_time, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  // Dirty flags
  private long dirtyFlags = -1L;

  public FragmentTrainPlayAudioBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentTrainPlayAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0 
      ,(android.widget.TextView) bindings[4]
      ,(android.view.View) bindings[2]
      ,(info.abdolahi.CircularMusicProgressBar) bindings[1]
      ,(android.widget.SeekBar) bindings[5]
      ,(android.widget.TextView) bindings[6]
      ,(android.widget.TextView) bindings[3]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Only the root's tag is cleared here; the six views located by id keep their tags.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses. Setting it makes hasPendingBindings return
        // true until the next executeBindings resets the field to 0.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No LiveData or observable field is ever registered, so no change is reported and false is
    // always returned.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // batch finished
  }
}
