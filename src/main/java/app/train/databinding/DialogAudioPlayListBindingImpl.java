/*
 * Drives the audio play-list dialog from the view model's autoPlay LiveData, which it re-reads
 * whenever any of three dirty bits is set. It enables exactly one of the two buttons from that
 * Boolean. Clicks on confirm and cancel return through BindingClickListener to
 * _internalCallbackOnClick, which writes true or false back into the view model. When the LiveData
 * registered in slot 0 reports a change, onFieldChange sets bit 0x1, so the next executeBindings
 * flips the enabled states. Every read and write of mDirtyFlags happens under synchronized(this).
 */
package app.train.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.train.BR;
import com.evdevex.zhuike.train.ui.play.AudioPlayViewModel;

import callback.BindingClickListener;

public class DialogAudioPlayListBindingImpl extends DialogAudioPlayListBinding implements BindingClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // recycler_view carries an id but no expression, so it is located by id into slot 3; slots
        // 0 to 2 (root card, confirm, cancel) are found by their binding tags.
        sViewsWithIds.put(com.evdevex.zhuike.train.R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogAudioPlayListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a four-slot array that the private constructor
        // then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogAudioPlayListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single LiveData slot (id 0) used for autoPlay; note the
        // order, slot 2 is the cancel view and slot 1 the confirm view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings matched on, leaving the views' tag
        // property free for other code.
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the all-ones initial value becomes 0x4 alone, and since
                // every mask in executeBindings includes 0x4, a full invalidation reattaches
                // listeners and recomputes both enabled states.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any dirty bit is still set; this binding has no child bindings to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPlayModel(@Nullable AudioPlayViewModel PlayModel) {
        // Example: a new model sets 0x2; 0x2 & 0x7 is non-zero, so autoPlay is re-read and
        // re-registered, while 0x2 & 0x4 is zero, so the click listeners are not touched.
        this.mPlayModel = PlayModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the autoPlay LiveData registered in executeBindings; any other id
                // falls through to false and causes no rebind.
                return onChangePlayModelEnabledLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayModelEnabledLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> PlayModelEnabledLiveData, int fieldId) {
        // LiveData changes arrive with BR._all; returning true makes the base class schedule a
        // rebind for bit 0x1.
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
            // Snapshot and clear under the lock so a change made during the pass sets a fresh bit
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEnabledGetValueViewModelEnabledViewModelEnabledGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabledLiveData = null;
        boolean viewModelEnabledViewModelEnabledGetValueBoolean = false;
        AudioPlayViewModel viewModel = mPlayModel;
        java.lang.Boolean viewModelEnabledGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.enabled
                    viewModelEnabledLiveData = null;



                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabledLiveData = viewModel.getAutoPlay();
                }
                // Moves the slot 0 observer to the current LiveData, or removes it when the model
                // or its LiveData is null, so a replaced model stops driving these views.
                updateLiveDataRegistration(0, viewModelEnabledLiveData);


                if (viewModelEnabledLiveData != null) {
                    // read viewModel.enabled.getValue()
                    viewModelEnabledGetValue = viewModelEnabledLiveData.getValue();
                }


                // read ViewModel.enabled.getValue().booleanValue()
                viewModelEnabledViewModelEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
                // Example: autoPlay true gives cancel enabled and confirm disabled; a null value
                // or no model unboxes to false, giving cancel disabled and confirm enabled.
                viewModelEnabledGetValueViewModelEnabledViewModelEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelEnabledViewModelEnabledGetValueBoolean);
            }
        }
        // The callbacks are fixed final objects, so they are attached only on full invalidation
        // (bit 0x4).
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvCancel.setOnClickListener(mCallback2);
            this.tvConfirm.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two buttons always end up in opposite enabled states.
            this.tvCancel.setEnabled(viewModelEnabledViewModelEnabledGetValueBoolean);
            this.tvConfirm.setEnabled(viewModelEnabledGetValueViewModelEnabledViewModelEnabledGetValueBoolean);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel
        AudioPlayViewModel viewModel = mPlayModel;



        switch(sourceId) {
            case 1: {
                // ViewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model a click changes nothing.
                if (ViewModelJavaLangObjectNull) {



                    viewModel.setAutoPlay(true);
                }
                break;
            }
            case 2: {
                // ViewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    viewModel.setAutoPlay(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
