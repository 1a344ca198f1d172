/*
 * Concrete binding for item_chat_message: one walk of the row tree fills a 19-slot array using the
 * id table, and the constructor passes the eighteen views to the base class in its own field
 * order. There are no variables, so the dirty flags only record that a pass is pending,
 * setVariable rejects every id, and a pass only clears the flags.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevex.chatlibrary.R;

public class ItemChatMessageBindingImpl extends ItemChatMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for each view id; slot 0 is the root LinearLayout, and for example
        // R.id.sendError is slot 18 and ends up as the sendError field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.systemMessage, 1);
        sViewsWithIds.put(R.id.leftPanel, 2);
        sViewsWithIds.put(R.id.leftAvatar, 3);
        sViewsWithIds.put(R.id.ll_leftMessage, 4);
        sViewsWithIds.put(R.id.sender, 5);
        sViewsWithIds.put(R.id.leftMessage, 6);
        sViewsWithIds.put(R.id.red_dot, 7);
        sViewsWithIds.put(R.id.voice_duration_others, 8);
        sViewsWithIds.put(R.id.rightPanel, 9);
        sViewsWithIds.put(R.id.rightAvatar, 10);
        sViewsWithIds.put(R.id.ll_rightMessage, 11);
        sViewsWithIds.put(R.id.tv_self_name, 12);
        sViewsWithIds.put(R.id.rightMessage, 13);
        sViewsWithIds.put(R.id.voice_duration_mine, 14);
        sViewsWithIds.put(R.id.rightDesc, 15);
        sViewsWithIds.put(R.id.sendStatus, 16);
        sViewsWithIds.put(R.id.sending, 17);
        sViewsWithIds.put(R.id.sendError, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChatMessageBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Size 19 is the root plus the eighteen mapped views; adding an id needs a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemChatMessageBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are reordered here to match the base constructor, so slot 3 (leftAvatar) is passed
        // first and slot 8 last.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        // The root is kept privately; it is also the view returned as the binding's root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending bit, which the first executeBindings clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass has run, and again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only resets the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * A false result tells the library that this binding did not accept the variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so none can be set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
