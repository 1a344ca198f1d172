/*
 * Declares the binding type that exposes a card, a cover image, a play icon and a title from the
 * item_voice_theme_preview layout. The plain factories add DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those overloads bind or inflate that layout through
 * ViewDataBinding and cast the result to this class. Every factory resolves to the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ItemObroFenPreviewBinding extends ViewDataBinding {
    public final CardView cardView;

    public final ImageView coverImage;

    public final ImageView playIcon;

    public final TextView titleText;

    /**
     * Assigns each of the four views once; they are final, so a binding cannot be pointed at other
     * views later.
     */
    protected ItemObroFenPreviewBinding(Object _bindingComponent, View _root
        , int _localFieldCount, CardView cardView, ImageView coverImage, ImageView playIcon,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.coverImage = coverImage;
        this.playIcon = playIcon;
        this.titleText = titleText;
    }

    public static ItemObroFenPreviewBinding bind(View view) {
        // Binds an existing view tree; the view must come from item_voice_theme_preview for the
        // cast below to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemObroFenPreviewBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so the caller only chooses the parent and whether to
        // attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemObroFenPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemObroFenPreviewBinding bind(View view,
        Object bindingComponent) {
        // ViewDataBinding.bind resolves the binding class from the layout id, and the cast then
        // narrows it to this type.
        return (ItemObroFenPreviewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_voice_theme_preview);
    }

    @Deprecated
    public static ItemObroFenPreviewBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Passing attachToRoot as true adds the view to root straight away.
        return (ItemObroFenPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_theme_preview, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemObroFenPreviewBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // Inflates without a parent, so the caller places the view, for example in a list holder.
        return (ItemObroFenPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_theme_preview, null, false, bindingComponent);
    }

}
