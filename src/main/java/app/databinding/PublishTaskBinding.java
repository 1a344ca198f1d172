/*
 * Binds the activity_marketing_share_platform_task_publish layout: an edit text, add and delete
 * images, a video list and a submit text, plus three variables. title and content have getters
 * here that return the stored fields, while all three setters are abstract and left to the
 * concrete binding class. canUse has no getter. Views come from the static bind and inflate
 * methods, which pass this layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class PublishTaskBinding extends ViewDataBinding {

    // variables
    protected String title;
    /**
     * This field is primitive, so it holds false until something assigns it. Unlike title and
     * content it cannot be null, and it has no getter.
     */
    protected boolean canUse;
    protected String content;

    protected PublishTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editText
        , android.widget.ImageView addImage
        , android.widget.ImageView deleteImage
        , androidx.recyclerview.widget.RecyclerView videoList
        , android.widget.TextView submitText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.addImage = addImage;
        this.deleteImage = deleteImage;
        this.videoList = videoList;
        this.submitText = submitText;
    }

    // item fields
    public final android.widget.EditText editText;
    public final android.widget.ImageView addImage;
    public final android.widget.ImageView deleteImage;
    public final androidx.recyclerview.widget.RecyclerView videoList;
    public final android.widget.TextView submitText;

    public static PublishTaskBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PublishTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PublishTaskBinding bind(View view, Object component) {
        return (PublishTaskBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_marketing_share_platform_task_publish);
    }

    @Deprecated
    public static PublishTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (PublishTaskBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_marketing_share_platform_task_publish, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attach, leaving the caller to place the returned root.
     */
    public static PublishTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PublishTaskBinding inflate(LayoutInflater inflater, Object component) {
        return (PublishTaskBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_marketing_share_platform_task_publish, null, false, component);
    }

    // getters
    @Nullable
    public String getTitle() {
        // Returns the protected title field, which is null until something assigns it.
        return title;
    }
    @Nullable
    public String getContent() {
        // Returns the protected content field, which is likewise null until assigned.
        return content;
    }
    // setters
    public abstract void setTitle(@Nullable java.lang.String title);
    public abstract void setCanUse(boolean canUse);
    public abstract void setContent(@Nullable java.lang.String content);

}
