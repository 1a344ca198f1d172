/*
 * Two-way binds a title string to an EditText and fans one click listener out to four views of a
 * form layout. setTitle and setClickListener store the value, set their own dirty bit, notify
 * property observers and request a rebind. executeBindings then snapshots and clears the bits and
 * touches only the views whose bits are set. The first full rebind also installs a text watcher
 * whose listener feeds typed text back through setTitle, so the field and the variable stay in
 * step in both directions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * 方式选择 分享
 */
public class PublishFormBindingImpl extends SharePlatformSelfPublishBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 14 are found by id; slots 0 to 6 have no entry here and are matched through
        // their binding tags instead, which is why the constructor clears those tags.
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.bottom_layout, 7);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.scroll_view, 8);
        sViewsWithIds.put(com.taobao.weex.R.id.recycler_view, 9);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.lin_remind, 10);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.lin_directional, 11);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.et_select_people, 12);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.execute_recycler_view, 13);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.enable_cover, 14);
    }
    // Writes the edited text back into the title variable
    private androidx.databinding.InverseBindingListener selectPeopleEdittextEtSelectPeopleTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Calling setTitle with this text marks bit 0x1, and the next rebind writes the same
            // text back into the view; TextViewBindingAdapter.setText leaves the view alone when
            // the contents are unchanged, which keeps the round trip from looping.
            java.lang.String text = TextViewBindingAdapter.getTextString(selectPeopleEdit);
            PublishFormBindingImpl binding = PublishFormBindingImpl.this;
            java.lang.String previousTitle = binding.mTitle;
            if (binding != null) {
                binding.setTitle(text);
            }
        }
    };
    @NonNull
    private final android.widget.LinearLayout remindLayout;
    @NonNull
    private final android.widget.LinearLayout directionalLayout;
    @NonNull
    private final android.widget.EditText selectPeopleEdit;

    // Bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public PublishFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 to 6 for views tagged by binding expressions, 7 to 14 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PublishFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (android.view.View) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.evdevex.zhuike.marketing.widget.PublishScrollView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.footerView.setTag(null);
        // Slots 0 to 2 are kept as private fields because the superclass does not take them; slot
        // 2 is the edit view that the inverse listener reads.
        this.remindLayout = (android.widget.LinearLayout) bindings[0];
        this.remindLayout.setTag(null);
        this.directionalLayout = (android.widget.LinearLayout) bindings[1];
        this.directionalLayout.setTag(null);
        this.selectPeopleEdit = (android.widget.EditText) bindings[2];
        this.selectPeopleEdit.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation; it is the only bit that installs the text
                // watcher, and it also falls inside the 0x5 and 0x6 masks, so a full pass sets
                // both the text and the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 means the title changed; the rebind reads mTitle afresh, so the value
            // written above is the one applied.
            mDirtyFlags |= 0x1L;
        }
        // Passes the generated field id so property observers learn that this variable changed.
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 marks a new click listener, picked up by the 0x6 mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, so a setter that runs during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mTitle = this.mTitle;
        android.view.View.OnClickListener mClickListener = this.mClickListener;
        long titleChanged = dirtyFlags & 0x5L;
        // 0x6 matches a new listener or a full invalidation; for example, after only setTitle the
        // flags are 0x1, this test fails and the four views keep their current listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            this.firstCheckBox.setOnClickListener(mClickListener);
            this.secondCheckBox.setOnClickListener(mClickListener);
            this.footerView.setOnClickListener(mClickListener);
            this.submitText.setOnClickListener(mClickListener);
        }
        // Nonzero for 0x1 or 0x4; a listener-only change (0x2) leaves the typed text untouched.
        if (titleChanged != 0) {
            TextViewBindingAdapter.setText(this.selectPeopleEdit, mTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on full invalidation, so the watcher is attached once per invalidateAll
            // rather than on each title change.
            TextViewBindingAdapter.setTextWatcher(this.selectPeopleEdit, null, null, null, selectPeopleEdittextEtSelectPeopleTextAttrChanged);
        }
    }
}
