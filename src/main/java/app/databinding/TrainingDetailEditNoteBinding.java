/*
 * Binds the dialog_training_detail_edit_note layout, which holds an EditText for the note and a
 * save TextView, plus one bindable String note. A concrete subclass implements setNote. getNote
 * returns the stored mNote field, not a read of editNote's current text. Instances come from the
 * inflate overloads or bind, which all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout.
 */
package app.databinding;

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

import com.altador.zhuike.marketing.R;

public abstract class TrainingDetailEditNoteBinding extends ViewDataBinding {
  @NonNull
  public final EditText editNote;

  @NonNull
  public final TextView textSave;

  /**
   * The field starts as null and stays null until a subclass assigns it, so getNote can return
   * null.
   */
  @Bindable
  protected String mNote;

  protected TrainingDetailEditNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editNote, TextView textSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editNote = editNote;
    this.textSave = textSave;
  }

  public abstract void setNote(@Nullable String note);

  @Nullable
  public String getNote() {
    return mNote;
  }

  @NonNull
  public static TrainingDetailEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainingDetailEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrainingDetailEditNoteBinding>inflateInternal(inflater, R.layout.dialog_training_detail_edit_note, root, attachToRoot, component);
  }

  @NonNull
  public static TrainingDetailEditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainingDetailEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and attachToRoot false, so the caller must place the
    // returned root view itself.
    return ViewDataBinding.<TrainingDetailEditNoteBinding>inflateInternal(inflater, R.layout.dialog_training_detail_edit_note, null, false, component);
  }

  public static TrainingDetailEditNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainingDetailEditNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrainingDetailEditNoteBinding)ViewDataBinding.bind(component, view, R.layout.dialog_training_detail_edit_note);
  }
}
