/*
 * Holds the back image, a circular avatar image and the title, content and time text views of the
 * group notice layout. It builds an instance by inflating that layout or by binding a view already
 * inflated from it. Each convenience overload supplies the default component from DataBindingUtil
 * and delegates to a deprecated overload that passes the layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ActivityGroupNoticeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;
    /**
     * Typed as a third-party circular image view rather than a plain ImageView, so callers get
     * that class's own API without casting.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView timeText;

    /**
     * Each argument is a view already found in the tree; the fields are final and assigned exactly
     * once below.
     */
    protected ActivityGroupNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , de.hdodenhof.circleimageview.CircleImageView avatarImage
        , TextView titleText
        , TextView contentText
        , TextView timeText
    ) {
        // The superclass must be set up before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.contentText = contentText;
        this.timeText = timeText;
    }

    @NonNull
    public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates without a parent and without attaching, so the caller places the returned root
        // itself.
        return (ActivityGroupNoticeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_group_notice, null, false, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated tree is added to that root as
        // part of inflation.
        return (ActivityGroupNoticeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_group_notice, root, attachToRoot, _bindingComponent);
    }
    public static ActivityGroupNoticeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGroupNoticeBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast succeeds because the layout id selects the binding class made for
        // activity_group_notice.
        return (ActivityGroupNoticeBinding) androidx.databinding.ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_group_notice);
    }
}
