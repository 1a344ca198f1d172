/*
 * Binds the item_task_detail_comment layout: name, content, time, like, reply and more TextViews,
 * a CircleImageView avatar and a nested RecyclerView, replyList. Two bindable variables, a click
 * listener and a TrainingTaskDetailComment, are read by the layout's expressions and supplied
 * through abstract setters that a concrete subclass implements. View fields are fixed at
 * construction, and instances come from inflate or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingTaskDetailComment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemTaskDetailCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView contentText;

  /**
   * A RecyclerView shows nothing until it has both an adapter and a layout manager, so each bound
   * item must give this one both, from code or from the layout.
   */
  @NonNull
  public final RecyclerView replyList;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView moreText;

  /**
   * Listener for the layout's expressions; setClickListener replaces it and accepts null.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The comment entity the layout reads; it is set through setComment, which accepts null.
   */
  @Bindable
  protected TrainingTaskDetailComment mComment;

  protected ItemTaskDetailCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView contentText, RecyclerView replyList,
      TextView timeText, CircleImageView avatar, TextView likeText, TextView replyText,
      TextView moreText) {
    // Eight views are assigned after the base constructor, which records the root and sizes its
    // observer storage from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.contentText = contentText;
    this.replyList = replyList;
    this.timeText = timeText;
    this.avatar = avatar;
    this.likeText = likeText;
    this.replyText = replyText;
    this.moreText = moreText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setComment(@Nullable TrainingTaskDetailComment comment);

  @NonNull
  public static ItemTaskDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_task_detail_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTaskDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_task_detail_comment, null, false, component);
  }

  public static ItemTaskDetailCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskDetailCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_task_detail_comment; ViewDataBinding.bind resolves
    // the binding by that layout id.
    return (ItemTaskDetailCommentBinding)ViewDataBinding.bind(component, view, R.layout.item_task_detail_comment);
  }
}
