/*
 * Holds the views of a memorandum detail screen: title, date, content, status and author text
 * views, and a divider. It also holds two linear layouts with a recycler view each, one for
 * attachments and one for images. Instances come from inflating activity_memorandum_detail or from
 * binding a view already inflated from it. Overloads without a component fetch the default one
 * from DataBindingUtil and forward to the deprecated overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;

public abstract class ActivityMemorandumDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView contentText;
    /**
     * The attachment and image sections each have a wrapping layout and an inner list, so a caller
     * can hide a whole section when its list is empty.
     */
    @NonNull
    public final LinearLayout attachmentLayout;
    @NonNull
    public final LinearLayout imageLayout;
    @NonNull
    public final RecyclerView attachmentList;
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView authorText;
    /**
     * Typed as a bare View because only its visibility or layout matters, not any widget
     * behaviour.
     */
    @NonNull
    public final View divider;

    /**
     * Ten views are passed in a fixed order and stored once in the matching final fields.
     */
    protected ActivityMemorandumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView dateText
        , TextView contentText
        , LinearLayout attachmentLayout
        , LinearLayout imageLayout
        , RecyclerView attachmentList
        , RecyclerView imageList
        , TextView statusText
        , TextView authorText
        , View divider
    ) {
        // The superclass is initialised first with the count of observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.dateText = dateText;
        this.contentText = contentText;
        this.attachmentLayout = attachmentLayout;
        this.imageLayout = imageLayout;
        this.attachmentList = attachmentList;
        this.imageList = imageList;
        this.statusText = statusText;
        this.authorText = authorText;
        this.divider = divider;
    }

    @NonNull
    public static ActivityMemorandumDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemorandumDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMemorandumDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates without a parent and without attaching; the caller must add the returned root
        // itself.
        return (ActivityMemorandumDetailBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_memorandum_detail, null, false, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityMemorandumDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true, the tree is added to root during inflation.
        return (ActivityMemorandumDetailBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_memorandum_detail, root, attachToRoot, _bindingComponent);
    }
    public static ActivityMemorandumDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMemorandumDetailBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id tells the library which concrete binding to create for this view.
        return (ActivityMemorandumDetailBinding) androidx.databinding.ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_memorandum_detail);
    }
}
