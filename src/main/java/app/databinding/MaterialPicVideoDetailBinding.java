/*
 * Binding for activity_material_pic_video_detail, exposing six views and a nullable MaterialBean
 * variable. The views are handed in once through the constructor and kept in final fields. The
 * variable is meant to be set through the abstract setMaterial, which a concrete subclass must
 * implement. The static bind and inflate overloads funnel into ViewDataBinding.bind or
 * inflateInternal with that layout id, filling in DataBindingUtil's default component when none is
 * given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MaterialPicVideoDetailBinding extends ViewDataBinding {

    // region views
    public final TextView titleText;
    public final TextView subtitleText;
    public final CircleImageView avatarImage;
    /**
     * No adapter or layout manager is set here, and the list shows no items until the owner
     * provides both.
     */
    public final RecyclerView commentList;
    public final Button actionButton;
    public final TextView timeText;
    // endregion
    // region variables
    @Nullable
    protected MaterialBean material;

    protected MaterialPicVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView subtitleText
        , CircleImageView avatarImage
        , RecyclerView commentList
        , Button actionButton
        , TextView timeText
    ) {
        // The argument order must match the order in which the subclass passes the views. Several
        // parameters share the TextView type, so a swap would still compile but bind the wrong
        // views.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.commentList = commentList;
        this.actionButton = actionButton;
        this.timeText = timeText;
    }

    @NonNull
    public static MaterialPicVideoDetailBinding bind(@NonNull View view) {
        // Uses the default component. The view must be the root of this layout, so that the
        // binding created matches the cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MaterialPicVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MaterialPicVideoDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MaterialPicVideoDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_material_pic_video_detail);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MaterialPicVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object bindingComponent) {
        return (MaterialPicVideoDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_material_pic_video_detail
                        , root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MaterialPicVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MaterialPicVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        return (MaterialPicVideoDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_material_pic_video_detail
                        , null, false, bindingComponent);
    }

    /**
     * Implementations decide how the bean reaches the views. Declaring it here lets callers set
     * the material without knowing the concrete class.
     */
    public abstract void setMaterial(@Nullable MaterialBean material);
}
