/*
 * Ties four strings and a click listener to views. Each of the four string setters stores into a
 * field, sets its own dirty bit and schedules a pass, and executeBindings writes each dirty value
 * into its view. Four inverse listeners, attached only on a full refresh, feed typed text back
 * through those same setters. The click listener goes to textTitle. Bit 0x20 comes only from
 * invalidateAll, which the constructor calls so the first pass fills every view and attaches every
 * watcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ResetPasswordBinding extends UpdatePwdBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Writes text edited in the view back into the bound phone value
    private InverseBindingListener mPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String presenterConfirmPassword = TextViewBindingAdapter.getTextString(ResetPasswordBinding.this.editOldPassword);
            ResetPasswordBinding binding = ResetPasswordBinding.this;

            java.lang.String presenterVarNewPassword = binding.mNewPassword;

            if (binding != null) {
                binding.setPhone(((java.lang.String)(presenterConfirmPassword)));
            }
        }
    };
    // Writes text edited in the view back into the bound code value
    private InverseBindingListener mCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String presenterConfirmPassword = TextViewBindingAdapter.getTextString(ResetPasswordBinding.this.editConfirmPassword);
            ResetPasswordBinding binding = ResetPasswordBinding.this;

            java.lang.String presenterConfirmPassword1 = binding.mConfirmPassword;

            if (binding != null) {
                binding.setCode(((java.lang.String)(presenterConfirmPassword)));
            }
        }
    };
    // Writes text edited in the view back into the bound password value
    private InverseBindingListener mPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String presenterConfirmPassword = TextViewBindingAdapter.getTextString(ResetPasswordBinding.this.editHint);
            ResetPasswordBinding binding = ResetPasswordBinding.this;

            java.lang.String presenterHint = binding.mHint;

            if (binding != null) {
                binding.setPassword(((java.lang.String)(presenterConfirmPassword)));
            }
        }
    };
    // Writes text edited in the view back into the bound old password value
    private InverseBindingListener mOldPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String presenterConfirmPassword = TextViewBindingAdapter.getTextString(ResetPasswordBinding.this.textSubmit);
            ResetPasswordBinding binding = ResetPasswordBinding.this;

            java.lang.String presenterOldPassword = binding.mOldPassword;

            if (binding != null) {
                binding.setOldPassword(((java.lang.String)(presenterConfirmPassword)));
            }
        }
    };
    /**
     * Bits are 0x1 code, 0x2 password, 0x4 phone, 0x8 old password, 0x10 click listener and 0x20
     * full refresh; the starting value of -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mRoot;

    static {
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.ll_get_code, 6);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.rl_old_pwd, 7);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.et_find_set_new_pwd, 8);
    }

    public ResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setOldPassword(java.lang.String OldPassword) {
        // The value ends up in textSubmit, through the 0x28 mask in executeBindings.
        this.mOldPassword = OldPassword;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x10 reaches only the 0x30 check, so a new listener rebinds textTitle's click
            // handler and rewrites no text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public void setPhone(java.lang.String Phone) {
        // The phone value is held in mNewPassword, and executeBindings writes it into
        // editOldPassword.
        this.mNewPassword = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setCode(java.lang.String Code) {
        // The code value is held in mConfirmPassword, and executeBindings writes it into
        // editConfirmPassword.
        this.mConfirmPassword = Code;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setPassword(java.lang.String Password) {
        // The password value is held in mHint, and executeBindings writes it into editHint.
        this.mHint = Password;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setter that runs during the pass from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String code = mConfirmPassword;
        java.lang.String password = mHint;
        java.lang.String phone = mNewPassword;
        java.lang.String oldPassword = mOldPassword;
        android.view.View.OnClickListener clickListener = mClickListener;

        // Each mask pairs one value's bit with 0x20. For example, setCode("123") leaves flags at
        // 0x1, so only 0x1 & 0x21 is nonzero and only editConfirmPassword is rewritten. The 0x20
        // from invalidateAll matches every mask.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.editOldPassword, phone);
        }
        // Watchers are attached only on a full refresh, so ordinary value changes never touch
        // them.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editOldPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mPhoneListener);
            TextViewBindingAdapter.setTextWatcher(this.editConfirmPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.editHint, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.textSubmit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mOldPasswordListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.editConfirmPassword, code);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.editHint, password);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.textSubmit, oldPassword);
        }
        // Mask 0x30 applies the listener after setClickListener or a full refresh; if none was
        // set, null is passed.
        if ((dirtyFlags & 0x30L) != 0) {
            this.textTitle.setOnClickListener(clickListener);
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
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; slots 6 to 8
        // come from the id table and slots 1 to 5 from the views' binding tags.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Only the views that take bound values have their binding tags cleared, along with the
        // root below.
        this.editOldPassword.setTag(null);
        this.editConfirmPassword.setTag(null);
        this.editHint.setTag(null);
        this.textSubmit.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
