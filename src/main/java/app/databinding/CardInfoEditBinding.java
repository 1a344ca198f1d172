/*
 * Binds a card-editing screen to two beans and a click listener. The public constructor collects
 * the layout's views with mapBindings. Each setter stores its value, sets a dirty bit and
 * schedules a rebind. executeBindings then takes and clears the bits under the lock and updates
 * only the groups that changed: the CardInfoBean name and its defaultX fields go into read-only
 * text views, the DefaultBean fields go into edit fields, and the listener goes onto the clickable
 * rows and radio buttons. Bit 0x1 is the listener, 0x2 the card info, 0x4 the default bean and 0x8
 * a full invalidation, which every branch mask includes.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.CardInfoBean;

public class CardInfoEditBinding extends ActivityEditCardBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression get fixed slots 23 to 29 in the bindings
        // array. The lower slots come from the layout's binding tags, with slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.use_custom_radio_group, 23);
        sViewsWithIds.put(R.id.ll_card_info, 24);
        sViewsWithIds.put(R.id.ac_edit_card_ll_card_info, 25);
        sViewsWithIds.put(R.id.ll_person_weichat, 26);
        sViewsWithIds.put(R.id.tv_person_weichat, 27);
        sViewsWithIds.put(R.id.ll_person_qq, 28);
        sViewsWithIds.put(R.id.tv_person_qq, 29);
    }

    // views
    @NonNull
    private final LinearLayout cardInfoLayout;

    @NonNull
    private final TextView addressText;

    @NonNull
    private final TextView companyAbbreviationText;

    @NonNull
    private final TextView sectionText;

    @NonNull
    private final TextView jobText;

    @NonNull
    private final TextView telephoneText;

    @NonNull
    private final TextView emailText;

    @NonNull
    private final LinearLayout weixinLayout;

    // variables
    private long dirtyFlags = -1;

    public CardInfoEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns a 30-slot array, indices 0 to
        // 29, which the private constructor casts and hands out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private CardInfoEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The casts follow the
        // superclass constructor's parameter order, so the slot numbers here and in sViewsWithIds
        // must stay in step.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[26]
                , (EditText) bindings[18]
                , (EditText) bindings[14]
                , (EditText) bindings[22]
                , (EditText) bindings[16]
                , (EditText) bindings[12]
                , (EditText) bindings[20]
                , (TextView) bindings[1]
                , (EditText) bindings[29]
                , (EditText) bindings[27]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[2]
                , (RadioGroup) bindings[23]
        );

        // This clears the binding tags that mapBindings read, which frees each view's tag;
        // setRootTag later stores this binding on the root so it can be found from the root view.
        layout3.setTag(null);
        layout4.setTag(null);
        layout5.setTag(null);
        layout6.setTag(null);
        layout7.setTag(null);
        layout8.setTag(null);
        // These seven views are held only in this class, not in the superclass, and only
        // executeBindings writes to them.
        this.cardInfoLayout = (LinearLayout) bindings[0];
        this.cardInfoLayout.setTag(null);
        this.addressText = (TextView) bindings[10];
        this.addressText.setTag(null);
        this.companyAbbreviationText = (TextView) bindings[4];
        this.companyAbbreviationText.setTag(null);
        this.sectionText = (TextView) bindings[5];
        this.sectionText.setTag(null);
        this.jobText = (TextView) bindings[6];
        this.jobText.setTag(null);
        this.telephoneText = (TextView) bindings[7];
        this.telephoneText.setTag(null);
        this.emailText = (TextView) bindings[8];
        this.emailText.setTag(null);
        this.weixinLayout = (LinearLayout) bindings[9];
        this.weixinLayout.setTag(null);
        this.editText1.setTag(null);
        this.editText2.setTag(null);
        this.editText3.setTag(null);
        this.editText4.setTag(null);
        this.editText5.setTag(null);
        this.editText6.setTag(null);
        this.textView1.setTag(null);
        this.radioButton1.setTag(null);
        this.radioButton2.setTag(null);

        // invalidateAll must run last, after every view field is assigned, because the pass it
        // schedules dereferences them all. It also replaces the field's initial -1 with 0x8.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCardInfo(@Nullable CardInfoBean cardInfo) {
        // There is no null check: a null bean is accepted, and the next pass then leaves every
        // card text null, which blanks those views.
        this.cardInfo = cardInfo;
        synchronized (this) {
            // Bit 0x2 falls in mask 0xa, so the next pass refreshes the name and defaultX texts.
            // The edit fields are left alone, since 0x2 & 0xc = 0, so text typed there survives.
            dirtyFlags |= 0x2L;
        }
        // Observers of this property id are notified first. requestRebind then schedules
        // executeBindings instead of running it now, so several setter calls in a row share one
        // pass.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setDefaultBean(@Nullable CardInfoBean.DefaultBean defaultBean) {
        this.defaultBean = defaultBean;
        synchronized (this) {
            // Bit 0x4 is matched only by mask 0xc, so this refreshes only the six edit fields.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 is matched only by mask 0x9, so only the listeners are reattached.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a count of 0), so there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every value starts null and stays null when its bean or defaultX is null, so a missing
        // object clears the matching views instead of keeping stale text.
        long dirtyFlags = 0;
        String cardInfoName = null;
        String cardInfoDefaultCompanyAbbreviation = null;
        String cardInfoDefaultJob = null;
        String cardInfoDefaultEmail = null;
        String cardInfoDefaultTelephone = null;
        String cardInfoDefaultAddr = null;
        String cardInfoDefaultSection = null;
        String defaultBeanEmail = null;
        String defaultBeanJob = null;
        String defaultBeanAddr = null;
        String defaultBeanTelephone = null;
        String defaultBeanSection = null;
        CardInfoBean.DefaultBean defaultBeanDefaultBean = null;
        String defaultBeanCompanyAbbreviation = null;

        // The flags are copied and zeroed under the lock, so a setter called while this pass runs
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListenerOnClickListener = this.clickListener;
        CardInfoBean cardInfo = this.cardInfo;
        CardInfoBean.DefaultBean defaultBean = this.defaultBean;
        // Worked example: after setCardInfo on an otherwise clean binding the flags are 0x2. Then
        // 0x2 & 0xa = 0x2, so this branch runs, while 0x2 & 0xc and 0x2 & 0x9 are both 0.
        if ((dirtyFlags & 0xaL) != 0) {

            if (cardInfo != null) {
                // read cardInfo.name
                cardInfoName = cardInfo.name;
                // read cardInfo.defaultX
                defaultBeanDefaultBean = cardInfo.defaultX;
            }


            // defaultX is reached only through cardInfo. With a null cardInfo it stays null, and
            // all six defaultX texts go empty too.
            if (defaultBeanDefaultBean != null) {
                // read cardInfo.defaultX.company_abbreviation
                cardInfoDefaultCompanyAbbreviation = defaultBeanDefaultBean.company_abbreviation;
                // read cardInfo.defaultX.job
                cardInfoDefaultJob = defaultBeanDefaultBean.job;
                // read cardInfo.defaultX.email
                cardInfoDefaultEmail = defaultBeanDefaultBean.email;
                // read cardInfo.defaultX.telephone
                cardInfoDefaultTelephone = defaultBeanDefaultBean.telephone;
                // read cardInfo.defaultX.addr
                cardInfoDefaultAddr = defaultBeanDefaultBean.addr;
                // read cardInfo.defaultX.section
                cardInfoDefaultSection = defaultBeanDefaultBean.section;
            }
        }
        // This reads this.defaultBean, the bean given to setDefaultBean, not cardInfo.defaultX;
        // the two may be different objects.
        if ((dirtyFlags & 0xcL) != 0) {

            if (defaultBean != null) {
                // read defaultBean.email
                defaultBeanEmail = defaultBean.email;
                // read defaultBean.job
                defaultBeanJob = defaultBean.job;
                // read defaultBean.addr
                defaultBeanAddr = defaultBean.addr;
                // read defaultBean.telephone
                defaultBeanTelephone = defaultBean.telephone;
                // read defaultBean.section
                defaultBeanSection = defaultBean.section;
                // read defaultBean.company_abbreviation
                defaultBeanCompanyAbbreviation = defaultBean.company_abbreviation;
            }
        }
        // The same listener, possibly null, is set on all nine views; a null listener leaves them
        // without a click handler.
        if ((dirtyFlags & 0x9L) != 0) {

            this.layout3.setOnClickListener(clickListenerOnClickListener);
            this.layout4.setOnClickListener(clickListenerOnClickListener);
            this.layout5.setOnClickListener(clickListenerOnClickListener);
            this.layout6.setOnClickListener(clickListenerOnClickListener);
            this.layout7.setOnClickListener(clickListenerOnClickListener);
            this.layout8.setOnClickListener(clickListenerOnClickListener);
            this.weixinLayout.setOnClickListener(clickListenerOnClickListener);
            this.radioButton1.setOnClickListener(clickListenerOnClickListener);
            this.radioButton2.setOnClickListener(clickListenerOnClickListener);
        }
        // The read-only views get the defaultX values and textView1 gets the card name.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.addressText, cardInfoDefaultAddr);
            TextViewBindingAdapter.setText(this.companyAbbreviationText, cardInfoDefaultCompanyAbbreviation);
            TextViewBindingAdapter.setText(this.sectionText, cardInfoDefaultSection);
            TextViewBindingAdapter.setText(this.jobText, cardInfoDefaultJob);
            TextViewBindingAdapter.setText(this.telephoneText, cardInfoDefaultTelephone);
            TextViewBindingAdapter.setText(this.emailText, cardInfoDefaultEmail);
            TextViewBindingAdapter.setText(this.textView1, cardInfoName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the contents are unchanged, so
            // rebinding identical values does not replace what these fields hold.
            TextViewBindingAdapter.setText(this.editText1, defaultBeanTelephone);
            TextViewBindingAdapter.setText(this.editText2, defaultBeanSection);
            TextViewBindingAdapter.setText(this.editText3, defaultBeanAddr);
            TextViewBindingAdapter.setText(this.editText4, defaultBeanJob);
            TextViewBindingAdapter.setText(this.editText5, defaultBeanCompanyAbbreviation);
            TextViewBindingAdapter.setText(this.editText6, defaultBeanEmail);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the 0x8 from the constructor before the first
        // pass.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit is assigned rather than OR-ed. 0x8 alone is enough because each branch mask
            // contains it, so every group rebinds.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
