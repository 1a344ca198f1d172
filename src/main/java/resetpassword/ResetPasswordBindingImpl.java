/*
 * Concrete two-way binding between four string variables and four EditTexts. Each setter stores
 * its value, sets a dirty bit, notifies observers and requests a rebind. executeBindings then
 * copies only the changed values into the inputs. Inverse listeners copy typed text back through
 * the same setters. Bits: 0x1 verification code, 0x2 phone, 0x4 new password, 0x8 confirmation,
 * 0x10 full refresh.
 */
package resetpassword;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.train.BR;

import com.evdevex.zhuike.temp_account.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ResetPasswordBindingImpl extends ResetPasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Registers slots 5 and 6 for the two button ids; the other slots are found by their
        // binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_send_code, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }

    // views
    private final LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener newPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Typed text goes back through setNewPassword, which sets bit 0x4; setText skips text
            // that is unchanged, so the rebind does not loop.
            String newPasswordInputTextString = TextViewBindingAdapter.getTextString(newPasswordInput);
            ResetPasswordBindingImpl setter = ResetPasswordBindingImpl.this;
            String setterValue = newPassword;

            if (setter != null) {
                setter.setNewPassword(newPasswordInputTextString);
            }
        }
    };
    private InverseBindingListener confirmPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path for the confirmation input, setting bit 0x8.
            String confirmPasswordInputTextString = TextViewBindingAdapter.getTextString(confirmPasswordInput);
            ResetPasswordBindingImpl setter = ResetPasswordBindingImpl.this;
            String setterValue = confirmPassword;

            if (setter != null) {
                setter.setConfirmPassword(confirmPasswordInputTextString);
            }
        }
    };
    private InverseBindingListener codeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path for the code input, setting bit 0x1.
            String codeInputTextString = TextViewBindingAdapter.getTextString(codeInput);
            ResetPasswordBindingImpl setter = ResetPasswordBindingImpl.this;
            String setterValue = verificationCode;

            if (setter != null) {
                setter.setVerificationCode(codeInputTextString);
            }
        }
    };
    // End Inverse Binding Event Handlers
    private long dirtyFlags = -1L;

    public ResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the number of binding slots, indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 phone, 3 new password, 4 confirmation, 2 code, 6 confirm button, 5
        // send-code button.
        super(bindingComponent, root, 0, (EditText) bindings[1]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        // Binding tags are cleared once the views are mapped, since they are no longer needed.
        this.phoneInput.setTag(null);
        this.newPasswordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.codeInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x10, so the first pass sets every text and
        // attaches the watchers.
        invalidateAll();
    }

    @Override
    public void setPhone(String Phone) {
        this.phone = Phone;
        // Flags change under this lock because executeBindings reads and clears them under the
        // same lock.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.verificationCode);
        super.requestRebind();
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.newPassword);
        super.requestRebind();
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.confirmPassword);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setter that runs during this pass marks its bit
        // for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String verificationCode = this.verificationCode;
        java.lang.String phone = this.phone;
        java.lang.String newPassword = this.newPassword;
        java.lang.String confirmPassword = this.confirmPassword;
        // 0x14 is the new-password bit or full refresh: after setNewPassword the flags are 0x4 and
        // only this input changes, while after invalidateAll they are 0x10 and all four inputs are
        // set.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.newPasswordInput, newPassword);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Watchers are attached only on a full refresh, not on every value change.
            TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, null, null, newPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, confirmPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeWatcher);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordInput, confirmPassword);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, verificationCode);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, phone);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is set, including right after invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every branch in executeBindings already fires on
            // 0x10.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a non-String value for a known id fails the cast.
        if (BR.phone == variableId) {
            setPhone((String) variable);
        } else if (BR.verificationCode == variableId) {
            setVerificationCode((String) variable);
        } else if (BR.newPassword == variableId) {
            setNewPassword((String) variable);
        } else if (BR.confirmPassword == variableId) {
            setConfirmPassword((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
