/*
 * Binding for activity_training_play, exposing eleven members plus a nullable TrainingDetail
 * variable. Two of the members are bindings of other layouts rather than views. The constructor
 * stores each reference in a final field. The variable is set through the abstract
 * setTrainingDetail and read back through getTrainingDetail. The static bind and inflate overloads
 * reach ViewDataBinding.bind or inflateInternal with that layout id, using DataBindingUtil's
 * default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingDetail;

public abstract class TrainingPlayBinding extends ViewDataBinding {

    // region views
    public final RecyclerView chapterList;
    public final FrameLayout playerContainer;
    /**
     * A binding object rather than a view, so the views it wraps are reached through its own
     * fields.
     */
    public final TrainingPlayDownloadBinding playerControls;
    public final IncludeTrainingPlayIntroductionBinding trainingInfo;
    public final LinearLayout infoLayout;
    public final RecyclerView relatedList;
    public final TextView titleText;
    public final TextView descriptionText;
    public final ImageView coverImage;
    public final TextView durationText;
    public final TextView progressText;
    // endregion
    // region variables
    @Nullable
    protected TrainingDetail trainingDetail;

    protected TrainingPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView chapterList
        , FrameLayout playerContainer
        , TrainingPlayDownloadBinding playerControls
        , IncludeTrainingPlayIntroductionBinding trainingInfo
        , LinearLayout infoLayout
        , RecyclerView relatedList
        , TextView titleText
        , TextView descriptionText
        , ImageView coverImage
        , TextView durationText
        , TextView progressText
    ) {
        // Two parameters are RecyclerViews and four are TextViews, so only the order of the
        // arguments keeps each field on its intended view.
        super(_bindingComponent, _root, _localFieldCount);
        this.chapterList = chapterList;
        this.playerContainer = playerContainer;
        this.playerControls = playerControls;
        this.trainingInfo = trainingInfo;
        this.infoLayout = infoLayout;
        this.relatedList = relatedList;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.coverImage = coverImage;
        this.durationText = durationText;
        this.progressText = progressText;
    }

    @NonNull
    public static TrainingPlayBinding bind(@NonNull View view) {
        // Binds an already inflated root of activity_training_play with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainingPlayBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // attachToRoot false keeps the tree detached and uses root, if not null, only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static TrainingPlayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id determines which binding class is produced, so the cast to this type holds
        // for views of this layout.
        return (TrainingPlayBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_training_play);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static TrainingPlayBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object bindingComponent) {
        return (TrainingPlayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_training_play
                        , root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TrainingPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a root view with no parent, for the caller to add.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static TrainingPlayBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
        return (TrainingPlayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_training_play
                        , null, false, bindingComponent);
    }

    public abstract void setTrainingDetail(@Nullable TrainingDetail trainingDetail);

    @Nullable
    public TrainingDetail getTrainingDetail() {
        // Returns the field as it is. The result is null until something has stored a value in it.
        return trainingDetail;
    }
}
