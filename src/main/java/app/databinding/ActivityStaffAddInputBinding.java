/*
 * Exposes the input field and seven label text views of the staff-entry layout. It also declares a
 * bindable click listener and seven bindable strings for name, phone, address, company, position,
 * remark and code. Setters are abstract and left to a concrete binding; the getters here return
 * the protected fields that back them. Instances come from inflating activity_staff_add_input or
 * from bind on an existing view. Overloads without a component use DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ActivityStaffAddInputBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * The input uses a project widget class that supports clearing its text, typed as that class
     * so callers need no cast.
     */
    @NonNull
    public final com.evdevex.zhuike.marketing.widget.CleanableEditText inputField;
    @NonNull
    public final TextView labelName;
    @NonNull
    public final TextView labelPhone;
    @NonNull
    public final TextView labelAddress;
    @NonNull
    public final TextView labelCompany;
    @NonNull
    public final TextView labelPosition;
    @NonNull
    public final TextView labelRemark;
    @NonNull
    public final TextView labelCode;
    /**
     * Each of the seven bindable strings starts as null, so a getter called before its setter
     * returns null.
     */
    @Bindable
    protected String mName;
    @Bindable
    protected String mPhone;
    @Bindable
    protected String mAddress;
    @Bindable
    protected String mCompany;
    @Bindable
    protected String mPosition;
    @Bindable
    protected String mRemark;
    @Bindable
    protected String mCode;

    /**
     * Eight views arrive in this fixed order and are stored once in the matching final fields.
     */
    protected ActivityStaffAddInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evdevex.zhuike.marketing.widget.CleanableEditText inputField
        , TextView labelName
        , TextView labelPhone
        , TextView labelAddress
        , TextView labelCompany
        , TextView labelPosition
        , TextView labelRemark
        , TextView labelCode
    ) {
        // The superclass is set up first, with the number of observable local fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.labelName = labelName;
        this.labelPhone = labelPhone;
        this.labelAddress = labelAddress;
        this.labelCompany = labelCompany;
        this.labelPosition = labelPosition;
        this.labelRemark = labelRemark;
        this.labelCode = labelCode;
    }
    /**
     * Abstract, so only a concrete binding decides how the listener reaches the views; null is
     * accepted.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setPhone(@Nullable String Phone);
    @Nullable
    public String getPhone() {
        return mPhone;
    }

    public abstract void setAddress(@Nullable String Address);
    @Nullable
    public String getAddress() {
        return mAddress;
    }

    public abstract void setCompany(@Nullable String Company);
    @Nullable
    public String getCompany() {
        return mCompany;
    }

    public abstract void setPosition(@Nullable String Position);
    @Nullable
    public String getPosition() {
        return mPosition;
    }

    /**
     * Declared like the other setters; the value is meant for mRemark.
     */
    public abstract void setRemark(@Nullable String Remark);

    public abstract void setCode(@Nullable String Code);
    @Nullable
    public String getCode() {
        return mCode;
    }

    @NonNull
    public static ActivityStaffAddInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStaffAddInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStaffAddInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates detached, leaving the caller to add the returned root view.
        return (ActivityStaffAddInputBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_staff_add_input, null, false, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityStaffAddInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true, the tree is added to root during inflation.
        return (ActivityStaffAddInputBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_staff_add_input, root, attachToRoot, _bindingComponent);
    }
    public static ActivityStaffAddInputBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStaffAddInputBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id lets the library build the concrete binding that matches this layout.
        return (ActivityStaffAddInputBinding) androidx.databinding.ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_staff_add_input);
    }
}
