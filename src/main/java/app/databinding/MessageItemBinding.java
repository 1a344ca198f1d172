/*
 * Concrete binding for a message-style list row that fills the inherited view fields from
 * mapBindings and binds no data of its own. The constructor looks up nine views, the root at slot
 * 0 and the rest through the id table, casts them to the superclass's expected types and schedules
 * a first rebind. Because there are no variables, executeBindings only clears the dirty flags and
 * onFieldChange always reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessageItemBinding extends ItemGroupInfoSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings; slot 0 is reserved for
     * the root, so ids start at slot 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_view, 1);
        sViewsWithIds.put(R.id.iv_pic, 2);
        sViewsWithIds.put(R.id.title_txt, 3);
        sViewsWithIds.put(R.id.sutitle_txt, 4);
        sViewsWithIds.put(com.taobao.weex.R.id.checkbox, 5);
        sViewsWithIds.put(R.id.user_header_img, 6);
        sViewsWithIds.put(R.id.content_txt, 7);
        sViewsWithIds.put(R.id.right_icon_img, 8);
    }
    private final LinearLayout rootLayout;

    public MessageItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 9 is the array size: the root plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, so slot 5 goes
        // first; a wrong slot index here would hand a view of the wrong type to its cast.
        super(bindingComponent, root, 0
            , (Switch) bindings[5]
            , (TextView) bindings[7]
            , (ImageView) bindings[2]
            , (View) bindings[1]
            , (ImageView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (CircleImageView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can then register this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark a full rebind because no variables exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x1 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
