/*
 * Binds the activity_train_theme_publish layout and exposes a content EditText, an image
 * RecyclerView and a submit TextView as final fields. The static inflate and bind factories form
 * two tiers: the overloads without a component pass DataBindingUtil's default component on to the
 * overloads that take one, which call the base class with this layout's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;

public abstract class ActivityTrainThemePublishBinding extends ViewDataBinding {
    @NonNull
    public final EditText contentInput;

    @NonNull
    public final RecyclerView imageList;

    @NonNull
    public final TextView submitButton;

    /**
     * Arguments are taken in field order, each of a distinct type, so a misordered call fails to
     * compile rather than cross-wiring views.
     */
    protected ActivityTrainThemePublishBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText contentInput, RecyclerView imageList,
        TextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentInput = contentInput;
        this.imageList = imageList;
        this.submitButton = submitButton;
    }

    @NonNull
    public static ActivityTrainThemePublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component path; attachToRoot true adds the result to root, false only borrows
        // root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrainThemePublishBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so inflateInternal gets a null root and false, and the view is
        // returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrainThemePublishBinding bind(@NonNull View view) {
        // Creates a binding over a view that was already inflated rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTrainThemePublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTrainThemePublishBinding>inflateInternal(inflater, R.layout.activity_train_theme_publish, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityTrainThemePublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityTrainThemePublishBinding>inflateInternal(inflater, R.layout.activity_train_theme_publish, null, false, component);
    }

    @Deprecated
    public static ActivityTrainThemePublishBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind looks up the binding by this layout id; the cast is correct only for views
        // from activity_train_theme_publish.
        return (ActivityTrainThemePublishBinding)bind(component, view, R.layout.activity_train_theme_publish);
    }
}
