/*
 * Binding for the comment-publishing layout of a training task. It holds an EditText for the
 * comment, emoji and send ImageViews, an EmotionPanelLayout and a RecyclerView named emotionList.
 * It has no bindable variables, so once inflate or bind returns, behaviour such as sending or
 * switching the panel comes from the code that uses these five fields. Each factory resolves
 * R.layout.activity_training_task_publish_comment through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.chatlibrary.view.EmotionPanelLayout;

public abstract class ActivityTrainingTaskPublishCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final EmotionPanelLayout emotionPanel;

  /**
   * The typed text is not bound to any variable, so read it from etComment directly.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final RecyclerView emotionList;

  protected ActivityTrainingTaskPublishCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmoji, EmotionPanelLayout emotionPanel, EditText etComment,
      ImageView ivSend, RecyclerView emotionList) {
    // _localFieldCount goes to the base class, which uses it to size the set of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoji = ivEmoji;
    this.emotionPanel = emotionPanel;
    this.etComment = etComment;
    this.ivSend = ivSend;
    this.emotionList = emotionList;
  }

  @NonNull
  public static ActivityTrainingTaskPublishCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot true, the new view is added to root as it
    // is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingTaskPublishCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrainingTaskPublishCommentBinding>inflateInternal(inflater, R.layout.activity_training_task_publish_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainingTaskPublishCommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingTaskPublishCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot is false, so the view is created without a parent or parent
    // layout params.
    return ViewDataBinding.<ActivityTrainingTaskPublishCommentBinding>inflateInternal(inflater, R.layout.activity_training_task_publish_comment, null, false, component);
  }

  public static ActivityTrainingTaskPublishCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainingTaskPublishCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the binder for this layout id, so view should be the root of that
    // layout.
    return (ActivityTrainingTaskPublishCommentBinding)bind(component, view, R.layout.activity_training_task_publish_comment);
  }
}
