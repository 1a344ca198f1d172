/*
 * Binds the fragment_switch_company layout to a CompanyViewModel, so that the title view shows the
 * name of the LoginCompany held in the model's company LiveData. setViewModel and changes to that
 * LiveData each set a bit in mDirtyFlags and request a rebind. executeBindings then re-registers
 * the LiveData and writes the name, or null, into the title.
 */
package account.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.evdevex.zhuike.account.R;
import com.evdevex.zhuike.account.data.model.entity.LoginCompany;
import account.ui.company.CompanyViewModel;
import com.evdevex.zhuike.train.BR;

public class FragmentSwitchCompanyBindingImpl extends FragmentSwitchCompanyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the list is found by id. The title in slot 1 is found through its binding tag,
        // which the constructor then clears.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;
    public FragmentSwitchCompanyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSwitchCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the LiveData registered under id 0 in executeBindings.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full pass. Together with 0x1 (company changed) and 0x2 (new view model),
            // it forms the 0x7 mask that executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCompany((LiveData<LoginCompany>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCompany(LiveData<LoginCompany> company, int fieldId) {
        // LiveData changes arrive as BR._all; any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CompanyViewModel viewModel) {
        // Storing the model alone changes nothing on screen; bit 0x2 and the rebind request make
        // the next pass read the model's company.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String companyGetNameLoginCompanyNull = null;
        CompanyViewModel viewModel = this.viewModel;

        // Every bit leads to the same work, so a single mask covers a full pass, a new view model
        // and a company change alike.
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.company
                LiveData<LoginCompany> viewModelCompany = null;
                if (viewModel != null) {
                    viewModelCompany = viewModel.getCompany();
                }
                // Moves the observer to the current LiveData, or drops it when that is null. The
                // data binding library observes LiveData only once a lifecycle owner is set on the
                // binding; without one, the title changes only through setViewModel or
                // invalidateAll.
                updateLiveDataRegistration(0, viewModelCompany);

                LoginCompany viewModelCompanyGet = null;
                if (viewModelCompany != null) {
                    viewModelCompanyGet = viewModelCompany.getValue();
                }

                // A null view model, LiveData or value leaves the name null. For example, before
                // any company is posted the title is set to null and shows empty text.
                if (viewModelCompanyGet != null) {
                    companyGetNameLoginCompanyNull = viewModelCompanyGet.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, companyGetNameLoginCompanyNull);
        }
    }
}
