/*
 * Binds the publish-record form. Three variables (title, click listener, subtitle) each set their
 * own dirty bit, and executeBindings pushes them into the views. The remark and search fields use
 * two-way text binding. The bits are 1 for title, 2 for click listener, 4 for subtitle and 8 for
 * invalidateAll. Each branch in executeBindings tests its own bit together with 8, so a full
 * invalidation refreshes everything. Text typed into either EditText flows back through an
 * InverseBindingListener into setTitle or setSubtitle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;

public class PublishRecordBindingImpl extends PublishRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids but no binding tag take slots 12 to 19, after the tagged slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.ac_record_publish_rv, 12);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.publish_radio_group, 13);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.ac_record_publish_ll_staff, 14);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.publish_upload_layout, 15);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.upload_select_type, 16);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.upload_select_department, 17);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.upload_select_theme_layout, 18);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.upload_theme_list, 19);
    }

    @NonNull
    private final LinearLayout rootLayout2;
    @NonNull
    private final EditText remarkEdit;
    private InverseBindingListener textListenerK;
    private InverseBindingListener textListenerW;
    private long mDirtyFlags;

    public PublishRecordBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root at 0, tagged views at 1 to 11, and id-mapped views at 12 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private PublishRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order. Slot 0 (the root) and slot
        // 1 (remarkEdit) are not passed up; this class keeps them itself.
        super(bindingComponent, root, 0, (LinearLayout) bindings[14], (RecyclerView) bindings[12], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[7], (RadioButton) bindings[4], (RadioButton) bindings[5], (RadioGroup) bindings[13], (LinearLayout) bindings[15], (EditText) bindings[8], (TextView) bindings[17], (LinearLayout) bindings[10], (TextView) bindings[11], (ConstraintLayout) bindings[18], (TextView) bindings[16], (LinearLayout) bindings[9], (RecyclerView) bindings[19]);
        // Two-way path for remarkEdit. Typing calls setTitle, which stores into title and sets
        // bit 1. The next pass writes that text back into remarkEdit.
        this.textListenerW = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textBF = TextBindingAdapter.getTextString(remarkEdit);
                String currentSubtitle = title;
                PublishRecordBindingImpl realBinding = PublishRecordBindingImpl.this;
                if (realBinding != null) {
                    realBinding.setTitle(textBF);
                }
            }
        };
        // Two-way path for searchInput. Typing calls setSubtitle, which stores into subtitle and
        // sets bit 4. The next pass writes it back into searchInput.
        this.textListenerK = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textBF = TextBindingAdapter.getTextString(searchInput);
                String currentTitle = subtitle;
                PublishRecordBindingImpl realBinding = PublishRecordBindingImpl.this;
                if (realBinding != null) {
                    realBinding.setSubtitle(textBF);
                }
            }
        };
        // Every bit is set until invalidateAll below replaces the word with 8.
        this.mDirtyFlags = -1;
        this.containerLayout.setTag((Object) null);
        this.recordList.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.timeText.setTag((Object) null);
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag((Object) null);
        this.remarkEdit = (EditText) bindings[1];
        this.remarkEdit.setTag((Object) null);
        this.firstRadio.setTag((Object) null);
        this.secondRadio.setTag((Object) null);
        this.searchInput.setTag((Object) null);
        this.emptyLayout.setTag((Object) null);
        this.totalText.setTag((Object) null);
        this.footerLayout.setTag((Object) null);
        setRootTag(root);
        // Sets only bit 8, which every branch of executeBindings tests. The first pass therefore
        // installs the watchers, the click listener and both texts even if no setter has been
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops bits 1, 2 and 4, which is harmless because each branch also tests
            // 8.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            // Bit 1 is the title, and OR keeps the other pending bits. Property id 16 is then
            // announced before the rebind is requested.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String title;
        View.OnClickListener clickListener;
        String subtitle;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under the lock, so a setter that runs during the pass keeps its
            // bit for the next one.
            this.mDirtyFlags = 0;
        }
        title = this.title;
        clickListener = this.clickListener;
        subtitle = this.subtitle;
        // 10 = 2|8: either the click listener changed or everything was invalidated. A null
        // listener is passed to each of the nine views as it is.
        if ((10 & dirtyFlags) != 0) {
            this.containerLayout.setOnClickListener(clickListener);
            this.recordList.setOnClickListener(clickListener);
            this.dateText.setOnClickListener(clickListener);
            this.timeText.setOnClickListener(clickListener);
            this.emptyLayout.setOnClickListener(clickListener);
            this.totalText.setOnClickListener(clickListener);
            this.firstRadio.setOnClickListener(clickListener);
            this.secondRadio.setOnClickListener(clickListener);
            this.footerLayout.setOnClickListener(clickListener);
        }
        // 9 = 1|8: the title is shown in remarkEdit.
        if ((9 & dirtyFlags) != 0) {
            TextBindingAdapter.setText(this.remarkEdit, title);
        }
        // Only bit 8 installs the watchers, so a text change alone (bit 1 or 4) does not attach
        // them again.
        if ((8 & dirtyFlags) != 0) {
            TextBindingAdapter.setTextWatcher(this.remarkEdit, null, null, null, this.textListenerW);
            TextBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.textListenerK);
        }
        // 12 = 4|8: the subtitle is shown in searchInput.
        if ((12 & dirtyFlags) != 0) {
            TextBindingAdapter.setText(this.searchInput, subtitle);
        }
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 2 is the click listener; property id 47 is announced before the rebind.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            // Bit 4 is the subtitle; property id 66 is announced before the rebind.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
}
