/*
 * Binds the inviteCode ObservableField of InviteCodeViewModel both ways to the inviteCode
 * EditText. setViewModel, field-change callbacks and invalidateAll each OR a bit into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-registers the observed field, pushes its value into the EditText and, on a full rebind,
 * attaches a text watcher. That watcher's inverse listener copies typed text back into the field,
 * which reports through onFieldChange and sets the field's dirty bit again.
 */
package account.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.evdevex.library.widget.CustomToolbar;
import com.evdevex.zhuike.account.R;

import account.viewmodel.InviteCodeViewModel;
import adapters.TextBindingAdapter;
import com.evdevex.zhuike.train.BR;

public class ActivityInviteCodeBindingImpl extends ActivityInviteCodeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps layout ids to slots in the bindings array built by mapBindings; slot 0 is the root,
        // and slot 1, the EditText, is not listed here.
        sViewsWithIds.put(R.id.customtoolbar, 2);
        sViewsWithIds.put(R.id.no_invite_code, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }
    private final ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener inviteCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inviteCode
            String callbackArg_0 = TextBindingAdapter.getTextString(inviteCode);
            // viewModel
            InviteCodeViewModel viewModel = mViewModel;
            // With a null view model or a null inviteCode field the typed text is dropped without
            // error and is not kept for a later view model.
            if (viewModel != null) {
                // viewModel.inviteCode
                ObservableField<String> viewModelInviteCode = viewModel.getInviteCode();
                if (viewModelInviteCode != null) {
                    // Setting the field fires its change callback, which marks bit 0x1 through
                    // onFieldChange and schedules a pass that writes the same text back into the
                    // EditText.
                    viewModelInviteCode.set(callbackArg_0);
                }
            }
        }
    };
    /* Dirty flags
        0x1L: viewModel.inviteCode
        0x2L: viewModel
        0x4L: rebind all
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInviteCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, 0 to 4: the root, the EditText and the three ids mapped in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityInviteCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot; updateRegistration(0, ...) uses it for viewModel.inviteCode, and
        // case 0 in onFieldChange matches it.
        super(bindingComponent, root, 1
            , (CustomToolbar) bindings[2]
            , (EditText) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.inviteCode.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with only the rebind-all bit 0x4, which both masks
        // in executeBindings include, so the first pass sets the text and attaches the text
        // watcher.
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
            // True while any bit is set, that is, between a change being recorded and the next
            // executeBindings clearing the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and changes nothing; a value of another type under this id
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((InviteCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(InviteCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only the rebind request is made here; the EditText is updated when executeBindings runs
        // and reads inviteCode from the new view model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInviteCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInviteCode(ObservableField<String> ViewModelInviteCode, int fieldId) {
        // Any other field id returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Snapshotting and clearing under the lock means a change recorded while this pass
            // runs keeps its bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelInviteCode = null;
        String viewModelInviteCodeGet = null;
        InviteCodeViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.inviteCode
                viewModelInviteCode = (viewModel != null) ? viewModel.getInviteCode() : null;
                // Points slot 0's listener at whichever field the current view model returns, so a
                // new view model or a replaced field object is observed from now on.
                updateRegistration(0, viewModelInviteCode);
                // read viewModel.inviteCode.get()
                viewModelInviteCodeGet = (viewModelInviteCode != null) ? viewModelInviteCode.get() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits; with no view model or a null field, null is passed
            // as the text.
            TextBindingAdapter.setText(this.inviteCode, viewModelInviteCodeGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind (bit 0x4), so a new view model does not add another
            // watcher; the listener reads mViewModel at each change and so follows the current
            // one.
            TextBindingAdapter.setTextWatcher(this.inviteCode, null, null, null, inviteCodeandroidTextAttrChanged);
        }
    }
}
