/*
 * Keeps typed references to the back image, the content container and the text input of the
 * autograph-editing layout. It creates an instance either by inflating that layout or by wrapping
 * a view already inflated from it. The overloads without a component argument fetch the default
 * binding component from DataBindingUtil and pass it on to the deprecated overloads. Those hand
 * the layout id to ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ActivityEditAutographBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final EditText autographEdit;

    /**
     * Receives views already located in the inflated tree, so each final field is set once here
     * and never reassigned.
     */
    protected ActivityEditAutographBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , LinearLayout contentLayout
        , EditText autographEdit
    ) {
        // The base class is set up first, with the count of observable local fields it should
        // watch for rebinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.contentLayout = contentLayout;
        this.autographEdit = autographEdit;
    }

    @NonNull
    public static ActivityEditAutographBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditAutographBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditAutographBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent with attachToRoot false gives a detached tree; the caller must add the
        // returned root to a container itself.
        return (ActivityEditAutographBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_edit_autograph, null, false, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityEditAutographBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ActivityEditAutographBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_edit_autograph, root, attachToRoot, _bindingComponent);
    }
    public static ActivityEditAutographBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditAutographBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id tells the library which layout the view came from, so it can build the
        // matching concrete binding.
        return (ActivityEditAutographBinding) androidx.databinding.ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_edit_autograph);
    }
}
