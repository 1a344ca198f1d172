/*
 * Two-way binds seven string properties and a click listener to eight text views, two of them
 * private clearable edit texts. Each setter stores its value, raises one dirty bit and requests a
 * rebind. executeBindings then takes the bits and pushes only the changed values to their views.
 * Eight inverse listeners, installed on the views during a full refresh, read text back through
 * TextBindingAdapter and call the matching setter, which leads back into executeBindings. Bit
 * 0x100 marks a full refresh and is part of every mask, so the first pass writes every value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.evdevex.zhuike.marketing.widget.CleanableEditText;

import adapters.TextBindingAdapter;

public class CleanableFormBinding extends ActivityStaffAddInputBinding {

    /**
     * Both maps are null, so mapBindings fills all eleven slots from the tags set on the layout's
     * views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * Slot 1 carries mPosition and slot 5 below carries mRemark; neither edit text is handed to
     * the superclass.
     */
    @NonNull
    private final CleanableEditText firstEditText;
    @NonNull
    private final CleanableEditText secondEditText;
    /**
     * Installed on inputField, this listener reads its text and stores it through setCompany.
     */
    private InverseBindingListener aTextListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // mCompany feeds both inputField and labelCompany, so text typed here
                    // reaches labelCompany on the next pass.
                    String callBackValue =
                            TextBindingAdapter.getText(inputField);
                    CleanableFormBinding binding = CleanableFormBinding
                            .this;
                    String titleText = binding.mCompany;
                    // Inverse Binding Event Handlers
                    if ((binding != null)) {
                        binding.setCompany(callBackValue);
                    }
                }
            };
    /**
     * Installed on firstEditText, it writes typed text to mPosition, which executeBindings sends
     * back only to firstEditText.
     */
    private InverseBindingListener rTextListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String callBackValue =
                            TextBindingAdapter.getText(firstEditText);
                    CleanableFormBinding binding = CleanableFormBinding
                            .this;
                    String descriptionText = binding.mPosition;
                    // Inverse Binding Event Handlers
                    if ((binding != null)) {
                        binding.setPosition(callBackValue);
                    }
                }
            };
    /**
     * Installed on secondEditText, it writes into mRemark, whose only display is secondEditText.
     */
    private InverseBindingListener sTextListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String callBackValue =
                            TextBindingAdapter.getText(secondEditText);
                    CleanableFormBinding binding = CleanableFormBinding.this;
                    String remarkText = binding.mRemark;
                    // Inverse Binding Event Handlers
                    if ((binding != null)) {
                        binding.setRemark(callBackValue);
                    }
                }
            };

    /**
     * Watches labelName and writes mName, the property that labelName displays.
     */
    private InverseBindingListener bTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callBackValue = TextBindingAdapter.getText(labelName);
            CleanableFormBinding binding = CleanableFormBinding.this;
            String ownerName = binding.mName;
            // Inverse Binding Event Handlers
            if (binding != null) {
                binding.setName(callBackValue);
            }
        }
    };
    /**
     * Watches labelAddress but writes mPhone through setPhone, which matches executeBindings
     * filling labelAddress from mPhone.
     */
    private InverseBindingListener dTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callBackValue = TextBindingAdapter.getText(labelAddress);
            CleanableFormBinding binding = CleanableFormBinding.this;
            String phoneNumber = binding.mPhone;
            // Inverse Binding Event Handlers
            if (binding != null) {
                binding.setPhone(callBackValue);
            }
        }
    };
    /**
     * Watches labelCompany and writes mCompany, the same property aTextListener writes, so an edit
     * in either view reaches the other on the next pass.
     */
    private InverseBindingListener eTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callBackValue = TextBindingAdapter.getText(labelCompany);
            CleanableFormBinding binding = CleanableFormBinding.this;
            String titleText = binding.mCompany;
            // Inverse Binding Event Handlers
            if (binding != null) {
                binding.setCompany(callBackValue);
            }
        }
    };
    /**
     * Watches labelRemark and writes mCode; labelRemark is also the view that displays mCode.
     */
    private InverseBindingListener gTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callBackValue = TextBindingAdapter.getText(labelRemark);
            CleanableFormBinding binding = CleanableFormBinding.this;
            String nameText = binding.mCode;
            // Inverse Binding Event Handlers
            if (binding != null) {
                binding.setCode(callBackValue);
            }
        }
    };
    /**
     * Watches labelCode and writes mAddress, the property that labelCode displays.
     */
    private InverseBindingListener hTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callBackValue = TextBindingAdapter.getText(labelCode);
            CleanableFormBinding binding = CleanableFormBinding.this;
            String address = binding.mAddress;
            // Inverse Binding Event Handlers
            if (binding != null) {
                binding.setAddress(callBackValue);
            }
        }
    };
    /**
     * There is one bit per property: code 0x1, position 0x2, company 0x4, click listener 0x8,
     * address 0x10, remark 0x20, phone 0x40, name 0x80, plus 0x100 for a full refresh. The value
     * -1 keeps every bit raised until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public CleanableFormBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CleanableFormBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 tells the superclass that no observable local fields exist, so onFieldChange has
        // nothing to handle; the eight slots 2, 3, 4, 6, 7, 8, 9 and 10 fill the superclass's view
        // fields.
        super(bindingComponent,
                root, 0, (CleanableEditText) bindings[3], (TextView) bindings[8],
                (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[4],
                (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[7]);
        // Each bound view has the tag that mapBindings used to find it cleared.
        this.inputField.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.firstEditText = (CleanableEditText) bindings[1];
        this.firstEditText.setTag(null);
        this.secondEditText = (CleanableEditText) bindings[5];
        this.secondEditText.setTag(null);
        this.labelName.setTag(null);
        this.labelPhone.setTag(null);
        this.labelAddress.setTag(null);
        this.labelCompany.setTag(null);
        this.labelPosition.setTag(null);
        this.labelRemark.setTag(null);
        this.labelCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, the full-refresh bit. It replaces any pending bits rather than adding
            // to them, because every mask in executeBindings includes 0x100 anyway.
            mDirtyFlags = 256;
        }
        requestRebind();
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
    public void setCode(@Nullable String nameText) {
        // The value is stored before bit 0x1 is raised, so whichever pass takes the bit reads it.
        // notifyPropertyChanged informs property callbacks and requestRebind schedules the pass.
        this.mCode = nameText;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setCompany(@Nullable String titleText) {
        // Bit 0x4 drives both inputField and labelCompany in executeBindings.
        this.mCompany = titleText;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener actionListener) {
        // Bit 0x8 only re-attaches the listener to six labels in executeBindings; labelCompany
        // never receives it.
        this.mClickListener = actionListener;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable String descriptionText) {
        this.mPosition = descriptionText;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setAddress(@Nullable String address) {
        this.mAddress = address;
        synchronized (this) {
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setRemark(@Nullable String remarkText) {
        this.mRemark = remarkText;
        synchronized (this) {
            mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setPhone(@Nullable String phoneNumber) {
        this.mPhone = phoneNumber;
        synchronized (this) {
            mDirtyFlags |= 0x40;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String ownerName) {
        this.mName = ownerName;
        synchronized (this) {
            mDirtyFlags |= 0x80;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and zeroed under the lock, so a setter running during this pass
        // raises a fresh bit and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Properties are read once into locals so every view in this pass sees the same value even
        // if a setter runs meanwhile.
        String cToken = this.mCode;
        String cToken1 = this.mPosition;
        String cToken2 = this.mCompany;
        View.OnClickListener cToken3 = this.mClickListener;
        String cToken4 = this.mAddress;
        String cToken5 = this.mRemark;
        String cToken6 = this.mPhone;
        String cToken7 = this.mName;
        // The mask 0x104 fires on the company bit or the full-refresh bit. After setCompany alone
        // the flags are 0x4, and 0x4 & 0x104 = 0x4, so both views receive the new text.
        if ((dirtyFlags & 0x104) != 0) {
            TextBindingAdapter.setText(this.inputField, cToken2);
            TextBindingAdapter.setText(this.labelCompany, cToken2);
        }
        // Only the full-refresh bit installs the text watchers. They are attached at construction
        // and after invalidateAll, not on each property change.
        if ((dirtyFlags & 0x100) != 0) {
            // Inverse Binding Event Handlers
            TextBindingAdapter.setTextWatcher(this.inputField,
                    null,
                    null,
                    null,
                    aTextListener);
            TextBindingAdapter.setTextWatcher(this.firstEditText,
                    null,
                    null,
                    null,
                    rTextListener);
            TextBindingAdapter.setTextWatcher(this.secondEditText,
                    null,
                    null,
                    null,
                    sTextListener);
            TextBindingAdapter.setTextWatcher(this.labelName,
                    null,
                    null,
                    null,
                    bTextListener);
            TextBindingAdapter.setTextWatcher(this.labelAddress,
                    null,
                    null,
                    null,
                    dTextListener);
            TextBindingAdapter.setTextWatcher(this.labelCompany,
                    null,
                    null,
                    null,
                    eTextListener);
            TextBindingAdapter.setTextWatcher(this.labelRemark,
                    null,
                    null,
                    null,
                    gTextListener);
            TextBindingAdapter.setTextWatcher(this.labelCode,
                    null,
                    null,
                    null,
                    hTextListener);
        }
        // firstEditText updates on the position bit 0x2 or a full refresh.
        if ((dirtyFlags & 0x102) != 0) {
            TextBindingAdapter.setText(this.firstEditText, cToken1);
        }
        if ((dirtyFlags & 0x120) != 0) {
            TextBindingAdapter.setText(this.secondEditText, cToken5);
        }
        // Whatever listener is stored, null included, is passed straight to setOnClickListener on
        // each of the six labels.
        if ((dirtyFlags & 0x108) != 0) {
            this.labelName.setOnClickListener(cToken3);
            this.labelPhone.setOnClickListener(cToken3);
            this.labelAddress.setOnClickListener(cToken3);
            this.labelPosition.setOnClickListener(cToken3);
            this.labelRemark.setOnClickListener(cToken3);
            this.labelCode.setOnClickListener(cToken3);
        }
        // labelName shows mName on bit 0x80; labelPhone and labelPosition receive no text in this
        // method.
        if ((dirtyFlags & 0x180) != 0) {
            TextBindingAdapter.setText(this.labelName, cToken7);
        }
        // labelAddress is filled from mPhone on bit 0x40, the same pairing that dTextListener
        // writes back.
        if ((dirtyFlags & 0x140) != 0) {
            TextBindingAdapter.setText(this.labelAddress, cToken6);
        }
        // labelRemark is filled from mCode on bit 0x1.
        if ((dirtyFlags & 0x101) != 0) {
            TextBindingAdapter.setText(this.labelRemark, cToken);
        }
        // labelCode shows mAddress on bit 0x10.
        if ((dirtyFlags & 0x110) != 0) {
            TextBindingAdapter.setText(this.labelCode, cToken4);
        }
    }

    /**
     * Always false, since the superclass was told that no local observable fields exist.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
