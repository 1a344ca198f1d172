/*
 * Exposes the views of the activity_chat layout as typed, non-null fields and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * factory ends in the data binding library's inflateInternal or bind with R.layout.activity_chat,
 * and the library uses that layout id to pick the concrete binding class. The short overloads only
 * fill in DataBindingUtil's default binding component. The layout declares no variables, so the
 * binding carries views only and callers drive them directly.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.chatlibrary.R;
import com.evdevex.chatlibrary.ui.ChatInputNewLayout;
import com.evdevex.library.widget.CustomToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final View contentCoverView;

  @NonNull
  public final CustomToolbar ctlChatTitle;

  @NonNull
  public final ChatInputNewLayout inputPanelLayout;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final RelativeLayout rlVoiceSending;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView toolbarTitleLeft;

  @NonNull
  public final TextView tvRecord;

  /**
   * Called by the concrete subclass once it has located every view. Each view argument is stored
   * by position, so two same-typed arguments given in the wrong order, such as toolbarTitleLeft
   * and tvRecord, would still compile but wire the wrong views.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentCoverView, CustomToolbar ctlChatTitle, ChatInputNewLayout inputPanelLayout,
      ImageView ivRecord, RelativeLayout rlVoiceSending, RecyclerView rvMessage,
      SmartRefreshLayout srlLayout, TextView toolbarTitleLeft, TextView tvRecord) {
    // _localFieldCount is how many observable fields the subclass listens to; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCoverView = contentCoverView;
    this.ctlChatTitle = ctlChatTitle;
    this.inputPanelLayout = inputPanelLayout;
    this.ivRecord = ivRecord;
    this.rlVoiceSending = rlVoiceSending;
    this.rvMessage = rvMessage;
    this.srlLayout = srlLayout;
    this.toolbarTitleLeft = toolbarTitleLeft;
    this.tvRecord = tvRecord;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new hierarchy is added to root; with false, root only supplies
    // layout parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // parent container.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    // Use this when the view tree already exists; it attaches a binding instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library looks up the binding class from the same layout id.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
