/*
 * Exposes three TextViews and a CircleImageView of the item_memorandum_operation_record layout. No
 * variables are declared, so code fills these views directly. Instances come from static bind and
 * inflate helpers: the short overloads add DataBindingUtil's default component and call the
 * deprecated overloads. Those pass the layout id to ViewDataBinding.bind or inflateInternal and
 * cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MemorandumRecordItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView operator;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView content;

    /**
     * Holds the views the concrete subclass located in the inflated tree; they are final, so a
     * binding always refers to the same views.
     */
    protected MemorandumRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView operator, CircleImageView avatar, TextView time, TextView content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.operator = operator;
        this.avatar = avatar;
        this.time = time;
        this.content = content;
    }

    /**
     * Wraps views already inflated from item_memorandum_operation_record rather than creating new
     * ones.
     */
    public static MemorandumRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MemorandumRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MemorandumRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // root and attachToRoot keep LayoutInflater's meaning: true adds the new views to root,
        // while false only borrows its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemorandumRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MemorandumRecordItemBinding)ViewDataBinding.bind(component, view, R.layout.item_memorandum_operation_record);
    }

    @Deprecated
    public static MemorandumRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        return (MemorandumRecordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_memorandum_operation_record, root, attachToRoot, component);
    }

    @Deprecated
    public static MemorandumRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false leave the inflated tree detached for the caller to place.
        return (MemorandumRecordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_memorandum_operation_record, null, false, component);
    }
}
