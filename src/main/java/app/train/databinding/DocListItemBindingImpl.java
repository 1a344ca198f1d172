/*
 * Fills one document list row from a TrainDocListBean. setBean stores the bean, sets dirty bit 0x1
 * and requests a rebind. The library later calls executeBindings, which takes and clears the dirty
 * bits under the object lock. If bit 0x1 or the full-rebind bit 0x2 was set, it copies name,
 * description, time, picture and read state into the five views. The constructor maps the six
 * tagged views and then calls invalidateAll, so the first pass runs even before any bean is set.
 */
package app.train.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image3.ImageLoader;
import binding.visibility.ViewUtils;

import com.evdevex.zhuike.train.BR;
import com.evdevex.zhuike.train.data.model.bean.TrainDocListBean;

public class DocListItemBindingImpl extends DocListItemBinding {
    /**
     * Dirty bits: 0x1 means the bean changed and 0x2 means everything must be rebound. The
     * constructor's invalidateAll replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    public DocListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of six slots: slot 0 is the root
        // LinearLayout and slots 1 to 5 are the row's views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this reports no
        // change.
        return false;
    }

    @Override
    public void setBean(@Nullable TrainDocListBean bean) {
        this.bean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers see this change under BR.bean.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags in one synchronized step means a setBean that arrives
        // during this pass sets bit 0x1 again and gets its own pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so every view in this pass sees the same bean even
        // if setBean runs at the same time.
        TrainDocListBean bean = this.bean;

        java.lang.String beanJavaLangStringPic = null;
        int beanIsread = 0;
        boolean beanIsreadJavaLangObjectInt1 = false;
        java.lang.String beanCtimestr = null;
        java.lang.String beanJavaLangStringName = null;
        java.lang.String beanDescr = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // When bean is null, every value keeps its default. The texts are cleared, the picture
            // loads with a null source and the read icon is hidden.
            if (bean != null) {
                // read bean.descr
                beanDescr = bean.getDescr();
                // read bean.name
                beanJavaLangStringName = bean.getName();
                // read bean.ctimestr
                beanCtimestr = bean.getCtimestr();
                // read bean.pic
                beanJavaLangStringPic = bean.getPic();
                // read bean.isread
                beanIsread = bean.getIsread();
            }
            // read bean.isread == 1
            if (beanIsread == 1) {
                // Only exactly 1 shows the read icon. isread 1 gives true, while 0, 2 or any other
                // value leaves it false and hides the icon.
                beanIsreadJavaLangObjectInt1 = true;
            }
        }

        // Example: a fresh binding holds 0x2 from the constructor, and setBean ORs in 0x1 to give
        // 0x3. Since 0x3 & 0x3 is nonzero, all five views are written together.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setViewVisible(readIcon, beanIsreadJavaLangObjectInt1);
            ImageLoader.loadImage(picView, beanJavaLangStringPic, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(descrView, beanDescr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameView, beanJavaLangStringName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(timeView, beanCtimestr);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit is set, including right after construction, because
            // invalidateAll left 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 0x2 alone already makes every view be
            // rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private DocListItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot order follows the layout's tags, not the field order: readIcon is slot 3, picView
        // 1, nameView 2, descrView 4 and timeView 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.readIcon.setTag(null);
        this.picView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descrView.setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }
}
