/*
 * Binding for a share-platform item that shows up to three photos and carries a
 * SelfPublishLocalBean. The static inflate and bind overloads without a component pass in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those create
 * or attach the binding for R.layout.item_share_platform_self_publish_image and cast it to this
 * type. Callers supply the bean through the abstract setPublishBean.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.SelfPublishLocalBean;

public abstract class ItemSharePlatformSelfPublishImageBinding extends ViewDataBinding {
    public final ImageView ivPhotoFirst;
    public final ImageView ivPhotoSecond;
    public final ImageView ivPhotoThird;
    /**
     * Protected so a subclass implementing setPublishBean can keep the bean here; nothing in this
     * class writes it.
     */
    protected SelfPublishLocalBean mPublishBean;

    /**
     * The three photo views arrive already located by the subclass; this constructor only keeps
     * references to them.
     */
    protected ItemSharePlatformSelfPublishImageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivPhotoFirst, ImageView ivPhotoSecond,
            ImageView ivPhotoThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhotoFirst = ivPhotoFirst;
        this.ivPhotoSecond = ivPhotoSecond;
        this.ivPhotoThird = ivPhotoThird;
    }

    @Deprecated
    public static ItemSharePlatformSelfPublishImageBinding bind(View view,
            Object component) {
        // Casts the result, so the view must come from the item_share_platform_self_publish_image
        // layout.
        return (ItemSharePlatformSelfPublishImageBinding)bind(component, view, R.layout.item_share_platform_self_publish_image);
    }

    public static ItemSharePlatformSelfPublishImageBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSharePlatformSelfPublishImageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemSharePlatformSelfPublishImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_share_platform_self_publish_image, root, attachToRoot, component);
    }

    public static ItemSharePlatformSelfPublishImageBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSharePlatformSelfPublishImageBinding inflate(
            LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the inflated root is left unattached.
        return (ItemSharePlatformSelfPublishImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_share_platform_self_publish_image, null, false, component);
    }

    public static ItemSharePlatformSelfPublishImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract, so callers set the bean through whichever concrete binding the factory methods
     * return.
     */
    public abstract void setPublishBean(SelfPublishLocalBean publishBean);
}
