/*
 * Binds the activity_time_select layout, which has separate start and end sections. Each section
 * is a LinearLayout holding a date TextView and a time TextView. The static factories resolve to
 * ViewDataBinding.bind or inflateInternal with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The one layout variable, a
 * click listener, is set through an abstract setter that a concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

public abstract class ActivityTimeSelectBinding extends ViewDataBinding {
    public final LinearLayout layoutStart;
    public final LinearLayout layoutEnd;
    public final TextView tvStartDate;
    public final TextView tvStartTime;
    public final TextView tvEndDate;
    public final TextView tvEndTime;

    /**
     * The four TextViews share a type, so swapping tvStartDate and tvEndDate in the argument list
     * would compile and silently invert the two sections.
     */
    protected ActivityTimeSelectBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout layoutStart
            , LinearLayout layoutEnd
            , TextView tvStartDate
            , TextView tvStartTime
            , TextView tvEndDate
            , TextView tvEndTime
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutStart = layoutStart;
        this.layoutEnd = layoutEnd;
        this.tvStartDate = tvStartDate;
        this.tvStartTime = tvStartTime;
        this.tvEndDate = tvEndDate;
        this.tvEndTime = tvEndTime;
    }

    public static ActivityTimeSelectBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTimeSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTimeSelectBinding bind(View root, Object component) {
        return (ActivityTimeSelectBinding) ViewDataBinding.bind(component, root, R.layout.activity_time_select);
    }

    @Deprecated
    public static ActivityTimeSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated tree is added to root. Otherwise root only
        // supplies layout parameters.
        return (ActivityTimeSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_time_select, root, attachToRoot, component);
    }

    public static ActivityTimeSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTimeSelectBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityTimeSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_time_select, null, false, component);
    }

    /**
     * Null until the subclass's setClickListener implementation records a listener.
     */
    protected View.OnClickListener clickListener;

    public abstract void setClickListener(View.OnClickListener clickListener);
}
