/*
 * Binds activity_personal_data to two variables: a PersonalDataBean that fills the text fields and
 * the avatar, and a click listener shared by the tappable rows and switches. Each setter sets its
 * own dirty bit and asks for a rebind: 0x1 for the listener, 0x2 for the data, and 0x4 for
 * invalidateAll. executeBindings takes the flags under the lock and then updates only the views
 * whose inputs changed. There are 19 slots: slot 18 is found by id and the rest by binding_N tags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image3.ImageLoader;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.PersonalDataBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityPersonalDataBindingImpl extends ActivityPersonalDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the QR image view is looked up by id, into slot 18. Every other slot comes from a
        // binding_N tag.
        sViewsWithIds.put(R.id.update_erweima_imageview, 18);
    }

    // views
    @NonNull
    private final LinearLayout nameRowLayout;

    @NonNull
    private final TextView mobileText;

    @NonNull
    private final TextView weixinText;

    @NonNull
    private final TextView signText;

    @NonNull
    private final TextView nameText;

    // variables
    private long dirtyFlags = -1;

    public ActivityPersonalDataBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots, 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityPersonalDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives fourteen of the slots in its own parameter order. The five
        // remaining text and layout views that have bindings are kept here as private fields.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
                , (Switch) bindings[16]
                , (Switch) bindings[17]
                , (LinearLayout) bindings[15]
                , (RelativeLayout) bindings[1]
                , (CircleImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (ImageView) bindings[18]
                , (LinearLayout) bindings[11]
        );

        // Each view that was found by tag has its binding_N marker cleared, both the base-class
        // views here and the private views assigned below.
        this.layout1.setTag(null);
        this.layout2.setTag(null);
        this.textView1.setTag(null);
        this.switch1.setTag(null);
        this.switch2.setTag(null);
        this.layout3.setTag(null);
        this.relativeLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.nameRowLayout = (LinearLayout) bindings[0];
        this.nameRowLayout.setTag(null);
        this.mobileText = (TextView) bindings[10];
        this.mobileText.setTag(null);
        this.weixinText = (TextView) bindings[12];
        this.weixinText.setTag(null);
        this.signText = (TextView) bindings[14];
        this.signText.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.layout4.setTag(null);
        this.layout5.setTag(null);
        this.layout6.setTag(null);
        this.textView2.setTag(null);
        this.layout7.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPersonalData(@Nullable PersonalDataBean personalData) {
        // The bean is stored before the flag is set, so the rebind reads the new value.
        personalDataBean = personalData;
        synchronized (this) {
            // Bit 0x2 is OR-ed in, so bits from earlier changes that are not yet bound stay
            // pending.
            dirtyFlags |= 0x2L;
        }
        // Observers of this variable are notified through its property id.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        clickListener = clickHandler;
        synchronized (this) {
            // Bit 0x1 is used only by the listener step in executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is an observable field, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String personalDataBirthdayStr = null;
        String personalDataMobile = null;
        String personalDataWeixin = null;
        String personalDataSign = null;
        String personalDataSex = null;
        String personalDataName = null;
        String personalDataIcon = null;

        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter called while binding runs
            // sets a fresh bit and schedules another pass, and that bit is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickHandlerOnClickListener = clickListener;
        PersonalDataBean personalData = personalDataBean;
        // Mask 0x6 covers a new bean (0x2) or a full invalidate (0x4). For example, after
        // setPersonalData the flags are 0x2, and 0x2 & 0x6 = 0x2, so the fields are read.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null bean, every local stays null, and the text step below sets null on each
            // text view.
            if (personalData != null) {
                // read personalData.mobile
                personalDataMobile = personalData.mobile;
                // read personalData.birthdayStr()
                personalDataBirthdayStr = personalData.birthdayStr();
                // read personalData.weixin
                personalDataWeixin = personalData.weixin;
                // read personalData.sign
                personalDataSign = personalData.sign;
                // read personalData.sex
                personalDataSex = personalData.sex;
                // read personalData.name
                personalDataName = personalData.name;
                // read personalData.icon
                personalDataIcon = personalData.icon;
            }
        }
        // Mask 0x5 covers a new listener (0x1) or a full invalidate (0x4). Flags of 0x2 alone give
        // 0x2 & 0x5 = 0, so the listeners are not set again.
        if ((dirtyFlags & 0x5L) != 0) {

            // The same listener goes to every tappable row and both switches, so it must tell them
            // apart by the view it receives.
            this.layout1.setOnClickListener(clickHandlerOnClickListener);
            this.layout2.setOnClickListener(clickHandlerOnClickListener);
            this.switch1.setOnClickListener(clickHandlerOnClickListener);
            this.switch2.setOnClickListener(clickHandlerOnClickListener);
            this.layout3.setOnClickListener(clickHandlerOnClickListener);
            this.relativeLayout.setOnClickListener(clickHandlerOnClickListener);
            this.avatarImage.setOnClickListener(clickHandlerOnClickListener);
            this.layout4.setOnClickListener(clickHandlerOnClickListener);
            this.layout5.setOnClickListener(clickHandlerOnClickListener);
            this.layout6.setOnClickListener(clickHandlerOnClickListener);
            this.layout7.setOnClickListener(clickHandlerOnClickListener);
        }
        // This repeats the 0x6 test so that the text and avatar are set after the listeners, from
        // the values read above.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.textView1, personalDataBirthdayStr);
            ImageLoader.loadImage(this.avatarImage, personalDataIcon, null, null);
            TextViewBindingAdapter.setText(this.mobileText, personalDataMobile);
            TextViewBindingAdapter.setText(this.weixinText, personalDataWeixin);
            TextViewBindingAdapter.setText(this.signText, personalDataSign);
            TextViewBindingAdapter.setText(this.nameText, personalDataName);
            TextViewBindingAdapter.setText(this.textView2, personalDataSex);
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Assigned rather than OR-ed, because 0x4 alone passes both masks in executeBindings
            // and so rebinds every view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
