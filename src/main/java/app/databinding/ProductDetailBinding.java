/*
 * Binds a product-detail layout with a ConstraintLayout root and fifteen id-mapped children:
 * toolbar, image pager, several text views, a WebView, spacers and a bottom bar of buttons. It
 * declares no variables. The public constructor fills sixteen slots, and the private one passes
 * fifteen of them to the superclass in its own parameter order, which differs from slot order. It
 * then clears the root's tag and schedules an initial rebind that only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evdevex.library.widget.CustomToolbar;
import com.tencent.smtt.sdk.WebView;

public class ProductDetailBinding extends SharingContentGoodsDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = (ViewDataBinding.IncludedLayouts)null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public ProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the root at 0 plus the fifteen ids mapped to 1 through 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    private ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is not slot order. The first argument is the bottom layout at slot 10,
        // then the four buttons at 12, 14, 15 and 13, the spacer view at 7 and the Space at 11,
        // the toolbar at 1, and so on. Any reordering must stay in step with both the superclass
        // parameters and the static block.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[10], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[13], (View) bindings[7], (Space) bindings[11], (CustomToolbar) bindings[1], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[5], (ViewPager2) bindings[2], (WebView) bindings[9]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root carries a mapping tag in this layout. Every other view is located by id,
        // so none of them needs its tag cleared.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        sViewsWithIds = new SparseIntArray();
        // The resource ids come from two R classes. Each integer is the slot the constructor
        // casts, for example slot 9 becomes the WebView argument.
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tool_bar, 1);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.view_pager_img, 2);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tv_banner_count, 3);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tv_price, 4);
        sViewsWithIds.put(com.altador.zhuike.uniapp.R.id.tv_title, 5);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tv_content, 6);
        sViewsWithIds.put(com.altador.zhuike.uniapp.R.id.space, 7);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tv_detail, 8);
        sViewsWithIds.put(com.altador.zhuike.uniapp.R.id.web_view, 9);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.bottom_layout, 10);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.space_1, 11);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.btn_doc, 12);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.btn_task, 13);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.btn_lib, 14);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.btn_qa, 15);

    }
}
