/*
 * Declares the typed holder for the dialog_train_detail_edit_note layout. It exposes the note
 * EditText and the confirm TextView, plus a bindable note string with a plain getter. The setter
 * is abstract, so a subclass decides how the string reaches the views. Inflation funnels through
 * inflateInternal with this layout id, and bind wraps an existing view of the same layout.
 */
package app.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTrainDetailEditNoteBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNote;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected String mNote;

  /**
   * Stores the two view references found by the subclass; _localFieldCount is the number of
   * observable slots the subclass registers.
   */
  protected DialogTrainDetailEditNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNote, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNote = etNote;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Implementations store the value in mNote and trigger a rebind.
   */
  public abstract void setNote(@Nullable String note);

  @Nullable
  public String getNote() {
    // Returns the last value stored in mNote, which may be null; it does not read the text
    // currently typed into etNote.
    return mNote;
  }

  @NonNull
  public static DialogTrainDetailEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTrainDetailEditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTrainDetailEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view tree, as in LayoutInflater.
    return ViewDataBinding.<DialogTrainDetailEditNoteBinding>inflateInternal(inflater, com.evdevex.zhuike.train.R.layout.dialog_train_detail_edit_note, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTrainDetailEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<DialogTrainDetailEditNoteBinding>inflateInternal(inflater, com.evdevex.zhuike.train.R.layout.dialog_train_detail_edit_note, null, false, component);
  }

  public static DialogTrainDetailEditNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTrainDetailEditNoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since the base bind picks the
    // binding class by layout id.
    return (DialogTrainDetailEditNoteBinding)bind(component, view, com.evdevex.zhuike.train.R.layout.dialog_train_detail_edit_note);
  }
}
