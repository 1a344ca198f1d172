/*
 * Binds a training theme list row that has no variables. mapBindings finds the root by its layout
 * tag and six child views by id, and the constructor passes the six children to the parent class.
 * executeBindings only clears the dirty flag and writes nothing to the views, so
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.uniapp.R;

public class ThemeItemBinding extends ItemTrainThemeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 come from these ids and slot 0 is the root, which is why mapBindings gets a
        // size of 7. tv_title is looked up through a different R class than the other five ids.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.iv_theme_dot, 2);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tv_content, 3);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tv_person_name, 4);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tv_time, 6);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tv_videoNum, 5);
    }
    // views
    private final LinearLayout mRootLayout;

    private long mDirtyFlags = -1L;


    public ThemeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ThemeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the views in its own parameter order, so slot 6 (tv_time) is passed
        // before slot 1 (tv_title).
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
