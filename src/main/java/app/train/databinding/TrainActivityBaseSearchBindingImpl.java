/*
 * Binds the search screen. The search EditText shows and edits the search model's text LiveData,
 * and the hint TextView shows its date-range LiveData. The list model is forwarded into the
 * included train_fragment_list binding. Six dirty bits decide which of these parts executeBindings
 * refreshes, and LiveData slots 1 and 2 are re-registered whenever their parts refresh. Typed text
 * flows back through the InverseBindingListener into the same MutableLiveData; when that
 * LiveData's observer fires, bit 0x2 is set and the EditText is bound again. The included binding
 * is invalidated, given the lifecycle owner and executed along with this one.
 */
package app.train.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.train.BR;

import app.presenter2.DateFilterViewModel;
import app.presenter2.PagedListPresenter;
import adapters.TextBindingAdapter;

public class TrainActivityBaseSearchBindingImpl extends TrainActivityBaseSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view at index 2 (llSearch), and its binding lands in slot 4
        // of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"train_fragment_list"},
            new int[] {4},
            new int[] {com.evdevex.zhuike.train.R.layout.train_fragment_list});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions take the last slots: 5 for the icon, 6 for cancel and
        // 7 for the filter row.
        sViewsWithIds.put(com.evdevex.zhuike.train.R.id.iv_search, 5);
        sViewsWithIds.put(com.evdevex.zhuike.train.R.id.tv_search_cancel, 6);
        sViewsWithIds.put(com.evdevex.zhuike.train.R.id.filter_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Writes the edited search text back into the search model
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String at the moment of the edit.
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(etSearch);
            boolean modelSearchModelSearchTextJavaLangObjectNull = false;
            boolean modelSearchModelJavaLangObjectNull = false;
            DateFilterViewModel modelSearchModel = mSearchModel;
            androidx.lifecycle.MutableLiveData modelSearchModelSearchText = null;


            modelSearchModelJavaLangObjectNull = (modelSearchModel) != (null);
            // If there is no search model, or it returns no LiveData, the typed text is dropped.
            if (modelSearchModelJavaLangObjectNull) {


                // Writes into the same getStatusLiveData object that executeBindings reads for the
                // EditText, which closes the two-way round trip.
                modelSearchModelSearchText = modelSearchModel.getStatusLiveData();

                modelSearchModelSearchTextJavaLangObjectNull = (modelSearchModelSearchText) != (null);
                if (modelSearchModelSearchTextJavaLangObjectNull) {




                    modelSearchModelSearchText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public TrainActivityBaseSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root, EditText, llSearch, hint text, the included binding and the three
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TrainActivityBaseSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3: slot 0 handles listBinding, 1 the search text LiveData and 2 the
        // date-range LiveData.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (TrainFragmentListBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.etSearch.setTag(null);
        this.llSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSearchHint.setTag(null);
        // Makes listBinding a child of this binding so it can be executed from executeBindings and
        // follow this binding's lifecycle owner.
        setContainedBinding(this.listBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x36, 0x32, 0x34, 0x28, 0x20) contains 0x20, so
                // setting it alone refreshes every part; the included binding is invalidated
                // separately on the next line.
                mDirtyFlags = 0x20L;
        }
        listBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here too.
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes its own LiveData, so it needs the same lifecycle owner to
        // receive updates.
        listBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSearchModel(@Nullable DateFilterViewModel SearchModel) {
        this.mSearchModel = SearchModel;
        synchronized(this) {
            // Example: 0x10 is inside 0x32 and 0x34, so both LiveData values are re-read and
            // re-registered, but 0x10 & 0x28 is zero, so the list model is not pushed again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.searchModel);
        super.requestRebind();
    }

    @Override
    public void setListModel(@Nullable PagedListPresenter listModel) {
        this.mListModel = listModel;
        synchronized(this) {
            // 0x8 forwards the list model through the 0x28 mask. The notified id is the list-model
            // id.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListBinding((TrainFragmentListBinding) object, fieldId);
            case 1 :
                return onChangeSearchModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSearchModelDateRangeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListBinding(TrainFragmentListBinding ListBinding, int fieldId) {
        // All three handlers react only to BR.all, each setting its own bit and returning true so
        // the base class schedules a rebind.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> SearchModelSearchText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchModelDateRangeText(androidx.lifecycle.LiveData<java.lang.String> SearchModelDateRangeText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Snapshot and clear under the lock so changes made during the pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        PagedListPresenter listModel = mListModel;
        DateFilterViewModel searchModel = mSearchModel;
        java.lang.String searchModelSearchTextGetValue = null;
        java.lang.String searchModelDateRangeTextGetValue = null;
        androidx.lifecycle.MutableLiveData searchModelSearchText = null;
        androidx.lifecycle.LiveData searchModelDateRangeText = null;

        // Example: a search-text change sets 0x2; 0x2 & 0x32 is non-zero, so the text is re-read
        // and written to the EditText, while 0x2 & 0x34 is zero, so the hint keeps its value.
        if ((dirtyFlags & 0x36L) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                if (searchModel != null) {
                    // read model.searchModel.searchText
                    searchModelSearchText = searchModel.getStatusLiveData();
                }
                // Moves the slot 1 observer to the current LiveData, or drops it when the model or
                // LiveData is null, so a replaced model stops feeding the EditText.
                updateLiveDataRegistration(1, searchModelSearchText);


                if (searchModelSearchText != null) {
                    // read model.searchModel.searchText.getValue()
                    searchModelSearchTextGetValue = (java.lang.String) searchModelSearchText.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (searchModel != null) {
                    // read model.searchModel.dateRangeText
                    searchModelDateRangeText = searchModel.getDateRangeText();
                }
                // Same for slot 2 and the date-range text shown in the hint.
                updateLiveDataRegistration(2, searchModelDateRangeText);


                if (searchModelDateRangeText != null) {
                    // read model.searchModel.dateRangeText.getValue()
                    searchModelDateRangeTextGetValue = (java.lang.String) searchModelDateRangeText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // With no model or LiveData this passes null.
            TextBindingAdapter.setText(this.etSearch, searchModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watcher goes on only during a full invalidation, so it is attached once; the
            // inverse listener is the last argument and the other three are null.
            TextBindingAdapter.setTextWatcher(this.etSearch, null, null, null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextBindingAdapter.setText(this.tvSearchHint, searchModelDateRangeTextGetValue);
        }
        // Runs on a list-model change (0x8) or full invalidation (0x20).
        if ((dirtyFlags & 0x28L) != 0) {

            this.listBinding.setViewModel(listModel);
        }
        // Runs the included binding's pending work in this same pass, after its model was set
        // above, so the list and the search bar update together.
        executeBindingsOn(listBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listBinding
        flag 1 (0x2L): searchModel.searchText
        flag 2 (0x4L): searchModel.dateRangeText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): searchModel
        flag 5 (0x20L): null
    flag mapping end*/
}
