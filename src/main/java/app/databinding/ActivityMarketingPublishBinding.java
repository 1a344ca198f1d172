/*
 * Binds the activity_marketing_publish layout. Public fields expose its text views, two
 * RecyclerViews, a RadioGroup with four type buttons, a LinearLayout container and a preview
 * ImageView. The static factories route to ViewDataBinding.bind or inflateInternal with this
 * layout id, filling in DataBindingUtil.getDefaultComponent() when no component is given. Two
 * layout variables are kept in protected fields and changed through abstract setters that a
 * concrete subclass implements: a submitting flag and a PublishMode taken from
 * AbstractMarketingPublishActivity.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.marketing.ui.module.marketing.manage.AbstractMarketingPublishActivity;

public abstract class ActivityMarketingPublishBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final RecyclerView recyclerImages;
    public final TextView tvCategory;
    public final TextView tvTime;
    public final TextView tvPrice;
    public final View viewDivider;
    public final RadioGroup radioGroupType;
    public final RadioButton radioTypeOne;
    public final RadioButton radioTypeTwo;
    public final RadioButton radioTypeThree;
    public final RadioButton radioTypeFour;
    public final RecyclerView recyclerTags;
    public final LinearLayout layoutContainer;
    public final TextView tvAddress;
    public final TextView tvContact;
    public final TextView tvNotice;
    public final TextView tvSubmit;
    public final ImageView imagePreview;
    public final TextView tvJumpMaterial;

    /**
     * Nineteen views arrive in field order and are only stored here. Many share a type: four
     * RadioButtons and ten TextViews. A reordered argument list therefore still compiles but binds
     * the wrong view to a field.
     */
    protected ActivityMarketingPublishBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvTitle
            , RecyclerView recyclerImages
            , TextView tvCategory
            , TextView tvTime
            , TextView tvPrice
            , View viewDivider
            , RadioGroup radioGroupType
            , RadioButton radioTypeOne
            , RadioButton radioTypeTwo
            , RadioButton radioTypeThree
            , RadioButton radioTypeFour
            , RecyclerView recyclerTags
            , LinearLayout layoutContainer
            , TextView tvAddress
            , TextView tvContact
            , TextView tvNotice
            , TextView tvSubmit
            , ImageView imagePreview
            , TextView tvJumpMaterial
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.recyclerImages = recyclerImages;
        this.tvCategory = tvCategory;
        this.tvTime = tvTime;
        this.tvPrice = tvPrice;
        this.viewDivider = viewDivider;
        this.radioGroupType = radioGroupType;
        this.radioTypeOne = radioTypeOne;
        this.radioTypeTwo = radioTypeTwo;
        this.radioTypeThree = radioTypeThree;
        this.radioTypeFour = radioTypeFour;
        this.recyclerTags = recyclerTags;
        this.layoutContainer = layoutContainer;
        this.tvAddress = tvAddress;
        this.tvContact = tvContact;
        this.tvNotice = tvNotice;
        this.tvSubmit = tvSubmit;
        this.imagePreview = imagePreview;
        this.tvJumpMaterial = tvJumpMaterial;
    }

    public static ActivityMarketingPublishBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMarketingPublishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMarketingPublishBinding bind(View root, Object component) {
        // The layout id is written with the fully qualified R class because this file imports no
        // R.
        return (ActivityMarketingPublishBinding) ViewDataBinding.bind(component, root, com.altador.zhuike.marketing.R.layout.activity_marketing_publish);
    }

    @Deprecated
    public static ActivityMarketingPublishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityMarketingPublishBinding) ViewDataBinding.inflateInternal(inflater, com.altador.zhuike.marketing.R.layout.activity_marketing_publish, root, attachToRoot, component);
    }

    public static ActivityMarketingPublishBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMarketingPublishBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false give a detached root that the caller must attach itself.
        return (ActivityMarketingPublishBinding) ViewDataBinding.inflateInternal(inflater, com.altador.zhuike.marketing.R.layout.activity_marketing_publish, null, false, component);
    }

    /**
     * Defaults to false. It is protected so the subclass's setSubmitting implementation can record
     * the value.
     */
    protected boolean submitting;

    public abstract void setSubmitting(boolean submitting);

    /**
     * Null until assigned. getPublishMode returns this reference directly, so a read before the
     * subclass stores a mode yields null.
     */
    protected AbstractMarketingPublishActivity.PublishMode publishMode;

    public AbstractMarketingPublishActivity.PublishMode getPublishMode() {
        return publishMode;
    }

    /**
     * Accepts a value of the PublishMode type declared in AbstractMarketingPublishActivity. This
     * class performs no null check on it.
     */
    public abstract void setPublishMode(AbstractMarketingPublishActivity.PublishMode publishMode);
}
