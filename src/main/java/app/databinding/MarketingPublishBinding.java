/*
 * Binds a PublishMode view model to the publish screen: text inputs, sections shown only for link
 * or non-link content, the category and address labels and the submit label. Calling
 * setPublishMode, or a change in any of the three ObservableFields it exposes (submit label,
 * category, address), ORs a bit into mDirtyFlags and queues a rebind. executeBindings then takes a
 * snapshot of the bits, clears them and refreshes only the views tied to the bits that were set.
 * Edits in five EditTexts flow back through InverseBindingListeners into the view model's change
 * methods. The text watchers are attached only on a full refresh, which invalidateAll requests
 * from the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.visibility.ViewUtils;

import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.ui.module.marketing.manage.AbstractMarketingPublishActivity;

public class MarketingPublishBinding extends ActivityMarketingPublishBinding  {

    /**
     * No included layouts, so mapBindings works from the id table alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 17 to 31 to views found by id instead of by a binding tag; tagged views
        // fill slots 0 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.select_cate, 17);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.import_wap, 18);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.import_self_marketing, 19);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.import_wx_article, 20);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.thumb_image_view, 21);
        sViewsWithIds.put(com.taobao.weex.R.id.recycler_view, 22);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.radio_group, 23);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.rb_default_task, 24);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.rb_department_task, 25);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.rb_directional_task, 26);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.rb_role_task, 27);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.intercept_click, 28);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.select_mate, 29);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.execute_recycler_view, 30);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.tv_jump_material, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Title input; its edits go to vm.onTextChanged, as do the edits from mboundView6, and both
     * show vm.getTitle.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    /**
     * Shows the media-type label: album, thumb or video.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Visible unless the mode is the string "2".
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * mboundView2, mboundView5 and mboundView7 are visible only for link content, and mboundView9
     * only for other content.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public MarketingPublishBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 32 is the highest slot index, 31, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to the parent is the number of observable-field slots: 0 submit label, 1
     * category, 2 address. The view casts must match the layout's slot order, or the constructor
     * throws ClassCastException.
     */
    private MarketingPublishBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[28]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[31]
            );
        // Clearing the binding tag on each mapped view keeps the tag from being taken for a
        // binding expression later.
        this.tvNotice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAddress.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubmit.setTag(null);
        // Links this binding to the root view so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Must come after every view field is assigned, because the pass it queues touches all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 submit label, 0x2 category, 0x4 address, 0x10 publishMode, 0x40
                // full refresh. After construction, 0x80 and higher are set only on the local copy
                // inside executeBindings.
                mDirtyFlags = 0x40L;
        }
        // requestRebind queues one deferred pass instead of binding now, so several changes close
        // together share a single executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a change has been recorded but not yet applied to
            // the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPublishMode(@Nullable AbstractMarketingPublishActivity.PublishMode Vm) {
        // publishMode itself is not observed; only its three ObservableFields are registered, and
        // that happens later in executeBindings.
        this.publishMode = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies property callbacks on this binding that property 64 changed, before the rebind
        // is queued.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubmitLabel((androidx.databinding.ObservableField<java.lang.String>) observable, fieldId);
            case 1 :
                return onChangeCategory((androidx.databinding.ObservableField<IdNameBean>) observable, fieldId);
            case 2 :
                return onChangeAddress((androidx.databinding.ObservableField<java.lang.String>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeSubmitLabel(androidx.databinding.ObservableField<java.lang.String> Submit_label, int fieldId) {
        // Only fieldId 0 is handled, which is the id an ObservableField sends when its whole value
        // is set; any other id leaves the flags alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCategory(androidx.databinding.ObservableField<IdNameBean> Category, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAddress(androidx.databinding.ObservableField<java.lang.String> Address, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AbstractMarketingPublishActivity.PublishMode vm = publishMode;
        boolean vmIsLink = false;
        boolean vmIsEmpty;
        boolean vmIsAlbum;
        boolean vmModeNotTwo;
        boolean vmIsNotLink;
        java.lang.CharSequence categoryGetName;
        java.lang.String addressGet;
        java.lang.String vmGetTitle;
        java.lang.String vmGetDesc;
        java.lang.String vmGetTags;
        java.lang.String vmGetLink;
        java.lang.String submitLabelGet;

        // 0x57 covers full refresh, publishMode and the three fields; when none is set, every
        // derived value stays null or false and no view is touched.
        if ((dirtyFlags & 0x57L) != 0) {
            // The plain getters are read only on a publishMode change or a full refresh. A change
            // in one ObservableField alone skips them, and the views fed by them are not reset
            // below.
            if ((dirtyFlags & 0x50L) != 0) {
                java.util.List<?> categories;
                java.lang.String vmGetType;
                java.lang.String vmGetMode;
                if (vm != null) {
                    categories = vm.getCategories();
                    vmGetType = vm.getType();
                    vmGetTitle = vm.getTitle();
                    vmGetDesc = vm.getDesc();
                    vmGetTags = vm.getTags();
                    vmGetLink = vm.getLink();
                    vmGetMode = vm.getMode();
                }
                else {
                    categories = null;
                    vmGetType = null;
                    vmGetMode = null;
                    vmGetTitle = null;
                    vmGetDesc = null;
                    vmGetTags = null;
                    vmGetLink = null;
                }
                // Null categories count as not empty, so the notice stays hidden until a list is
                // present and empty.
                vmIsEmpty = categories != null ? categories.isEmpty() : false;
                vmIsLink = "link".equals(vmGetType);
                vmIsAlbum = "album".equals(vmGetType);
                // Any mode other than "2", null included, gives true. So mode "1" shows
                // mboundView15 and mode "2" hides it.
                vmModeNotTwo = !"2".equals(vmGetMode);
                if ((dirtyFlags & 0x80L) != 0) {
                    dirtyFlags |= vmIsLink ? 0x400L : 0x200L;
                }
                // Album sets 0x100 and every other type sets 0x80. For example, type "link" sets
                // 0x80 and the label becomes R.string.thumb, type null sets 0x80 and gives
                // R.string.video, and type "album" sets 0x100 and is relabelled album below.
                if ((dirtyFlags & 0x50L) != 0) {
                    if (vmIsAlbum) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                vmIsNotLink = !vmIsLink;
            }
            else {
                vmIsEmpty = false;
                vmIsAlbum = false;
                vmModeNotTwo = false;
                vmIsLink = false;
                vmIsNotLink = false;
                vmGetTitle = null;
                vmGetDesc = null;
                vmGetTags = null;
                vmGetLink = null;
            }
            if ((dirtyFlags & 0x51L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> submitLabel;
                if (vm != null) {
                    submitLabel = vm.getSubmitLabel();
                }
                else {
                    submitLabel = null;
                }
                // Registering slot 0 again moves the listener to the current vm's submitLabel and
                // drops any earlier one; a null field just unregisters the slot.
                updateRegistration(0, submitLabel);
                if (submitLabel != null) {
                    submitLabelGet = submitLabel.get();
                }
                else {
                    submitLabelGet = null;
                }
            }
            else {
                submitLabelGet = null;
            }
            if ((dirtyFlags & 0x52L) != 0) {
                androidx.databinding.ObservableField<IdNameBean> category;
                if (vm != null) {
                    category = vm.getCategory();
                }
                else {
                    category = null;
                }
                updateRegistration(1, category);
                IdNameBean categoryGet;
                if (category != null) {
                    categoryGet = category.get();
                }
                else {
                    categoryGet = null;
                }
                // A missing field or value gives null text, which clears the category label.
                if (categoryGet != null) {
                    categoryGetName = categoryGet.name();
                }
                else {
                    categoryGetName = null;
                }
            }
            else {
                categoryGetName = null;
            }
            if ((dirtyFlags & 0x54L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> address;
                if (vm != null) {
                    address = vm.getAddress();
                }
                else {
                    address = null;
                }
                updateRegistration(2, address);
                if (address != null) {
                    addressGet = address.get();
                }
                else {
                    addressGet = null;
                }
            }
            else {
                addressGet = null;
            }
        }
        else {
            addressGet = null;
            vmIsEmpty = false;
            vmIsAlbum = false;
            vmModeNotTwo = false;
            submitLabelGet = null;
            vmIsNotLink = false;
            categoryGetName = null;
            vmGetTitle = null;
            vmGetDesc = null;
            vmGetTags = null;
            vmGetLink = null;
        }
        // label of the media picker: thumb or video, album overrides both
        java.lang.String vmTypeLabel = (dirtyFlags & 0x80L) != 0
                ? this.mboundView11.getResources().getString(vmIsLink ? com.altador.zhuike.marketing.R.string.thumb : com.altador.zhuike.marketing.R.string.video)
                : null;
        // vmFlags is nonzero only for a publishMode change or a full refresh. Otherwise the label
        // is forced to null, but it is applied only under that same condition.
        long vmFlags = dirtyFlags & 0x50L;
        if (vmFlags != 0) {
            if (vmIsAlbum) {
                vmTypeLabel = this.mboundView11.getResources().getString(com.altador.zhuike.marketing.R.string.album);
            }
        }
        else {
            vmTypeLabel = null;
        }
        // Example: type "link", mode "1" and a non-empty category list hide tvNotice, label
        // mboundView11 thumb, show mboundView2, mboundView5, mboundView7 and mboundView15, and
        // hide mboundView9 and tvTitle.
        if (vmFlags != 0) {
            ViewUtils.setViewVisible(this.tvNotice, vmIsEmpty);
            // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, so a
            // value echoed back from an edit does not move the cursor or fire the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmTypeLabel);
            ViewUtils.setViewVisible(this.mboundView15, vmModeNotTwo);
            ViewUtils.setViewVisible(this.mboundView2, vmIsLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmGetDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmGetLink);
            ViewUtils.setViewVisible(this.mboundView5, vmIsLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmGetTitle);
            ViewUtils.setViewVisible(this.mboundView7, vmIsLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmGetTags);
            ViewUtils.setViewVisible(this.mboundView9, vmIsNotLink);
            ViewUtils.setViewVisible(this.tvTitle, vmIsNotLink);
        }
        // The category label refreshes on its own bit, so setting a new category value repaints
        // only mboundView1 without reading vm's other getters.
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, categoryGetName);
        }
        // Text listeners are attached only on a full invalidation, not on each vm change. Each
        // listener reads publishMode when it fires, so it always writes to the current vm.
        if ((dirtyFlags & 0x40L) != 0) {
            // The three nulls mean no before, on or after text callbacks are set; only the inverse
            // listener runs on each edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, null, null, null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // Address refreshes on bit 0x4 or a full refresh, independent of the other fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, addressGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmit, submitLabelGet);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String and passes it on; while no vm is set
            // the edit is dropped.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            AbstractMarketingPublishActivity.PublishMode vm = publishMode;
            if (vm != null) {
                vm.onTextChanged(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            AbstractMarketingPublishActivity.PublishMode vm = publishMode;
            if (vm != null) {
                // Description edits go to onDescChanged.
                vm.onDescChanged(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            AbstractMarketingPublishActivity.PublishMode vm = publishMode;
            if (vm != null) {
                // Link edits go to onLinkChanged.
                vm.onLinkChanged(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            AbstractMarketingPublishActivity.PublishMode vm = publishMode;
            if (vm != null) {
                // Shares onTextChanged with mboundView10, so whichever title field is edited last
                // writes the title.
                vm.onTextChanged(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            AbstractMarketingPublishActivity.PublishMode vm = publishMode;
            if (vm != null) {
                // Tag edits go to onTagChanged.
                vm.onTagChanged(text);
            }
        }
    };

    @Override
    public void setSubmitting(boolean Submitting) {
        // Only stores the value. It sets no dirty bit and queues no rebind, so no view in this
        // binding is refreshed by it.
        this.submitting = Submitting;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
