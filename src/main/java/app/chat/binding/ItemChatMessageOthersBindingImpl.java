/*
 * Binds a MessageItem and a StatusListener to the item_chat_message_others row. Each setter
 * records its change as a bit in mDirtyFlags (0x1 view model, 0x2 message, 0x4 full rebind),
 * notifies property observers and requests a rebind. executeBindings takes and clears those bits
 * under a lock, writes the message's name whenever the message or everything changed, and attaches
 * the avatar click listener only on a full rebind. That listener is built with this binding as its
 * ItemClickCallback, so onItemClick reads both variables at click time and passes the message id
 * to the listener.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevex.chatlibrary.R;
import com.evdevex.chatlibrary.model.MessageItem;

import adapters.TextBindingAdapter;
import com.evdevex.zhuike.train.BR;
import app.chat.callback.StatusListener;
import app.ui.click.PositionClickListener;

public class ItemChatMessageOthersBindingImpl extends ItemChatMessageOthersBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are listed; avatar and name are bound in the layout, so
        // mapBindings finds them at slots 1 and 2 by their binding tags instead, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.systemMessage, 3);
        sViewsWithIds.put(R.id.item_message_main_layout, 4);
        sViewsWithIds.put(R.id.red_dot, 5);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mboundView1androidViewViewOnClickListener;

    public ItemChatMessageOthersBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Size 6 covers the root, the two bound views and the three id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChatMessageOthersBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then stores this
        // binding on the root.
        this.avatar.setTag(null);
        this.name.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1androidViewViewOnClickListener = new PositionClickListener(this, 1);
        // Sets only 0x4, so the first pass both attaches the listener created just above and reads
        // the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public void setViewModel(@Nullable StatusListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs the bit in, so a pending 0x2 or 0x4 from earlier is kept until the next pass
            // consumes it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new view model before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable MessageItem Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask tested in executeBindings, so the next pass rereads
            // the name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a setter running during the pass sets fresh
            // bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageName = null;
        // Read once into a local so the null check and getName see the same object.
        MessageItem message = mMessage;

        // 0x6 matches a message change or a full rebind; a view model change alone (0x1) skips the
        // name. Example: after construction the flags are 0x4, setMessage makes them 0x6, and the
        // next pass reads the name and, because 0x4 is set, also attaches the listener.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null message, messageName stays null and is still written to the name
                // view below.
                if (message != null) {
                    // read message.name
                    messageName = message.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The same listener instance stays on the avatar afterwards, so later setter calls
            // never need to reattach it.
            this.avatar.setOnClickListener(mboundView1androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.name, messageName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The variables are plain objects, not observables, so updates reach the views only
        // through the setters.
        return false;
    }

    // callback impls
    @Override
    public final void onItemClick(int position, View clickedView) {
        // localize variables for thread safety
        StatusListener viewModel = mViewModel;
        // Read at click time rather than bind time, so a view model set after the last pass still
        // receives the click; position and clickedView are not used.
        MessageItem message = mMessage;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        boolean messageJavaLangObjectNull = (message) != (null);
        // If either variable is null the click is dropped without any effect.
        if ((viewModelJavaLangObjectNull) && (messageJavaLangObjectNull)) {
            // Reports the click to the listener as false together with the bound message's id.
            viewModel.onStatusChanged(false, message.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
}
