/*
 * Fills a profile-style screen from a MoreBean and routes clicks on seven of its views to one
 * shared listener. Each setter stores its value, sets a dirty bit and asks for a rebind.
 * executeBindings later snapshots and clears the bits under the lock, then touches only the views
 * whose inputs changed. Seventeen slots are mapped: views with binding tags fill slots 0 to 9, and
 * the ids in VIEW_ID_MAP fill slots 10 to 16.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image3.ImageLoader;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.MoreBean;

public class FragmentMainMoreBinding extends MainMoreBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.guide_line_1, 10);
        VIEW_ID_MAP.put(R.id.notice_dot, 11);
        VIEW_ID_MAP.put(R.id.tv_task_count_train, 12);
        VIEW_ID_MAP.put(R.id.list_train_task, 13);
        VIEW_ID_MAP.put(R.id.tv_task_count_marketing, 14);
        VIEW_ID_MAP.put(R.id.list_marketing_task, 15);
        VIEW_ID_MAP.put(com.taobao.weex.R.id.recycler_view, 16);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bit 0: clickListener, bit 1: moreBean, bit 2: rebind everything
    private long dirtyFlags = -1;
    public FragmentMainMoreBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_ID_MAP));
    }
    private FragmentMainMoreBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.legacy.widget.Space) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tag that mapBindings used to locate each tagged view, now that the
        // view is held in a field.
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.badgeImage.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.deptText.setTag(null);
        this.jobText.setTag(null);
        this.joinTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 2 alone. Both masks in executeBindings include it, so a full rebind
            // rewrites the listeners and texts even if no setter was called.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMoreBean(MoreBean moreBean) {
        this.mMoreBean = moreBean;
        synchronized(this) {
            // Bit 1 marks the bean. notifyPropertyChanged then tells observers of this binding,
            // and requestRebind schedules executeBindings.
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Bit 0 marks the listener, so the next pass reassigns listeners without rereading the
            // bean.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags inside the lock. A setter that runs during this pass then
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener mClickListener = this.mClickListener;
        com.evdevex.zhuike.marketing.data.model.entity.MoreBean mMoreBean = this.mMoreBean;
        // field com.evdevex.zhuike.marketing.data.model.entity.MoreBean.icon
        java.lang.String moreBeanIcon = null;
        // field com.evdevex.zhuike.marketing.data.model.entity.MoreBean.name
        java.lang.String moreBeanName = null;
        // field com.evdevex.zhuike.marketing.data.model.entity.MoreBean.departmentStr()
        java.lang.String moreBeanBuildDeptAndroidStringNullMoreBeanBuildDept = null;

        // Mask 0x6 means the bean changed or a full rebind is due. A null bean leaves all three
        // strings null, so the views below are cleared rather than skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            if (mMoreBean != null) {
                // read com.evdevex.zhuike.marketing.data.model.entity.MoreBean.icon
                moreBeanIcon = mMoreBean.icon;
                // read com.evdevex.zhuike.marketing.data.model.entity.MoreBean.name
                moreBeanName = mMoreBean.name;
                // read com.evdevex.zhuike.marketing.data.model.entity.MoreBean.departmentStr()
                moreBeanBuildDeptAndroidStringNullMoreBeanBuildDept = mMoreBean.departmentStr();
            }
        }
        // Mask 0x5 means the listener changed or a full rebind is due. For example, after only
        // setClickListener the flags are 0x1: 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so the
        // listeners are set and the text views are left alone. A null listener is passed through
        // as is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.avatar.setOnClickListener(mClickListener);
            this.topLayout.setOnClickListener(mClickListener);
            this.bottomLayout.setOnClickListener(mClickListener);
            this.badgeImage.setOnClickListener(mClickListener);
            this.nameText.setOnClickListener(mClickListener);
            this.phoneText.setOnClickListener(mClickListener);
            this.deptText.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The bean's name goes to jobText and departmentStr() goes to joinTimeText. The icon
            // string is passed to ImageLoader.loadImage with two null arguments.
            ImageLoader.loadImage(this.avatar, moreBeanIcon, null, null);
            TextViewBindingAdapter.setText(this.jobText, moreBeanName);
            TextViewBindingAdapter.setText(this.joinTimeText, moreBeanBuildDeptAndroidStringNullMoreBeanBuildDept);
        }
    }
}
