/*
 * Concrete binding for a company row whose single CheckedTextView is also the root. setCompany
 * sets dirty bit 0x1, setChecked 0x2 and invalidateAll 0x4, and executeBindings uses masks on
 * these bits to redo only the affected work. The label is the company's name when its roleid
 * equals the empty string and its rolename otherwise. A checked row gets a check mark drawable and
 * an unchecked one gets null. setVariable routes the BR.checked and BR.item ids to the typed
 * setters for callers that set variables by id.
 */
package account.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.account.R;
import com.evdevex.zhuike.account.data.model.entity.LoginCompany;

import adapters.TextBindingAdapter;
import androidx.core.content.ContextCompat;
import com.evdevex.zhuike.train.BR;

public class SwitchCompanyAtActivityBindingImpl extends SwitchCompanyAtActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null table means no view is looked up by id; the one slot holds the root.
        sViewsWithIds = null;
    }
    // variables
    private long mDirtyFlags = -1L;

    public SwitchCompanyAtActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SwitchCompanyAtActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[0]

            );
        this.checkedText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x4, which matches both masks, so label and check state are
        // set on the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.checked == variableId) {
            // The cast unboxes, so passing null for BR.checked throws NullPointerException.
            setChecked((boolean) variable);
        }
        else if (BR.item == variableId) {
            setCompany((LoginCompany) variable);
        }
        else {
            // false tells the caller this id is not a variable of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(boolean item) {
        this.checked = item;
        synchronized(this) {
            // OR keeps bits already pending from the other setter or from invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    @Override
    public void setCompany(@Nullable LoginCompany item) {
        this.company = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, so a setter during the view updates schedules a new
            // pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String companyName2 = null;
        boolean roleidEqualsEmpty = false;
        java.lang.String companyRoleid = null;
        java.lang.String companyRolename = null;
        java.lang.String companyName = null;
        com.evdevex.zhuike.account.data.model.entity.LoginCompany company = this.company;
        boolean checked = this.checked;
        android.graphics.drawable.Drawable WorkTasksCheckedTextView_checkMarkDrawable = null;

        // 0x5 is the company bit plus the invalidate bit; setCompany alone gives 0x1, and 0x1 &
        // 0x5 = 1, so the label is rebuilt while the 0x6 check-state block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null company, roleid stays null; the comparison below is written on the
                // empty literal, so it yields false rather than throwing.
                if (company != null) {
                    // read company.roleid
                    companyRoleid = company.getRoleid();
                }


            // read company.roleid.equals("")
            roleidEqualsEmpty = ("").equals(companyRoleid);
            if((dirtyFlags & 0x5L) != 0) {
                if(roleidEqualsEmpty) {
                        // Bits 0x10 and 0x8 live only in this local copy and select which of name
                        // or rolename is read further down.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {



                if((dirtyFlags & 0x6L) != 0) {
                    if(checked) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Unchecked leaves the drawable null, which removes any check mark.
                if (checked) {
                        // read @drawable/checkbox_task_person
                        WorkTasksCheckedTextView_checkMarkDrawable = ContextCompat.getDrawable(this.checkedText.getContext(), R.drawable.checkbox_task_person);
                }
        }
            // Only the field chosen by the roleid test is read: an empty roleid sets 0x10 and
            // reads name, a roleid of "7" sets 0x8 and reads rolename.
            if ((dirtyFlags & 0x10L) != 0) {
                    if (company != null) {
                            // read company.name
                            companyName = company.getName();
                    }
            }
            if ((dirtyFlags & 0x8L) != 0) {
                    if (company != null) {
                            // read company.rolename
                            companyRolename = company.getRolename();
                    }
            }

        // With a null company the rolename branch is taken but not read, so the label becomes
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read company.roleid.equals("") ? company.name : company.rolename
                    companyName2 = ((roleidEqualsEmpty) ? (companyName) : (companyRolename));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Drawable and checked state come from the same flag, so they are updated together
            // under mask 0x6.
            this.checkedText.setCheckMarkDrawable(WorkTasksCheckedTextView_checkMarkDrawable);
            this.checkedText.setChecked(checked);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextBindingAdapter.setText(this.checkedText, companyName2);
        }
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
            // Assignment drops earlier bits; 0x4 alone still matches both 0x5 and 0x6, refreshing
            // everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so none is handled.
        return false;
    }

}
