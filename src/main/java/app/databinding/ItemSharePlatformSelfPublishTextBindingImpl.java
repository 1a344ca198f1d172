/*
 * Two-way binds the text of one self-publish text item. executeBindings copies the bean's content
 * string into contentEdit. On a full refresh it also installs a text watcher whose
 * InverseBindingListener writes every edit back into the bean through setContentString.
 * setPublishBean records bit 0x1 and requests a rebind, and invalidateAll sets 0x2. The
 * constructor's invalidateAll therefore produces the first pass that sets the text and attaches
 * the watcher. The arrows, alignment radio buttons and delete icon are only handed to the base
 * class, with nothing bound on them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evdevex.zhuike.marketing.data.model.entity.SelfPublishLocalBean;

public class ItemSharePlatformSelfPublishTextBindingImpl extends ItemSharePlatformSelfPublishTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // contentEdit is the only tagged view, in slot 1. The seven others are located by id into
        // slots 2 to 8, for nine slots in all with the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.arrow_move_up, 2);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.arrow_move_down, 3);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.text_align_group, 4);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.text_align_left, 5);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.text_align_center, 6);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.text_align_right, 7);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.item_self_marketing_publish_iv_del, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textContent = TextViewBindingAdapter.getTextString(contentEdit);
            // Get a reference to the current variable
            com.evdevex.zhuike.marketing.data.model.entity.SelfPublishLocalBean publishBean = mPublishBean;
                SelfPublishLocalBean publishTextBean;
                publishTextBean = (SelfPublishLocalBean)publishBean;
                if (publishTextBean != null) {
                    // data model publishBean
                    publishTextBean.setContentString(textContent);
                }
        }
    };

    public ItemSharePlatformSelfPublishTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root, contentEdit, then the id-mapped views in the order listed in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSharePlatformSelfPublishTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own order, not slot order: down arrow (3),
        // up arrow (2), edit (1), delete (8), center (6), group (4), left (5), right (7).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            );
        this.contentEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that installs the text watcher, so the watcher is attached
                // on the pass after construction or after any later invalidateAll.
                mDirtyFlags = 0x2L;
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
    public void setPublishBean(@Nullable com.evdevex.zhuike.marketing.data.model.entity.SelfPublishLocalBean PublishBean) {
        this.mPublishBean = PublishBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Besides requesting a rebind, observers are notified with field id 34.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // publishBean
        com.evdevex.zhuike.marketing.data.model.entity.SelfPublishLocalBean publishBean = mPublishBean;
        // publishTextBean != null
        boolean publishTextBeanJavaLangObjectNull = false;
        // publishTextBean.getContentString()
        java.lang.String publishTextBeanContentString = null;
        // publishTextBean
        SelfPublishLocalBean publishTextBean = null;

        // Either bit reads the bean. A null bean leaves the content null, so contentEdit gets null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            // publishTextBean != null
            publishTextBeanJavaLangObjectNull = (publishBean) != (null);
            if (publishTextBeanJavaLangObjectNull) {
                publishTextBean = (SelfPublishLocalBean) publishBean;

                    // read publishTextBean.getContentString()
                    publishTextBeanContentString = publishTextBean.getContentString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentEdit, publishTextBeanContentString);
        }
        // Only a full refresh reinstalls the watcher. Setting a new bean rewrites the text but
        // keeps the watcher already attached.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, textChangeListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): publishBean
        flag 1 (0x2L): null
    flag mapping end*/
}
