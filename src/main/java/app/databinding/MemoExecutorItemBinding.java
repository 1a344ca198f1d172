/*
 * Binds the item_memo_detail_executor layout, exposing an icon, a circular avatar and a name text
 * view. It also carries an ExecutorsBean variable that a concrete subclass applies through
 * setExecutor. Each static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id, then casts the result. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.MemorandumDetailBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MemoExecutorItemBinding extends ViewDataBinding {

    /**
     * The Icon view.
     */
    @NonNull
    public final ImageView iconView;
    /**
     * The Avatar view.
     */
    @NonNull
    public final CircleImageView avatarView;
    /**
     * The Name view.
     */
    @NonNull
    public final AppCompatTextView nameView;
    /**
     * Last executor passed to setExecutor, kept protected so the subclass can write it into the
     * icon, avatar and name views. It is null until a value is set.
     */
    protected MemorandumDetailBean.ExecutorsBean executor;

    protected MemoExecutorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView iconView,
                                      CircleImageView avatarView,
                                      AppCompatTextView nameView) {
        // The three views are only stored here. The order of the parameters must match the order
        // in which the subclass passes the views it found.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.nameView = nameView;
    }

    /**
     * Abstract, so the concrete binding decides how the executor's data reaches the views. A null
     * executor is accepted by the annotation.
     */
    public abstract void setExecutor(@Nullable MemorandumDetailBean.ExecutorsBean executor);

    @NonNull
    public static MemoExecutorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates with a null root and attachToRoot false. The returned root is therefore not
     * attached anywhere and must be added by the caller.
     */
    public static MemoExecutorItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Receives the binding component as type Object.
     */
    @Deprecated
    public static MemoExecutorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MemoExecutorItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_memo_detail_executor, root, attachToRoot, component);
    }

    /**
     * Receives the binding component as type Object.
     */
    @Deprecated
    public static MemoExecutorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, LayoutInflater ignores the layout_ attributes on the item's root view,
        // because there is no parent to build layout params from.
        return (MemoExecutorItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_memo_detail_executor, null, false, component);
    }


    @NonNull
    public static MemoExecutorItemBinding bind(@NonNull View view) {
        // Reuses an already inflated view instead of creating one. The view must come from
        // item_main_contact_person's sibling layout item_memo_detail_executor, or the library
        // cannot map it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as type Object.
     */
    @Deprecated
    public static MemoExecutorItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MemoExecutorItemBinding)ViewDataBinding.bind(component, view, R.layout.item_memo_detail_executor);
    }
}
