/*
 * Binds an SMS code entry screen: a click listener for the send and submit buttons and a two-way
 * text value for the code input. Bits 0x1, 0x2 and 0x4 stand for the listener, the text and a full
 * rebind. User typing reaches smsWatcher, which calls setCode, so the typed text is stored, bit
 * 0x2 is set and the next pass writes it back to codeInput through TextBindingAdapter.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

import com.altador.zhuike.marketing.R;

public class SmsCodeBinding extends ActivitySmsVerifyBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only tv_sms_tel is found by id, in slot 4; slots 1 to 3 come from layout tags.
        viewsWithIds.put(R.id.tv_sms_tel, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener smsWatcher = new InverseBindingListener() {
        // Reads the input's current text and routes it through setCode, so a user edit takes the
        // same path as a programmatic change.
        @Override
        public void onChange() {
            // Inverse of text
            String smsInput = TextBindingAdapter.getTextString(codeInput);
            setCode(smsInput);
        }
    };
    private long dirtyFlags = -1;

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
                    dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Marks bit 0x2 and notifies property 10, so the next pass sets codeInput's text while the
     * buttons and watcher are left alone.
     */
    public void setCode(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public SmsCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private SmsCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags of the tag-found views; tv_sms_tel in slot 4 keeps its tag.
        this.sendButton.setTag(null);
        this.codeInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setCode call during this pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String text = this.text;

        // Example: flags are 0x2 after setCode; 0x2 & 0x5 is zero, so the button listeners are
        // kept, and 0x2 & 0x6 is nonzero, so the text is set.
        if ((dirtyFlags & 0x5L) != 0) {

            this.sendButton.setOnClickListener(clickListener);
            this.submitButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextBindingAdapter.setText(this.codeInput, text);
        }
        // Installs smsWatcher only on a full rebind, so repeated setCode calls never attach it
        // again.
        if ((dirtyFlags & 0x4L) != 0) {

            TextBindingAdapter.setTextWatcher(this.codeInput, null, null
                    , null, smsWatcher);
        }
    }
}
