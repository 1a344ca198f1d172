/*
 * Binds the activity_edit_memo layout and exposes thirteen final view references: a Switch, two
 * AppCompatCheckBox options, title and content EditTexts, a divider, an attachments RecyclerView,
 * two option rows, counter and hint labels, a bottom bar and a submit label. The only bindable
 * value is a View.OnClickListener, which is set through the abstract setClickListener and kept in
 * mClickListener. No getter reads the listener back. Instances come from the inflate overloads,
 * which call ViewDataBinding.inflateInternal with this layout, or from bind on an existing view of
 * the same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;

public abstract class EditMemoBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchToggle;

  @NonNull
  public final AppCompatCheckBox checkBoxFirst;

  @NonNull
  public final AppCompatCheckBox checkBoxSecond;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final View dividerView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final RecyclerView recyclerAttachments;

  @NonNull
  public final LinearLayout layoutOptionsFirst;

  @NonNull
  public final LinearLayout layoutOptionsSecond;

  @NonNull
  public final TextView textCounter;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView textSubmit;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Each view argument is stored unchanged in the final field of the same name. _localFieldCount
   * goes to ViewDataBinding, which uses it to size the set of observable local fields it tracks.
   */
  protected EditMemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchToggle, AppCompatCheckBox checkBoxFirst, AppCompatCheckBox checkBoxSecond,
      EditText editTitle, View dividerView, EditText editContent,
      RecyclerView recyclerAttachments, LinearLayout layoutOptionsFirst,
      LinearLayout layoutOptionsSecond, TextView textCounter, TextView textHint,
      LinearLayout layoutBottom, TextView textSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchToggle = switchToggle;
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.editTitle = editTitle;
    this.dividerView = dividerView;
    this.editContent = editContent;
    this.recyclerAttachments = recyclerAttachments;
    this.layoutOptionsFirst = layoutOptionsFirst;
    this.layoutOptionsSecond = layoutOptionsSecond;
    this.textCounter = textCounter;
    this.textHint = textHint;
    this.layoutBottom = layoutBottom;
    this.textSubmit = textSubmit;
  }

  /**
   * Null is allowed by the annotation. What the layout does with the listener is decided by the
   * subclass that implements this method.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static EditMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<EditMemoBinding>inflateInternal(inflater, R.layout.activity_edit_memo, root, attachToRoot, component);
  }

  @NonNull
  public static EditMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and attachToRoot false, so the caller must add the
    // root view to a hierarchy itself.
    return ViewDataBinding.<EditMemoBinding>inflateInternal(inflater, R.layout.activity_edit_memo, null, false, component);
  }

  public static EditMemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditMemoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from activity_edit_memo. bind(view) reaches this
    // overload with the default component.
    return (EditMemoBinding)ViewDataBinding.bind(component, view, R.layout.activity_edit_memo);
  }
}
