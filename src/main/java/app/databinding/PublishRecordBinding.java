/*
 * Binds the activity_publish_record screen, exposing eighteen views. Among them are a record
 * RecyclerView, a filter RadioGroup, two RadioButtons, a search EditText, an emptyLayout, total
 * and notice texts, and a footer list. It also holds title, subtitle and click-listener variables.
 * Title and subtitle can be read back through getters, but the listener cannot. The factories
 * inflate the layout or bind an existing view, passing DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;

public abstract class PublishRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView footerList;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * title and subtitle are independent nullable strings. Each setter replaces only its own value,
   * and each getter returns what was last stored, or null before any call.
   */
  @Nullable
  protected String subtitle;

  @Nullable
  protected String title;

  /**
   * As a single View.OnClickListener, it receives the clicked View, which lets one instance serve
   * several views on the screen.
   */
  @Nullable
  protected View.OnClickListener clickListener;

  /**
   * The eighteen views are passed positionally, in an order unlike the field declarations. Seven
   * are TextViews, four are LinearLayouts, and two each are RecyclerViews and RadioButtons. A
   * reordering at the call site therefore compiles silently and binds the wrong views.
   */
  protected PublishRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, RecyclerView recordList, TextView dateText, TextView timeText,
      TextView amountText, TextView statusText, RadioButton firstRadio, RadioButton secondRadio,
      RadioGroup filterGroup, LinearLayout filterLayout, EditText searchInput, TextView noticeText,
      LinearLayout emptyLayout, TextView totalText, ConstraintLayout rootLayout,
      TextView footerText, LinearLayout footerLayout, RecyclerView footerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.recordList = recordList;
    this.dateText = dateText;
    this.timeText = timeText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.filterGroup = filterGroup;
    this.filterLayout = filterLayout;
    this.searchInput = searchInput;
    this.noticeText = noticeText;
    this.emptyLayout = emptyLayout;
    this.totalText = totalText;
    this.rootLayout = rootLayout;
    this.footerText = footerText;
    this.footerLayout = footerLayout;
    this.footerList = footerList;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  /**
   * Returns the stored field directly, so it reflects the last setSubtitle call even before the
   * views have been rebound.
   */
  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Only a setter exists for the listener, so code that needs it later must keep its own
   * reference.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static PublishRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PublishRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PublishRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublishRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublishRecordBinding>inflateInternal(inflater, R.layout.activity_publish_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PublishRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PublishRecordBinding>inflateInternal(inflater, R.layout.activity_publish_record, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PublishRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (PublishRecordBinding)bind(component, view, R.layout.activity_publish_record);
  }
}
