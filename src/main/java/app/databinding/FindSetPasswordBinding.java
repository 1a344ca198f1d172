/*
 * Two-way binds four EditTexts of a password-reset form to string fields kept in the parent
 * binding, and attaches one click listener to two views. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and rewrites only the views whose masks match. Text the user types flows
 * back through the InverseBindingListener fields into the same setters. Those watchers are
 * attached only on a pass that includes bit 0x20, which invalidateAll sets, so the constructor's
 * call to invalidateAll is what lets edits reach the fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altador.zhuike.marketing.R;

/**
 * Binds the password-reset layout. Four EditTexts are two-way bound to oldPwd, newPwd, confirmPwd
 * and code. One click listener is shared by submitButton and backButton.
 */
public class FindSetPasswordBinding extends ActivityFindPwdBinding  {

    /**
     * With no included layouts, mapBindings gets null and looks for no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps three layout ids to binding-array slots 7, 8 and 9, so these views are found by id
        // rather than by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_get_code, 7);
        sViewsWithIds.put(R.id.rl_old_pwd, 8);
        sViewsWithIds.put(R.id.et_find_set_old_pwd, 9);
    }
    // inverse bindings: copy the edited text back into the bound variables
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads confirmPasswordInput's text and passes it to setOldPwd, which stores it in
            // buttonText and sets bit 0x4. The pass that follows writes the same string back, and
            // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so
            // the echo ends there.
            String text = TextViewBindingAdapter.getTextString(FindSetPasswordBinding.this.confirmPasswordInput);
            FindSetPasswordBinding binding = FindSetPasswordBinding.this;
            String oldPwd = binding.buttonText;
            if (binding != null) {
                binding.setOldPwd(text);
            }
        }
    };
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // phoneInput's text goes to setNewPwd, which stores it in titleText and sets bit 0x1.
            String text = TextViewBindingAdapter.getTextString(FindSetPasswordBinding.this.phoneInput);
            FindSetPasswordBinding binding = FindSetPasswordBinding.this;
            String newPwd = binding.titleText;
            if (binding != null) {
                binding.setNewPwd(text);
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // codeInput's text goes to setConfirmPwd, which stores it in hintText and sets bit
            // 0x2.
            String text = TextViewBindingAdapter.getTextString(FindSetPasswordBinding.this.codeInput);
            FindSetPasswordBinding binding = FindSetPasswordBinding.this;
            String confirmPwd = binding.hintText;
            if (binding != null) {
                binding.setConfirmPwd(text);
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // passwordInput's text goes to setCode, which stores it in subtitleText and sets bit
            // 0x8.
            String text = TextViewBindingAdapter.getTextString(FindSetPasswordBinding.this.passwordInput);
            FindSetPasswordBinding binding = FindSetPasswordBinding.this;
            String code = binding.subtitleText;
            if (binding != null) {
                binding.setCode(text);
            }
        }
    };
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and returns a 10-slot array. Slot 0 is the root LinearLayout, slots 7
     * to 9 come from the id map, and the rest come from the layout's binding tags.
     */
    public FindSetPasswordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FindSetPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then the views in the order of the parent
        // constructor's parameters, so each slot index here must match both the layout and that
        // order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags drops the markers that mapBindings used, so the views' tags are free
        // for other uses.
        this.confirmPasswordInput.setTag(null);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.passwordInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        this.backButton.setTag(null);
        // Records this binding on root so it can later be looked up from the view.
        setRootTag(root);
        // Sets bit 0x20, so the first pass fills every text, installs the four watchers and
        // attaches the click listener.
        invalidateAll();
    }

    /**
     * Sets flag 0x10. The next pass assigns this listener to both submitButton and backButton;
     * null is passed through unchanged.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        // executeBindings reads and clears the same flag word, so every change to it is made under
        // the object lock.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        // Schedules executeBindings rather than running it now, so several setter calls made
        // before the next pass are merged into one.
        super.requestRebind();
    }

    /**
     * Stores into buttonText, which executeBindings writes into confirmPasswordInput. This setter
     * is also what that field's inverse listener calls.
     */
    public void setOldPwd(@Nullable java.lang.String OldPwd) {
        this.buttonText = OldPwd;
        synchronized(this) {
            // Only this field's bit is set, so the pass rewrites just confirmPasswordInput.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Stores into subtitleText, which the next pass writes into passwordInput.
     */
    public void setCode(@Nullable java.lang.String Code) {
        this.subtitleText = Code;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Stores into titleText, which the next pass writes into phoneInput.
     */
    public void setNewPwd(@Nullable java.lang.String NewPwd) {
        this.titleText = NewPwd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Stores into hintText, which the next pass writes into codeInput.
     */
    public void setConfirmPwd(@Nullable java.lang.String ConfirmPwd) {
        this.hintText = ConfirmPwd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * The constructor registers no observable fields, so there is never a field change to accept.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during the
            // pass sets bits for a fresh pass rather than having them cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees the same values.
        java.lang.String newPwd = titleText;
        java.lang.String confirmPwd = hintText;
        java.lang.String oldPwd = buttonText;
        java.lang.String code = subtitleText;
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Each mask is the field's bit plus 0x20. For example, setOldPwd gives 0x4, and 0x4 & 0x24
        // is nonzero, so only confirmPasswordInput is rewritten.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordInput, oldPwd);
        }
        // Watchers are installed only on a full invalidation. A pass started by a setter alone,
        // with flags 0x2 for example, skips this block.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, this.mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, this.mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, newPwd);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, confirmPwd);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, code);
        }
        // For example, setClickListener gives 0x10, and 0x10 & 0x30 is nonzero, so both views get
        // the listener. A null listener removes any click handler from both.
        if ((dirtyFlags & 0x30L) != 0) {
            this.submitButton.setOnClickListener(clickListener);
            this.backButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so after invalidateAll this stays true until the next pass
            // zeroes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, replacing any pending field bits. 0x20 alone is enough
            // because it is part of every mask in executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newPwd
        flag 1 (0x2L): confirmPwd
        flag 2 (0x4L): oldPwd
        flag 3 (0x8L): code
        flag 4 (0x10L): ClickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
