/*
 * Exposes the views of the activity_notice_detail layout as typed final fields and adds one
 * bindable variable, a NoticeDetailBean passed in through setNotice. A caller first inflates or
 * binds the layout with a static factory, then calls setNotice, and the concrete subclass decides
 * how the bean reaches the text, image and list views. Every factory resolves to ViewDataBinding
 * with R.layout.activity_notice_detail, and the overloads without a component add
 * DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.NoticeDetailBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorText;

  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout publisherContainer;

  @NonNull
  public final RecyclerView relatedList;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView titleText;

  /**
   * Storage for the bound notice, read and written by the subclass that implements setNotice. Like
   * any object field it starts as null, so code reading it before a notice is set must expect
   * null.
   */
  protected NoticeDetailBean mNotice;

  /**
   * Five TextViews, two RecyclerViews and two LinearLayouts share types. Swapping two same-typed
   * arguments still compiles but points a field at the wrong view, so callers must keep this exact
   * parameter order.
   */
  protected ActivityNoticeDetailBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView authorText, @NonNull RecyclerView attachmentList,
      @NonNull CircleImageView avatarImage, @NonNull LinearLayout contentContainer,
      @NonNull LinearLayout publisherContainer, @NonNull RecyclerView relatedList,
      @NonNull TextView bodyText, @NonNull TextView dateText,
      @NonNull TextView summaryText, @NonNull TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorText = authorText;
    this.attachmentList = attachmentList;
    this.avatarImage = avatarImage;
    this.contentContainer = contentContainer;
    this.publisherContainer = publisherContainer;
    this.relatedList = relatedList;
    this.bodyText = bodyText;
    this.dateText = dateText;
    this.summaryText = summaryText;
    this.titleText = titleText;
  }

  /**
   * Abstract, so the implementing subclass decides how the bean's data reaches the views. The
   * parameter is nullable, so a null notice is a valid call that the implementation has to handle.
   */
  public abstract void setNotice(@Nullable NoticeDetailBean notice);

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Most direct entry point when a parent is known: root must be non-null, and the default
    // component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the layout's top view gets no parameters
    // from a container and is attached nowhere. The caller must place getRoot() into a view tree
    // itself, for example with setContentView.
    return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, null, false, component);
  }

  public static ActivityNoticeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from inflating activity_notice_detail, since the result is cast to this
    // binding type.
    return (ActivityNoticeDetailBinding)bind(component, view, R.layout.activity_notice_detail);
  }
}
