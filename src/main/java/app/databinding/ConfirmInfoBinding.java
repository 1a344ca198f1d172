/*
 * Binds a form layout to a nullable ConfirmInfoEntity. setConfirmInfo marks the data dirty and
 * asks for a rebind. executeBindings later copies the entity's mobile, name, descr, gender and
 * icon into the edit texts, the text view and the avatar image. Text typed into nameInput flows
 * back into the entity's name through an inverse listener. A long of dirty bits, read and cleared
 * under the object lock, decides what each pass refreshes: bit 1 marks a new entity, and bit 2
 * marks a full invalidation, which also attaches the text watcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.ConfirmInfoEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import app.image3.ImageLoader;
import adapters.TextBindingAdapter;

public class ConfirmInfoBinding extends ShareConfirmInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 6 and 7 of the bindings array are found by id. Slots 0 to 5 hold the tagged views,
        // with slot 0 as the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_image_layout, 6);
        sViewsWithIds.put(com.altador.zhuike.uniapp.R.id.confirm, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText mobileInput;
    private InverseBindingListener nameListener;
    private long mDirtyFlags;

    public ConfirmInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, the root plus seven views, before the private
        // constructor hands them out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ConfirmInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[7], (EditText) bindings[2], (EditText) bindings[5], (TextView) bindings[3], (LinearLayout) bindings[6], (CircleImageView) bindings[1]);
        this.nameListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Copies the current text of nameInput into the bound entity. When no entity is
                // set, the edit is dropped.
                String textBF = TextBindingAdapter.getTextString(nameInput);
                ConfirmInfoEntity confirmInfoEntity = ConfirmInfoBinding.this.confirmInfo;
                boolean confirmInfoJavaLangObjectNull = confirmInfoEntity != null;
                if (confirmInfoJavaLangObjectNull) {
                    confirmInfoEntity.name = textBF;
                }
            }
        };
        // invalidateAll overwrites this straight away with 2.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tags that marked these views for mapping.
        this.rootLayout.setTag((Object) null);
        this.mobileInput = (EditText) bindings[4];
        this.mobileInput.setTag((Object) null);
        this.nameInput.setTag((Object) null);
        this.accountInput.setTag((Object) null);
        this.submitText.setTag((Object) null);
        this.avatarImage.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 makes the next pass rewrite every view, since 3 & 2 is nonzero. It is also
            // the only value that attaches the name text watcher.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still waiting.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void setConfirmInfo(@Nullable ConfirmInfoEntity confirmInfo) {
        this.confirmInfo = confirmInfo;
        synchronized (this) {
            // Bit 1 alone refreshes the views from the entity without attaching the text watcher
            // again.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String icon;
        String mobile;
        String name;
        String descr;
        String gender;
        synchronized (this) {
            // The flags are read and zeroed under the lock. A setConfirmInfo that runs during this
            // pass therefore leaves a new bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ConfirmInfoEntity confirmInfo = this.confirmInfo;
        // A null entity clears all five views. For example, setConfirmInfo(null) sets flag 1, 3 &
        // 1 = 1, and every setter below receives null.
        if ((3 & dirtyFlags) == 0 || confirmInfo == null) {
            gender = null;
            icon = null;
            mobile = null;
            name = null;
            descr = null;
        } else {
            gender = confirmInfo.gender;
            icon = confirmInfo.icon;
            mobile = confirmInfo.mobile;
            name = confirmInfo.name;
            descr = confirmInfo.descr;
        }
        if ((3 & dirtyFlags) != 0) {
            TextBindingAdapter.setText(this.mobileInput, mobile);
            TextBindingAdapter.setText(this.nameInput, name);
            // descr goes to accountInput and gender to submitText, as mapped here.
            TextBindingAdapter.setText(this.accountInput, descr);
            TextBindingAdapter.setText(this.submitText, gender);
            ImageLoader.loadImage(this.avatarImage, icon, null, null);
        }
        if ((2 & dirtyFlags) != 0) {
            // This runs only on flag 2, so the listener is attached once per full invalidation,
            // not on every setConfirmInfo.
            TextBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameListener);
        }
    }
}
