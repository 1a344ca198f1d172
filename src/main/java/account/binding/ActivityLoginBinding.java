/*
 * Binds the mobile, password, smsCode and account ObservableFields of LoginViewModel both ways to
 * four AutoCompleteTextViews. It also shows either the phone or the account login layout from an
 * Integer status, and shares one click listener across six views. Setters and field callbacks OR
 * bits into mDirtyFlags and request a rebind; executeBindings takes and clears the bits under the
 * lock, then updates only the views whose mask overlaps them. Four inverse listeners, attached
 * through TextBindingAdapter.setTextWatcher, copy typed text back into the matching field. That
 * field's change callback reaches onFieldChange by its local slot (0 to 3) and marks the field
 * dirty again.
 */
package account.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import binding.visibility.ViewUtils;
import com.evdevex.zhuike.account.R;
import account.viewmodel.LoginViewModel;
import adapters.TextBindingAdapter;
import com.evdevex.zhuike.train.BR;

public class ActivityLoginBinding extends ActivityLoginBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 13 to 25 of the 26-slot bindings array; slots 0 to 12 hold the
     * root, the two login layouts and the ten views whose tags are cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.background, 13);
        sViewsWithIds.put(R.id.guide_logo, 14);
        sViewsWithIds.put(R.id.fl_logo, 15);
        sViewsWithIds.put(R.id.login_logo, 16);
        sViewsWithIds.put(R.id.tab_login_by, 17);
        sViewsWithIds.put(R.id.fl_login_by, 18);
        sViewsWithIds.put(R.id.ll_mobile, 19);
        sViewsWithIds.put(R.id.ll_password, 20);
        sViewsWithIds.put(R.id.ll_account, 21);
        sViewsWithIds.put(R.id.ll_code, 22);
        sViewsWithIds.put(R.id.cb_agreement, 23);
        sViewsWithIds.put(R.id.tv_agreement, 24);
        sViewsWithIds.put(R.id.content_frame, 25);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener smsCodeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode
            String callbackArg_0 = TextBindingAdapter.getTextString(etCode);
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // Typed code is dropped when there is no view model or no smsCode field.
            if (viewModel != null) {
                // viewModel.smsCode
                ObservableField<String> viewModelSmsCode = viewModel.getSmsCode();
                if (viewModelSmsCode != null) {
                    // Setting the field reaches onFieldChange case 2 and marks bit 0x4, so the
                    // next pass writes the value back into etCode.
                    viewModelSmsCode.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            String callbackArg_0 = TextBindingAdapter.getTextString(etPassword);
            // viewModel
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.password
                ObservableField<String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    // Reaches case 1 and bit 0x2; the watcher is attached only once on a full
                    // rebind, but this listener reads mViewModel at each change and so serves
                    // whichever view model is current when the user types.
                    viewModelPassword.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mobileInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile
            String callbackArg_0 = TextBindingAdapter.getTextString(etMobile);
            // viewModel
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.mobile
                ObservableField<String> viewModelMobile = viewModel.getMobile();
                if (viewModelMobile != null) {
                    // Reaches case 0 and bit 0x1, which re-runs only the mobile read and the
                    // etMobile text update.
                    viewModelMobile.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener accountInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account
            String callbackArg_0 = TextBindingAdapter.getTextString(etAccount);
            // viewModel
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.account
                ObservableField<String> viewModelAccount = viewModel.getAccount();
                if (viewModelAccount != null) {
                    // Reaches case 3 and bit 0x8, which re-runs only the account read and the
                    // etAccount text update.
                    viewModelAccount.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Held here rather than passed to the superclass constructor; the last two are the layouts
     * that status switches between.
     */
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout phoneLoginLayout;
    private final ConstraintLayout accountLoginLayout;
    /* Dirty flags
        0x1L: viewModel.mobile
        0x2L: viewModel.password
        0x4L: viewModel.smsCode
        0x8L: viewModel.account
        0x20L: status
        0x40L: codeCallback
        0x80L: clickListener
        0x100L: passwordCallback
        0x200L: viewModel
        0x400L: rebind all
    */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // 26 slots, numbered 0 to 25, covering the root, the views used by the bindings and the 13
        // ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, one per observed ObservableField, matching updateRegistration
        // ids 0 to 3 and the cases of onFieldChange.
        super(bindingComponent, root, 4
            , (View) bindings[13]
            , (Button) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (CheckBox) bindings[23]
            , (FrameLayout) bindings[25]
            , (AutoCompleteTextView) bindings[4]
            , (AutoCompleteTextView) bindings[9]
            , (AutoCompleteTextView) bindings[8]
            , (AutoCompleteTextView) bindings[5]
            , (FrameLayout) bindings[18]
            , (FrameLayout) bindings[15]
            , (Space) bindings[14]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[24]
            , (TextView) bindings[6]
            );
        this.loginButton.setTag(null);
        this.btnSendCode.setTag(null);
        this.registerText.setTag(null);
        this.etAccount.setTag(null);
        this.etCode.setTag(null);
        this.etMobile.setTag(null);
        this.etPassword.setTag(null);
        this.loginByPassword.setTag(null);
        this.loginByCode.setTag(null);
        // Slots 0, 3 and 7 are the ConstraintLayouts kept in this class.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneLoginLayout = (ConstraintLayout) bindings[3];
        this.phoneLoginLayout.setTag(null);
        this.accountLoginLayout = (ConstraintLayout) bindings[7];
        this.accountLoginLayout.setTag(null);
        this.agreementText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x400 set. Every mask tested in executeBindings includes 0x400, so the
        // first pass reads all four fields, sets all four texts, attaches all four watchers, sets
        // the click listener and applies the status visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is recorded until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOnAccountTextChanged(TextBindingAdapter.TextChangeCallback CodeCallback) {
        // Stored as mCodeCallback, which executeBindings passes to the etAccount text watcher
        // under bit 0x40.
        this.mCodeCallback = CodeCallback;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.codeCallback);
        super.requestRebind();
    }
    @Override
    public void setLoginType(java.lang.Integer Status) {
        // Status 0 shows the phone login layout and 1 the account login layout; the value is read
        // only in the next pass.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setOnMobileTextChanged(TextBindingAdapter.TextChangeCallback PasswordCallback) {
        // Stored as mPasswordCallback, which executeBindings passes to the etMobile text watcher
        // under bit 0x100.
        this.mPasswordCallback = PasswordCallback;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.passwordCallback);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(View.OnClickListener ClickListener) {
        // One listener goes to loginButton, btnSendCode, registerText, loginByPassword,
        // loginByCode and agreementText, so the handler must tell them apart by the clicked view.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every field mask, so the next pass re-reads all four fields from the
            // new model and moves each registration to its fields.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case sets its field's own
        // bit, 0x1 to 0x8 in slot order, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSmsCode((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelAccount((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobile(ObservableField<String> ViewModelMobile, int fieldId) {
        // Only BR._all counts as a change here and in the three handlers below; any other id
        // returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(ObservableField<String> ViewModelSmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccount(ObservableField<String> ViewModelAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps changes made during this pass for the next one.
            mDirtyFlags = 0;
        }
        // The inherited fields are copied to locals once, so every check in this pass uses the
        // same values.
        java.lang.Integer status = mStatus;
        TextBindingAdapter.TextChangeCallback codeCallback = mCodeCallback;
        View.OnClickListener clickListener = mClickListener;
        TextBindingAdapter.TextChangeCallback passwordCallback = mPasswordCallback;
        LoginViewModel viewModel = mViewModel;
        boolean androidDatabindingViewDataBindingSafeUnboxStatusEq0 = false;
        boolean androidDatabindingViewDataBindingSafeUnboxStatusEq1 = false;
        String viewModelMobileGet = null;
        String viewModelPasswordGet = null;
        String viewModelSmsCodeGet = null;
        String viewModelAccountGet = null;
        // Runs on status bit 0x20 or rebind-all. safeUnbox turns a null status into 0, so with no
        // status set the phone layout shows and the account layout hides; a status of 2 leaves
        // both flags false.
        if ((dirtyFlags & 0x420L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(status)
                int androidDatabindingViewDataBindingSafeUnboxStatus = ViewDataBinding.safeUnbox(status);
                androidDatabindingViewDataBindingSafeUnboxStatusEq0 = (androidDatabindingViewDataBindingSafeUnboxStatus) == (0);
                androidDatabindingViewDataBindingSafeUnboxStatusEq1 = (androidDatabindingViewDataBindingSafeUnboxStatus) == (1);
        }
        // Entered for any field bit 0x1 to 0x8, the view model bit 0x200 or rebind-all; each inner
        // mask is 0x600 plus its own field bit.
        if ((dirtyFlags & 0x60fL) != 0) {
            // Example: a password change alone gives flags 0x2, and 0x2 & 0x601 is 0. The mobile
            // read is skipped and its local stays null, but the etMobile setText below is gated by
            // the same mask and does not write that null.
            if ((dirtyFlags & 0x601L) != 0) {
                    // read viewModel.mobile
                    ObservableField<String> viewModelMobile = (viewModel != null) ? viewModel.getMobile() : null;
                    // Moves slot 0's listener to the current mobile field, so later changes to it
                    // reach case 0.
                    updateRegistration(0, viewModelMobile);
                    // read viewModel.mobile.get()
                    viewModelMobileGet = (viewModelMobile != null) ? viewModelMobile.get() : null;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    // read viewModel.password
                    ObservableField<String> viewModelPassword = (viewModel != null) ? viewModel.getPassword() : null;
                    updateRegistration(1, viewModelPassword);
                    // read viewModel.password.get()
                    viewModelPasswordGet = (viewModelPassword != null) ? viewModelPassword.get() : null;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    // read viewModel.smsCode
                    ObservableField<String> viewModelSmsCode = (viewModel != null) ? viewModel.getSmsCode() : null;
                    updateRegistration(2, viewModelSmsCode);
                    // read viewModel.smsCode.get()
                    viewModelSmsCodeGet = (viewModelSmsCode != null) ? viewModelSmsCode.get() : null;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    // read viewModel.account
                    ObservableField<String> viewModelAccount = (viewModel != null) ? viewModel.getAccount() : null;
                    updateRegistration(3, viewModelAccount);
                    // read viewModel.account.get()
                    viewModelAccountGet = (viewModelAccount != null) ? viewModelAccount.get() : null;
            }
        }
        // Runs on click-listener bit 0x80 or rebind-all; a null listener is passed to all six
        // views alike.
        if ((dirtyFlags & 0x480L) != 0) {
            this.loginButton.setOnClickListener(clickListener);
            this.btnSendCode.setOnClickListener(clickListener);
            this.registerText.setOnClickListener(clickListener);
            this.loginByPassword.setOnClickListener(clickListener);
            this.loginByCode.setOnClickListener(clickListener);
            this.agreementText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Each text write uses the same mask as its field read, so only values read in this
            // pass are written.
            TextBindingAdapter.setText(this.etAccount, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // Runs on bit 0x40 (codeCallback) or rebind-all; a new callback re-invokes
            // setTextWatcher with the inverse listener as well.
            TextBindingAdapter.setTextWatcher(this.etAccount, null, codeCallback, null, this.accountInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextBindingAdapter.setText(this.etCode, viewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // etCode and etPassword take no callback, so their watchers are set only on
            // rebind-all.
            TextBindingAdapter.setTextWatcher(this.etCode, null, null, null, this.smsCodeInputandroidTextAttrChanged);
            TextBindingAdapter.setTextWatcher(this.etPassword, null, null, null, this.passwordInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextBindingAdapter.setText(this.etMobile, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // Runs on bit 0x100 (passwordCallback) or rebind-all.
            TextBindingAdapter.setTextWatcher(this.etMobile, null, passwordCallback, null, this.mobileInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // Status 0 passes true only for phoneLoginLayout, and status 1 only for
            // accountLoginLayout.
            ViewUtils.setViewVisible(this.phoneLoginLayout, androidDatabindingViewDataBindingSafeUnboxStatusEq0);
            ViewUtils.setViewVisible(this.accountLoginLayout, androidDatabindingViewDataBindingSafeUnboxStatusEq1);
        }
    }
}
