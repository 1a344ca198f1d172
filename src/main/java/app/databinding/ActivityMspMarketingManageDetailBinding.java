/*
 * Binds the activity_msp_marketing_manage_detail layout and holds two layout variables, an
 * MSPTaskManageDetailBean named detail and a loading flag. The exposed views are text views for
 * name, status and date, a circular avatar, a back ImageView, and a RecyclerView alongside a
 * SwipeRefreshLayout. All static factories call ViewDataBinding.bind or inflateInternal with this
 * layout id, defaulting the component through DataBindingUtil when none is passed. The setters are
 * abstract, so view updates happen only in a concrete subclass; this class stores view references
 * and variable values.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.MSPTaskManageDetailBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMspMarketingManageDetailBinding extends ViewDataBinding {
    public final TextView tvName;
    public final CircleImageView avatar;
    public final RecyclerView recyclerList;
    public final SwipeRefreshLayout refreshLayout;
    public final ImageView ivBack;
    public final TextView tvStatus;
    public final TextView tvDate;

    /**
     * Receives the views already found in the inflated tree. avatar is a CircleImageView from the
     * de.hdodenhof library, and refreshLayout is the androidx SwipeRefreshLayout. Order matters
     * most among the three TextViews, because swapping them still compiles.
     */
    protected ActivityMspMarketingManageDetailBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvName
            , CircleImageView avatar
            , RecyclerView recyclerList
            , SwipeRefreshLayout refreshLayout
            , ImageView ivBack
            , TextView tvStatus
            , TextView tvDate
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
        this.avatar = avatar;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
        this.ivBack = ivBack;
        this.tvStatus = tvStatus;
        this.tvDate = tvDate;
    }

    public static ActivityMspMarketingManageDetailBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMspMarketingManageDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMspMarketingManageDetailBinding bind(View root, Object component) {
        // Requires a view inflated from this layout, since the cast assumes the binding the
        // library creates for this layout id.
        return (ActivityMspMarketingManageDetailBinding) ViewDataBinding.bind(component, root, R.layout.activity_msp_marketing_manage_detail);
    }

    @Deprecated
    public static ActivityMspMarketingManageDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityMspMarketingManageDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_msp_marketing_manage_detail, root, attachToRoot, component);
    }

    public static ActivityMspMarketingManageDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMspMarketingManageDetailBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityMspMarketingManageDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_msp_marketing_manage_detail, null, false, component);
    }

    /**
     * Null until the subclass's setDetail stores a bean. getDetail hands back that same reference,
     * not a copy.
     */
    protected MSPTaskManageDetailBean detail;

    public MSPTaskManageDetailBean getDetail() {
        return detail;
    }

    public abstract void setDetail(MSPTaskManageDetailBean detail);

    /**
     * Defaults to false. It is protected so the subclass's setLoading implementation can record
     * it.
     */
    protected boolean loading;


    public abstract void setLoading(boolean loading);
}
