/*
 * Two-way binds a text variable to an EditText and attaches one click listener to two image views.
 * The setters record the value, mark a dirty bit and request a rebind; executeBindings snapshots
 * and clears the bits and updates only the affected views. On a full invalidation it also installs
 * a text watcher whose inverse listener pushes typed text back through setQrText, which closes the
 * loop between the field and the variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * 微信
 */
public class WeixinShareBindingImpl extends WeixinErweimaBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 4 is matched by id; slots 0 to 3 are matched by their binding tags and cleared
        // in the constructor, five slots in all.
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.rl_weixin, 4);
    }
    // Writes the edited text back into the qrText variable
    private androidx.databinding.InverseBindingListener etSearchEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // setQrText marks bit 0x1, so the typed text is written back on the next rebind;
            // setText there leaves the view untouched when its contents already match.
            java.lang.String text = TextViewBindingAdapter.getTextString(searchEdit);
            WeixinShareBindingImpl binding = WeixinShareBindingImpl.this;
            java.lang.String previousQrText = binding.mQrText;
            if (binding != null) {
                binding.setQrText(text);
            }
        }
    };
    @NonNull
    private final android.widget.LinearLayout rootLayout5;
    @NonNull
    private final android.widget.EditText searchEdit;

    // Bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public WeixinShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WeixinShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.qrImage.setTag(null);
        this.logoImage.setTag(null);
        // Slots 0 and 1 stay private because the superclass does not take them; slot 1 is the edit
        // view used by both directions of the text binding.
        this.rootLayout5 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.searchEdit = (android.widget.EditText) bindings[1];
        this.searchEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, covered by both the 0x5 and the 0x6 masks in
                // executeBindings.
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
    public void setQrText(@Nullable java.lang.String QrText) {
        this.mQrText = QrText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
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
            // Reset under the lock, so a setter that runs during this pass sets new bits for
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String mQrText = this.mQrText;
        android.view.View.OnClickListener mClickListener = this.mClickListener;
        // Nonzero when the text variable changed (0x1) or on full invalidation (0x4); for example,
        // flags of 0x2 after only setClickListener skip the text write.
        long qrTextChanged = dirtyFlags & 0x5L;
        // 0x6 covers a new listener or a full invalidation; both image views always receive the
        // same listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.qrImage.setOnClickListener(mClickListener);
            this.logoImage.setOnClickListener(mClickListener);
        }
        if (qrTextChanged != 0) {
            TextViewBindingAdapter.setText(this.searchEdit, mQrText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only for bit 0x4, so the watcher is attached once per invalidateAll, not on
            // each text change.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, etSearchEditTextAttrChanged);
        }
    }
}
