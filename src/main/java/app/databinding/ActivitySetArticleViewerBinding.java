/*
 * Declares the typed view holder for the activity_set_article_viewer layout. It exposes a Button,
 * two AppCompatCheckBoxes, a plain View, two LinearLayouts, an EditText, a TextView and a
 * RecyclerView, plus a click listener variable set through an abstract setter. The static inflate
 * and bind factories pass the layout id to ViewDataBinding, using DataBindingUtil's default
 * component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;

public abstract class ActivitySetArticleViewerBinding extends ViewDataBinding {

  public final Button button;

  public final AppCompatCheckBox checkBox1;

  public final AppCompatCheckBox checkBox2;

  public final View view;

  public final LinearLayout layout1;

  public final LinearLayout layout2;

  public final EditText editText;

  public final TextView textView;

  public final RecyclerView recyclerView;


  /**
   * Arguments are positional and do not follow the field order: editText and recyclerView come
   * before the two layouts, and textView is last. The checkboxes share a type, as do the layouts,
   * so swapping either pair compiles but binds the wrong views.
   */
  protected ActivitySetArticleViewerBinding(Object bindingComponent, View root, int localFieldCount,
      Button button, AppCompatCheckBox checkBox1, AppCompatCheckBox checkBox2, View view,
      EditText editText, RecyclerView recyclerView, LinearLayout layout1, LinearLayout layout2,
      TextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.view = view;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.editText = editText;
    this.textView = textView;
    this.recyclerView = recyclerView;
  }


  @NonNull
  public static ActivitySetArticleViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetArticleViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static ActivitySetArticleViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is this type or a subclass;
    // otherwise it throws ClassCastException.
    return (ActivitySetArticleViewerBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_set_article_viewer, root, attachToRoot, component);
  }


  @NonNull
  @Deprecated
  public static ActivitySetArticleViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySetArticleViewerBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_set_article_viewer, null, false, component);
  }


  public static ActivitySetArticleViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static ActivitySetArticleViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySetArticleViewerBinding)bind(component, view, R.layout.activity_set_article_viewer);
  }

  /**
   * This setter is abstract, so what happens to the listener depends on the concrete subclass.
   * Null is accepted.
   */
  public abstract void setClickHandler(@Nullable View.OnClickListener handler);

  protected View.OnClickListener clickListener;
}
