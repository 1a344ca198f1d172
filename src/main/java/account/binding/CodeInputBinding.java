/*
 * Binds four edit fields and two text views to a ResetPasswordViewModel with androidx data
 * binding, in both directions. The six observables the view model returns are registered under
 * local ids 0 to 5; their changes set bits in mDirtyFlags, and executeBindings reads those bits to
 * push fresh values into the views. Three inverse listeners copy edits from etCode, etNewPassword
 * and etConfirmPassword back into the view model. Clicks on the two text views are wired through
 * ActionListener with source ids 1 and 2, which onClick maps to sendCode or submit. All flag reads
 * and writes happen under the binding's own lock.
 */
package account.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evdevex.zhuike.train.BR;
import account.callback.ActionListener;
import account.viewmodel.ResetPasswordViewModel;

public class CodeInputBinding extends ResetPasswordBinding implements ActionListener.Callback2 {
    /**
     * Both are null because the layout has no included layouts and no views bound by id alone, so
     * mapBindings finds the seven views by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Slot 0 of the mapped bindings; the shown code uses it only to clear its tag.
     */
    private final LinearLayout rootLayout;
    // inverse binding of etCode
    private InverseBindingListener phoneTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on etCode text changes once executeBindings attaches it, and copies the current
            // text into getCode() of the view model. It does nothing when the view model or that
            // field is null, so edits made before a view model is set are not stored.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            ResetPasswordViewModel vm = mViewModel;
            boolean viewModelJavaLangObjectNull = vm != null;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelPhoneText = vm.getCode();
                boolean viewModelPhoneTextJavaLangObjectNull = viewModelPhoneText != null;
                if (viewModelPhoneTextJavaLangObjectNull) {
                    viewModelPhoneText.set((String) callbackArg_0);
                }
            }
        }
    };
    // inverse binding of etNewPassword
    private InverseBindingListener codeTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies etNewPassword edits into getNewPassword(), which is registration 0. The write
            // therefore sets dirty bit 0x1 and triggers a rebind, in which setText leaves the view
            // alone because the text already matches.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPassword);
            ResetPasswordViewModel vm = mViewModel;
            boolean viewModelJavaLangObjectNull = vm != null;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelCodeText = vm.getNewPassword();
                boolean viewModelCodeTextJavaLangObjectNull = viewModelCodeText != null;
                if (viewModelCodeTextJavaLangObjectNull) {
                    viewModelCodeText.set((String) callbackArg_0);
                }
            }
        }
    };
    // inverse binding of etConfirmPassword
    private InverseBindingListener passwordTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies etConfirmPassword edits into getConfirmPassword(), which is registration 5
            // (bit 0x20), with the same null checks.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etConfirmPassword);
            ResetPasswordViewModel vm = mViewModel;
            boolean viewModelJavaLangObjectNull = vm != null;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelPasswordText = vm.getConfirmPassword();
                boolean viewModelPasswordTextJavaLangObjectNull = viewModelPasswordText != null;
                if (viewModelPasswordTextJavaLangObjectNull) {
                    viewModelPasswordText.set((String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Carries source id 2, which onClick maps to submit(); executeBindings sets it on tvCountdown.
     */
    private final android.view.View.OnClickListener secondClickListener;
    /**
     * Carries source id 1, which onClick maps to sendCode(); executeBindings sets it on tvSubmit.
     */
    private final android.view.View.OnClickListener firstClickListener;
    /**
     * Bits 0x1 to 0x20 mark changes in registrations 0 to 5, 0x40 marks a new view model and 0x80
     * a full rebind. The bits 0x100 and 0x200 exist only in the local copy inside executeBindings.
     * Starting at -1 makes hasPendingBindings report true until the first pass clears the flags.
     */
    private long mDirtyFlags = -1L;
    public CodeInputBinding(DataBindingComponent bindingComponent, View root) {
        // Maps seven view slots from the inflated root; the private constructor then casts each
        // slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CodeInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable registrations, ids 0 to 5 in executeBindings. The slot
        // order passed to the superclass (1, 4, 5, 2, 6, 3) follows the mapping and must stay in
        // step with it.
        super(bindingComponent, root, 6
                , (android.widget.EditText) bindings[1], (android.widget.EditText) bindings[4], (android.widget.EditText) bindings[5], (android.widget.EditText) bindings[2], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[3]);
        // Clears the binding tags that the layout left on each view, now that the views are held
        // in fields.
        this.etPhone.setTag(null);
        this.etCode.setTag(null);
        this.etNewPassword.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCountdown.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Both listeners have to exist before the first binding pass, which attaches them under
        // bit 0x80.
        secondClickListener = new ActionListener(this, 2);
        firstClickListener = new ActionListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial -1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 is part of every mask checked in
            // executeBindings and so already implies every other bit.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings. Case 0 is the
        // field from getNewPassword(), 1 from getPhone(), 2 from getCountingDown(), 3 from
        // getCountdown(), 4 from getCode() and 5 from getConfirmPassword(). Any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangePhoneText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeCodeText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeCountdown((ObservableInt) object, fieldId);
            case 4:
                return onChangeHintText((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeDetailText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePhoneText(ObservableField<String> field, int fieldId) {
        // Only BR._all, the property id these observables send from set(), marks the bit and
        // returns true; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCodeText(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabled(ObservableBoolean field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountdown(ObservableInt field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHintText(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailText(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ResetPasswordViewModel viewModel) {
        // Stores the model, marks bit 0x40 and requests a rebind. Because 0x40 is in every mask,
        // all six observables are re-read and re-registered. With null, the next pass writes null
        // text, enables tvSubmit and shows the fixed label.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                ResetPasswordViewModel mViewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = mViewModel != null;
                if (viewModelJavaLangObjectNull) {
                    mViewModel.sendCode();
                }
                break;
            }
            case 2: {
                ResetPasswordViewModel mViewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = mViewModel != null;
                if (viewModelJavaLangObjectNull) {
                    mViewModel.submit();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change that arrives while views are
            // being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String newPasswordTextGetValue = null;
        String phoneTextGetValue = null;
        boolean viewModelEnabledGetBoolean0 = false;
        int countdownGetValue = 0;
        boolean countdownFinished = false;
        String codeTextGetValue = null;
        String confirmPasswordTextGetValue = null;
        String countdownText;

        ResetPasswordViewModel mViewModel = this.mViewModel;

        // Each group mask is one change bit plus 0x40 and 0x80. A new view model or a full
        // invalidation therefore re-reads every observable, while an ordinary change re-reads just
        // one.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> viewModelNewPassword = null;
                if (mViewModel != null) {
                    viewModelNewPassword = mViewModel.getNewPassword();
                }
                // Registering under id 0 moves the change listener to the current field, or drops
                // it when the field is null. The same id is what onFieldChange receives.
                updateRegistration(0, viewModelNewPassword);
                if (viewModelNewPassword != null) {
                    newPasswordTextGetValue = viewModelNewPassword.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> viewModelPhoneText = null;
                if (mViewModel != null) {
                    viewModelPhoneText = mViewModel.getPhone();
                }
                updateRegistration(1, viewModelPhoneText);
                if (viewModelPhoneText != null) {
                    phoneTextGetValue = viewModelPhoneText.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableBoolean viewModelEnabledB = null;
                if (mViewModel != null) {
                    viewModelEnabledB = mViewModel.getCountingDown();
                }
                updateRegistration(2, viewModelEnabledB);
                // A null flag counts as false, so tvSubmit is enabled when there is no view model.
                // For example, a counting-down value of true gives enabled false.
                viewModelEnabledGetBoolean0 = !(viewModelEnabledB != null ? viewModelEnabledB.get() : false);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableInt viewModelCountdown = null;
                if (mViewModel != null) {
                    viewModelCountdown = mViewModel.getCountdown();
                }
                updateRegistration(3, viewModelCountdown);
                if (viewModelCountdown != null) {
                    countdownGetValue = viewModelCountdown.get();
                }
                // Chooses one of two local bits. A countdown of 45 sets 0x100, which yields 45
                // followed by the suffix literal. A countdown of 0, which is also the value when
                // the view model or field is null, sets 0x200, and the fixed label literal is used
                // instead.
                countdownFinished = countdownGetValue == 0;
                if (countdownFinished) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> viewModelCodeText = null;
                if (mViewModel != null) {
                    viewModelCodeText = mViewModel.getCode();
                }
                updateRegistration(4, viewModelCodeText);
                if (viewModelCodeText != null) {
                    codeTextGetValue = viewModelCodeText.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> viewModelConfirmPassword = null;
                if (mViewModel != null) {
                    viewModelConfirmPassword = mViewModel.getConfirmPassword();
                }
                updateRegistration(5, viewModelConfirmPassword);
                if (viewModelConfirmPassword != null) {
                    confirmPasswordTextGetValue = viewModelConfirmPassword.get();
                }
            }
        }
        // remaining seconds while counting down, the send label once the countdown is at zero
        countdownText = (dirtyFlags & 0x100L) != 0 ? countdownGetValue + "\u79d2" : null;
        // The text is kept only when the countdown group was dirty; otherwise it is set to null
        // and the text of tvSubmit is not touched below. Bit 0x200 is never tested, because
        // countdownFinished already carries that case.
        if ((dirtyFlags & 0xc8L) != 0) {
            if (countdownFinished) {
                countdownText = "\u53d1\u9001";
            }
        } else {
            countdownText = null;
        }
        // TextViewBindingAdapter.setText returns early when the view already shows the same text,
        // so a value just copied in by an inverse listener is not rewritten.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, phoneTextGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.etCode, codeTextGetValue);
        }
        // Listeners are attached only on a full pass (bit 0x80) and stay on the views across later
        // passes. etPhone gets no watcher, so its edits are not copied to the view model.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, phoneTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etNewPassword, null, null, null, codeTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, null, null, null, passwordTextWatcher);
            this.tvCountdown.setOnClickListener(secondClickListener);
            this.tvSubmit.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.etNewPassword, newPasswordTextGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.etConfirmPassword, confirmPasswordTextGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The enabled state of tvSubmit follows the counting-down flag, inverted above.
            this.tvSubmit.setEnabled(viewModelEnabledGetBoolean0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The countdown text goes to tvSubmit, the view holding the id-1 listener, not to
            // tvCountdown.
            TextViewBindingAdapter.setText(this.tvSubmit, countdownText);
        }
    }
}
