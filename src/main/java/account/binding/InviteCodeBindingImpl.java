/*
 * Keeps a registration form's views and a RegisterViewModel in step in both directions. Each
 * observable field of the view model reports a change through onFieldChange, which sets one bit in
 * mDirtyFlags. setViewModel and invalidateAll set their own bits. executeBindings later takes and
 * clears those flags under the instance lock, then pushes only the parts whose bits are set. Text
 * typed into the six watched views flows back through the InverseBindingListener fields into the
 * matching view model fields, and a click on registerToLogin reaches onClick, while that same view
 * shows a countdown and follows submitEnabled.
 */
package account.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evdevex.zhuike.account.R;
import com.evdevex.zhuike.train.BR;
import binding.visibility.ViewUtils;
import account.callback.ActionListener;
import account.viewmodel.RegisterViewModel;

public class InviteCodeBindingImpl extends ActivityRegisterBinding implements ActionListener.Callback2 {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Indices 14 to 16 are views reached by id only; mapBindings puts them at these slots of
        // the 17-entry array that the private constructor unpacks, so slot 15 becomes the
        // RecyclerView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customtoolbar, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.tv_confirm, 16);
    }
    /**
     * Root layout at slot 0; only its tag is cleared, and nothing is bound to it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * mboundView11, mboundView13 and mboundView8 are shown or hidden together from
     * staffViewsVisible, that is whenever the view model's invite type is not 1.
     */
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView13;
    /**
     * Built once in the constructor and attached to registerToLogin on the 0x400 pass of
     * executeBindings; its clicks come back through onClick with id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Watches registerHint and copies its text into inviteCode. If the view model or that field is
     * null, the typed text is not stored and the view keeps it until executeBindings next pushes
     * inviteCode.
     */
    private InverseBindingListener registerHintandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inviteCode.get()
            //         is viewModel.inviteCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(registerHint);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inviteCode
            androidx.databinding.ObservableField<java.lang.String> viewModelInviteCode = null;
            // mViewModel is read on every change rather than cached, so a view model swapped in by
            // setViewModel receives later edits at once.
            RegisterViewModel viewModel = InviteCodeBindingImpl.this.mViewModel;
            // viewModel.inviteCode != null
            boolean viewModelInviteCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInviteCode = viewModel.getInviteCode();

                viewModelInviteCodeJavaLangObjectNull = (viewModelInviteCode) != (null);
                if (viewModelInviteCodeJavaLangObjectNull) {




                    // inviteCode sits in registration slot 2, so this set notifies with BR._all,
                    // marks bit 0x4 and leads executeBindings to write the text back;
                    // TextViewBindingAdapter.setText leaves the view alone when the text already
                    // matches, so typing is not disturbed.
                    viewModelInviteCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Watches registerInputCompanyName and writes to companyName. The view name and the field name differ, so
     * follow this pairing rather than the names when changing either side.
     */
    private InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companyName
            //         is viewModel.companyName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(registerInputCompanyName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.companyName
            androidx.databinding.ObservableField<java.lang.String> viewModelCompanyName = null;
            RegisterViewModel viewModel = InviteCodeBindingImpl.this.mViewModel;
            // viewModel.companyName != null
            boolean viewModelCompanyNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // companyName sits in slot 5, so its notification sets 0x20 and refreshes
                // registerInputCompanyName.
                viewModelCompanyName = viewModel.getCompanyName();

                viewModelCompanyNameJavaLangObjectNull = (viewModelCompanyName) != (null);
                if (viewModelCompanyNameJavaLangObjectNull) {




                    viewModelCompanyName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Watches registerInputPassword and writes to address, with the same null handling as the other
     * listeners.
     */
    private InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address
            //         is viewModel.address.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(registerInputPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address
            androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
            RegisterViewModel viewModel = InviteCodeBindingImpl.this.mViewModel;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // address sits in slot 3, so its notification sets 0x8 and refreshes
                // registerInputPassword.
                viewModelAddress = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    viewModelAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Watches registerInputPasswordConfirm and writes to mobile.
     */
    private InverseBindingListener confirmPasswordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(registerInputPasswordConfirm);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobile
            androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            RegisterViewModel viewModel = InviteCodeBindingImpl.this.mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // mobile sits in slot 1, so its notification sets 0x2 and refreshes
                // registerInputPasswordConfirm.
                viewModelMobile = viewModel.getMobile();

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {




                    viewModelMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Despite its name, this listener watches registerInputRealName and writes to realName.
     */
    private InverseBindingListener nicknameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.realName
            //         is viewModel.realName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(registerInputRealName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.realName
            androidx.databinding.ObservableField<java.lang.String> viewModelRealName = null;
            RegisterViewModel viewModel = InviteCodeBindingImpl.this.mViewModel;
            // viewModel.realName != null
            boolean viewModelRealNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // realName sits in slot 6, so its notification sets 0x40 and refreshes
                // registerInputRealName.
                viewModelRealName = viewModel.getRealName();

                viewModelRealNameJavaLangObjectNull = (viewModelRealName) != (null);
                if (viewModelRealNameJavaLangObjectNull) {




                    viewModelRealName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Despite its name, this listener watches registerInputRecommendPerson and writes to smsCode.
     */
    private InverseBindingListener remarkInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode
            //         is viewModel.smsCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(registerInputRecommendPerson);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;
            // viewModel.smsCode
            androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
            RegisterViewModel viewModel = InviteCodeBindingImpl.this.mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // smsCode sits in slot 8, so its notification sets 0x100 and refreshes
                // registerInputRecommendPerson.
                viewModelSmsCode = viewModel.getSmsCode();

                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {




                    viewModelSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // views
    @NonNull
    private final TextView mboundView2;
    /**
     * Label whose text and background tint depend on the invite type.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView8;

    // Dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Public entry used when binding an inflated layout: mapBindings collects 17 views into an
     * array, and the private constructor unpacks it.
     */
    public InviteCodeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including a view model swap or a full invalidation. The
        // lock is the same one that every writer of mDirtyFlags holds.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    private InviteCodeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root
                                  , Object[] listeners
    ) {
        // Nine local observable slots are reserved, one for each updateRegistration index 0 to 8
        // used in executeBindings.
        super(bindingComponent, root, 9
                , (com.evdevex.library.widget.CustomToolbar) listeners[14]
                , (android.widget.TextView) listeners[12]
                , (android.widget.EditText) listeners[9]
                , (android.widget.EditText) listeners[10]
                , (android.widget.EditText) listeners[4]
                , (android.widget.EditText) listeners[7]
                , (android.widget.EditText) listeners[5]
                , (android.widget.LinearLayout) listeners[1]
                , (androidx.recyclerview.widget.RecyclerView) listeners[15]
                , (android.widget.TextView) listeners[16]
                , (android.widget.TextView) listeners[6]
        );
        // The binding tags are needed only while mapBindings finds the views, so they are cleared
        // once the views are unpacked.
        this.registerHint.setTag(null);
        this.registerInputCompanyName.setTag(null);
        this.registerInputPassword.setTag(null);
        this.registerInputPasswordConfirm.setTag(null);
        this.registerInputRealName.setTag(null);
        this.registerInputRecommendPerson.setTag(null);
        this.registerLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) listeners[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) listeners[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) listeners[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) listeners[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) listeners[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) listeners[8];
        this.mboundView8.setTag(null);
        this.registerToLogin.setTag(null);
        // Ties the root view to this binding so that the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new ActionListener(this, 1);
        // Requests the first full pass (0x400), which also installs the text watchers and the
        // click listener.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and case n sets bit 1 << n; for
        // example, slot 7 (the countdown) sets 0x80. Go by the slot number rather than the handler
        // name: slot 0 holds password, slot 2 inviteCode, and so on as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelName(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            }
            case 1: {
                return onChangeViewModelRemark(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            }
            case 2: {
                return onChangeViewModelPhone(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            }
            case 3: {
                return onChangeViewModelTimer(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            }
            case 4: {
                return onChangeViewModelFlag(((androidx.databinding.ObservableBoolean) object), fieldId);
            }
            case 5: {
                return onChangeViewModelPassword(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            }
            case 6: {
                return onChangeViewModelConfirm(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            }
            case 7: {
                return onChangeViewModelStatus(((androidx.databinding.ObservableInt) object), fieldId);
            }
            case 8: {
                return onChangeViewModelCode(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            }
        }
        // A slot outside 0 to 8 reports no change.
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // The observable field types notify with BR._all, so a plain set lands here; any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(androidx.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimer(androidx.databinding.ObservableField<java.lang.String> ViewModelTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(androidx.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirm(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableInt ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        // Bit 0x200 is part of every field's mask in executeBindings, so a new view model re-reads
        // every view and re-registers all nine observables. Watchers and the click listener are
        // not reinstalled, because that needs 0x400.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Outer bindings that read viewModel see the swap now, but the views change only when the
        // scheduled rebind runs executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Bits 0x1 to 0x100 are the nine observable slots, 0x200 is the view model and 0x400 is a
        // full invalidation. Each field is re-read when its own bit or either high bit is set; for
        // example, inviteCode uses 0x604 = 0x400 | 0x200 | 0x4.
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel currentViewModel = mViewModel;
        ObservableField<String> viewModelPassword = null;
        ObservableField<String> viewModelMobile = null;
        ObservableField<String> viewModelInviteCode = null;
        ObservableField<String> viewModelAddress = null;
        ObservableBoolean viewModelSubmitEnabled = null;
        ObservableField<String> viewModelCompanyName = null;
        ObservableField<String> viewModelRealName = null;
        ObservableInt viewModelCountdown = null;
        ObservableField<String> viewModelSmsCode = null;
        String passwordText = null;
        String mobileText = null;
        String inviteCodeText = null;
        String addressText = null;
        String companyNameText = null;
        String realNameText = null;
        String smsCodeText = null;
        // label and colours depend on whether the code belongs to an institution or to staff
        String inviteCodeLabel = null;
        Drawable formBackground = null;
        int labelColor = 0;
        boolean formLayoutVisible = false;
        boolean staffViewsVisible = false;
        boolean codeButtonEnabled = false;
        int countdown = 0;
        boolean countdownFinished = false;

        // 0x7ff covers all eleven input bits; when none is set, every view update below is skipped
        // by its own mask.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                if (currentViewModel != null) {
                    viewModelPassword = currentViewModel.getPassword();
                }
                // Registering a null field drops the listener on whatever held slot 0 before, so
                // after a view model swap the old model's fields no longer mark this binding
                // dirty.
                updateRegistration(0, viewModelPassword);
                if (viewModelPassword != null) {
                    passwordText = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (currentViewModel != null) {
                    viewModelMobile = currentViewModel.getMobile();
                }
                updateRegistration(1, viewModelMobile);
                if (viewModelMobile != null) {
                    mobileText = viewModelMobile.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (currentViewModel != null) {
                    viewModelInviteCode = currentViewModel.getInviteCode();
                }
                updateRegistration(2, viewModelInviteCode);
                if (viewModelInviteCode != null) {
                    inviteCodeText = viewModelInviteCode.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (currentViewModel != null) {
                    viewModelAddress = currentViewModel.getAddress();
                }
                updateRegistration(3, viewModelAddress);
                if (viewModelAddress != null) {
                    addressText = viewModelAddress.get();
                }
            }
            if ((dirtyFlags & 0x600L) != 0) {
                // getInviteType is read only on the 0x600 bits and is not observed, so a later
                // change to it shows only after setViewModel or invalidateAll.
                int inviteType = 0;
                if (currentViewModel != null) {
                    inviteType = currentViewModel.getInviteType();
                }
                // Worked cases: -1 hides registerLayout but shows the staff views, with the second
                // colour and background; 0 shows everything with the first colour and background;
                // 1 shows the layout but hides the staff views; 2 shows everything with the second
                // set.
                formLayoutVisible = inviteType >= 0;
                staffViewsVisible = inviteType != 1;
                boolean isInstitution = inviteType == 0;
                if ((dirtyFlags & 0x600L) != 0) {
                    if (isInstitution) {
                        dirtyFlags |= 0x4000L | 0x10000L | 0x40000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x8000L | 0x20000L;
                    }
                }
                // The colour is resolved through mboundView3 and applied later as its background
                // tint.
                labelColor = isInstitution ? getColorFromResource(mboundView3, R.color.color_FFBF34) : getColorFromResource(mboundView3, R.color.color_4AC7C4);
                if (isInstitution) {
                    formBackground = AppCompatResources.getDrawable(registerLayout.getContext(), R.drawable.bg_invite_code_0);
                } else {
                    formBackground = AppCompatResources.getDrawable(registerLayout.getContext(), R.drawable.bg_invite_code_1);
                }
                // Only type 0 gets the first label; every other type, negatives included, gets the
                // second.
                if (isInstitution) {
                    inviteCodeLabel = "\u673a\u6784\u9080\u8bf7\u7801";
                } else {
                    inviteCodeLabel = "\u5458\u5de5\u6ce8\u518c\u7801";
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (currentViewModel != null) {
                    viewModelSubmitEnabled = currentViewModel.getSubmitEnabled();
                }
                updateRegistration(4, viewModelSubmitEnabled);
                // Inverted: registerToLogin is enabled when submitEnabled is false or absent, and
                // disabled while it is true.
                codeButtonEnabled = !(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.get() : false);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (currentViewModel != null) {
                    viewModelCompanyName = currentViewModel.getCompanyName();
                }
                updateRegistration(5, viewModelCompanyName);
                if (viewModelCompanyName != null) {
                    companyNameText = viewModelCompanyName.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (currentViewModel != null) {
                    viewModelRealName = currentViewModel.getRealName();
                }
                updateRegistration(6, viewModelRealName);
                if (viewModelRealName != null) {
                    realNameText = viewModelRealName.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (currentViewModel != null) {
                    // getSelectedIndex holds the remaining count. A null field leaves the count at
                    // 0, which counts as finished.
                    viewModelCountdown = currentViewModel.getSelectedIndex();
                }
                updateRegistration(7, viewModelCountdown);
                if (viewModelCountdown != null) {
                    countdown = viewModelCountdown.get();
                }
                countdownFinished = countdown == 0;
                if ((dirtyFlags & 0x680L) != 0) {
                    if (countdownFinished) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                if (currentViewModel != null) {
                    viewModelSmsCode = currentViewModel.getSmsCode();
                }
                updateRegistration(8, viewModelSmsCode);
                if (viewModelSmsCode != null) {
                    smsCodeText = viewModelSmsCode.get();
                }
            }
        }

        // With slot 7 dirty, a count of 5 gives "5" followed by a fixed suffix; a count of 0 sets
        // 0x1000 instead of 0x800, so the text starts as null and is replaced by the fixed prompt
        // below.
        String countdownText = (dirtyFlags & 0x800L) != 0 ? countdown + "\u79d2" : null;
        boolean countdownChanged = (dirtyFlags & 0x680L) != 0;
        // When the count did not change, registerToLogin is left untouched rather than cleared.
        if (countdownChanged) {
            if (countdownFinished) {
                countdownText = "\u83b7\u53d6\u9a8c\u8bc1\u7801";
            }
        } else {
            countdownText = null;
        }

        // Each view is written only when its field's mask shows a change, so an update to one
        // field leaves the other inputs untouched.
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.registerHint, inviteCodeText);
        }
        // Watchers and the click listener are installed only on the full pass requested by the
        // constructor or invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.registerHint, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, registerHintandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.registerInputCompanyName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.registerInputPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.registerInputPasswordConfirm, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.registerInputRealName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nicknameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.registerInputRecommendPerson, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, remarkInputandroidTextAttrChanged);
            this.registerToLogin.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.registerInputCompanyName, companyNameText);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.registerInputPassword, addressText);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.registerInputPasswordConfirm, mobileText);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.registerInputRealName, realNameText);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.registerInputRecommendPerson, smsCodeText);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            ViewUtils.setViewVisible(this.registerLayout, formLayoutVisible);
            ViewBindingAdapter.setBackground(this.registerLayout, formBackground);
            ViewUtils.setViewVisible(this.mboundView11, staffViewsVisible);
            ViewUtils.setViewVisible(this.mboundView13, staffViewsVisible);
            TextViewBindingAdapter.setText(this.mboundView3, inviteCodeLabel);
            ViewUtils.setViewVisible(this.mboundView8, staffViewsVisible);
            // Background tint needs API 21, so on older builds the label is not tinted here.
            if (getBuildSdkInt() >= 21) {
                this.mboundView3.setBackgroundTintList(Converters.convertColorToColorStateList(labelColor));
            }
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, passwordText);
        }
        // Writes the inverted submitEnabled value computed above whenever slot 4, the view model
        // or a full pass is dirty.
        if ((dirtyFlags & 0x610L) != 0) {
            this.registerToLogin.setEnabled(codeButtonEnabled);
        }
        // Uses the same 0x680 test as the countdown branch, so the text is written exactly when
        // the count was re-read.
        if (countdownChanged) {
            TextViewBindingAdapter.setText(this.registerToLogin, countdownText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the flags instead of OR-ing them, so pending field bits are replaced;
            // nothing is lost, because 0x400 is in every field's mask.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * There is only one click callback, id 1 on registerToLogin, so sourceId is not checked. A click
     * does nothing while no view model is set.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // mViewModel is read at click time, so whichever model setViewModel stored last is the one
        // asked for sendSmsCode.
        RegisterViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.sendSmsCode();
        }
    }
}
