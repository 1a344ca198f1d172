/*
 * Exposes the views of the activity_self_marketing_article layout and carries two bindable
 * variables, a click listener and a ContentbyurlBean. The views are three image views, a title
 * input and four relative layouts. The setters for both variables are abstract, so a concrete
 * subclass provides them and the protected fields hold the values. This class only reads the bean
 * back, through getBean. Inflation and binding go through ViewDataBinding with the fixed layout
 * id, and the short overloads supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.ContentbyurlBean;

public abstract class ActivitySelfMarketingArticleBinding extends ViewDataBinding {
  public final ImageView firstImage;

  public final ImageView secondImage;

  public final EditText titleInput;

  public final ImageView thirdImage;

  public final RelativeLayout layoutTop;

  public final RelativeLayout layoutBottom;

  public final RelativeLayout rlAddImage;

  public final RelativeLayout rlImage;

  /**
   * Only the concrete subclass deals with this field, because this class declares no getter for
   * it.
   */
  protected View.OnClickListener clickListener;

  /**
   * Read by getBean. As a field it starts as null, so getBean returns null until something assigns
   * it.
   */
  protected ContentbyurlBean bean;

  protected ActivitySelfMarketingArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstImage, ImageView secondImage, EditText titleInput,
      ImageView thirdImage, RelativeLayout layoutTop, RelativeLayout layoutBottom,
      RelativeLayout rlAddImage, RelativeLayout rlImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleInput = titleInput;
    this.thirdImage = thirdImage;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.rlAddImage = rlAddImage;
    this.rlImage = rlImage;
  }

  public static ActivitySelfMarketingArticleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelfMarketingArticleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfMarketingArticleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_self_marketing_article, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivitySelfMarketingArticleBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_self_marketing_article, null, false, component);
  }

  public static ActivitySelfMarketingArticleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfMarketingArticleBinding bind(View view,
      Object component) {
    return (ActivitySelfMarketingArticleBinding) ViewDataBinding.bind(component, view, R.layout.activity_self_marketing_article);
  }

  /**
   * This setter is abstract, so the concrete binding decides how the listener is stored and
   * applied.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * This setter is also abstract; the implementing subclass determines what happens to the bean
   * passed in.
   */
  public abstract void setBean(ContentbyurlBean bean);

  /**
   * Returns the field reference directly with no copy, so changes made to the bean are visible to
   * every holder of that reference.
   */
  public ContentbyurlBean getBean() {
    return bean;
  }
}
