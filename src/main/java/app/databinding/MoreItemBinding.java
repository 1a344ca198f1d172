/*
 * Binds an H5Bean item to a row whose LinearLayout root holds two image views, two text views and
 * a divider view. setH5Bean stores the bean, marks bit 0x1 dirty and requests a rebind.
 * executeBindings then copies the bean's icon, read flag, colored text, name and line flag onto
 * the views. invalidateAll uses bit 0x2, so both paths pass the 0x3 mask. A null bean leaves every
 * copied value null or false, and those defaults are still applied to the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MoreItemBinding extends AdapterMoreH5Binding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by ID. All six slots are filled from the views' binding tags, which the
     * constructor clears afterward.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public MoreItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setH5Bean(com.evdevex.zhuike.marketing.data.model.entity.MoreBean.H5Bean h5Bean) {
        // The bean is stored before the flag is set, so the rebind that follows reads the new
        // value.
        this.h5Bean = h5Bean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 34 before scheduling the rebind.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A setter call that arrives
        // during the binding pass then sets a fresh bit and triggers another pass, and that update
        // is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.evdevex.zhuike.marketing.data.model.entity.MoreBean.H5Bean h5Bean = this.h5Bean;
        // h5Bean.isShowLine()
        boolean showLine = false;
        // h5Bean.replace_color_txt
        java.lang.String h5BeanReplaceColor_txt = null;
        // h5Bean.name
        java.lang.String h5BeanName = null;
        // h5Bean.icon
        java.lang.String h5BeanIcon = null;
        // h5Bean.isread
        boolean h5BeanIsread = false;

        // 0x3 matches either a setH5Bean change (0x1) or invalidateAll (0x2). For example, flags
        // 0x1 & 0x3 = 1, so all five views are updated.
        if ((dirtyFlags & 0x3L) != 0) {
                if (h5Bean != null) {
                    h5BeanReplaceColor_txt = h5Bean.replace_color_txt;
                    h5BeanName = h5Bean.name;
                    h5BeanIcon = h5Bean.icon;
                    showLine = h5Bean.isShowLine();
                    h5BeanIsread = h5Bean.isread;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // imageOne gets the icon, imageTwo's visibility follows isread, titleText gets
            // replace_color_txt, contentText gets name, and the divider's visibility follows
            // isShowLine().
            app.image3.ImageLoader.loadImage(this.imageOne, h5BeanIcon, null, null);
            binding.visibility.ViewUtils.setViewVisible(this.imageTwo, h5BeanIsread);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, h5BeanReplaceColor_txt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, h5BeanName);
            binding.visibility.ViewUtils.setViewVisible(this.divider, showLine);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 means "everything". It lies inside the 0x3 mask, so the first pass after
                // construction sets all views even if no bean was set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MoreItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 2, 4, 5, 3 and 1 become imageOne, imageTwo, titleText, contentText and divider, in
        // the superclass's parameter order.
        super(component, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[1]
                );
        // Each bound view's binding tag is cleared once mapBindings has used it to fill the array.
        this.imageOne.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageTwo.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
