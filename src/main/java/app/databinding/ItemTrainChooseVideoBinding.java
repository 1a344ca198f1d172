/*
 * Holds typed references to the seven views of the video-choosing list item and offers static ways
 * to get one: inflate a fresh item_train_choose_video layout, with or without a parent, or bind to
 * a view that was already inflated from it. The overloads without a binding component pass the
 * default from DataBindingUtil. Each route ends in a ViewDataBinding call that creates the
 * concrete binding and returns it cast to this type. The view fields are final and are set once,
 * by a subclass constructor through the protected one here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ItemTrainChooseVideoBinding extends ViewDataBinding {

    public final ImageView ivCover;
    public final ImageView ivCheck;
    public final ImageView ivSelected;
    public final ImageView ivDelete;
    public final LinearLayout layoutContent;
    public final TextView tvTitle;
    public final TextView tvDuration;


    /**
     * localFieldCount goes straight to ViewDataBinding; the views arrive in the order a subclass
     * pulls them from its bindings array.
     */
    protected ItemTrainChooseVideoBinding(Object bindingComponent, View root, int localFieldCount,
                                      ImageView ivCover, ImageView ivCheck,
                                      ImageView ivSelected, ImageView ivDelete, LinearLayout layoutContent,
                                      TextView tvTitle, TextView tvDuration) {
        super(bindingComponent, root, localFieldCount);

        this.ivCover = ivCover;
        this.ivCheck = ivCheck;
        this.ivSelected = ivSelected;
        this.ivDelete = ivDelete;
        this.layoutContent = layoutContent;
        this.tvTitle = tvTitle;
        this.tvDuration = tvDuration;
    }

    @NonNull
    public static ItemTrainChooseVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTrainChooseVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the item comes back detached, so the caller must
        // add getRoot() to a container itself.
        return (ItemTrainChooseVideoBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_train_choose_video, null, false, bindingComponent);
    }


    @NonNull
    public static ItemTrainChooseVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTrainChooseVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true, the inflated view is added to root; with a null root nothing is
        // attached.
        return (ItemTrainChooseVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_train_choose_video, root, attachToRoot, bindingComponent);
    }

    public static ItemTrainChooseVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrainChooseVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // No new views are created; the existing item_train_choose_video tree is wrapped in a
        // binding.
        return (ItemTrainChooseVideoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_train_choose_video);
    }
}
