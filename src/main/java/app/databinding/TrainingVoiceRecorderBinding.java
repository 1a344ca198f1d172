/*
 * Binds the activity_training_voice_recorder layout, whose layout id differs from this class's
 * name, and exposes eleven of its views. These are an AppBarLayout with a CollapsingToolbarLayout,
 * a ProgressBar, a RecyclerView, a RhythmView, a BottomManageLayout, TextViews for title, tip and
 * counter, and two ImageViews. The constructor takes all eleven in one fixed order and stores them
 * in final fields. Callers create the binding with inflate for a new tree or bind for an existing
 * one. Short overloads fill in DataBindingUtil's default component before delegating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evdevex.zhuike.base.widget.BottomManageLayout;
import com.evdevex.zhuike.marketing.widget.RhythmView;

public abstract class TrainingVoiceRecorderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BottomManageLayout bottomManage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  /**
   * Like any RecyclerView, this one draws nothing until the caller sets a LayoutManager and an
   * adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RhythmView rhythm;

  @NonNull
  public final TextView counter;

  @NonNull
  public final ImageView image;

  /**
   * There are eleven positional view arguments with repeated types, TextView three times and
   * ImageView twice. Argument order alone keeps title, tipText and counter, and also icon and
   * image, on their own views.
   */
  protected TrainingVoiceRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BottomManageLayout bottomManage, CollapsingToolbarLayout collapsingToolbar,
      ProgressBar progressBar, TextView title, RecyclerView recyclerView, TextView tipText, ImageView icon,
      RhythmView rhythm, TextView counter, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomManage = bottomManage;
    this.collapsingToolbar = collapsingToolbar;
    this.progressBar = progressBar;
    this.title = title;
    this.recyclerView = recyclerView;
    this.tipText = tipText;
    this.icon = icon;
    this.rhythm = rhythm;
    this.counter = counter;
    this.image = image;
  }

  @NonNull
  public static TrainingVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrainingVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainingVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, and both name
    // activity_training_voice_recorder. Switching layouts means changing both of these ids and the
    // id in the bind overload.
    return ViewDataBinding.<TrainingVoiceRecorderBinding>inflateInternal(inflater, R.layout.activity_training_voice_recorder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrainingVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrainingVoiceRecorderBinding>inflateInternal(inflater, R.layout.activity_training_voice_recorder, null, false, component);
  }

  public static TrainingVoiceRecorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainingVoiceRecorderBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrainingVoiceRecorderBinding)bind(component, view, R.layout.activity_training_voice_recorder);
  }
}
