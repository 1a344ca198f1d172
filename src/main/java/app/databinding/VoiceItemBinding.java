/*
 * Fills a voice item from a TrainingVoice: the constructor spreads the eight-slot bindings array
 * between five superclass views and three kept here. setTrainingVoice stores the value, raises bit
 * 0x1 and requests a rebind. executeBindings reads and clears the flags under the lock, then
 * writes the time string, avatar url, user name, visitor text and title into the views mapped to
 * them. Bit 0x2, set by invalidateAll, forces the same writes without a new value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class VoiceItemBinding extends ItemTrainingVoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The red dot and the bottom layout are located by id in slots 6 and 7; slots 0 to 5 come
        // from tagged views, which the constructor untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.red_dot, 6);
        sViewsWithIds.put(com.altador.zhuike.marketing.R.id.ll_bottm, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView unameView;

    public VoiceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VoiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots 2, 1, 7, 6 and 3 in that order; slots 4 and 5 stay here as
        // titleView and unameView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.nameView.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        this.unameView = (android.widget.TextView) bindings[5];
        this.unameView.setTag(null);
        this.descView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough to rebind everything because the 0x3 mask in executeBindings
                // includes it.
                mDirtyFlags = 0x2L;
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
    public void setTrainingVoice(@Nullable com.evdevex.zhuike.marketing.data.model.entity.TrainingVoice TrainingVoice) {
        // A null value is accepted; the next pass then clears every bound view to null.
        this.mTrainingVoice = TrainingVoice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps a setter call made during the pass from
            // being lost, because its bit survives for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // trainingVoice != null
        boolean trainingVoiceJavaLangObjectNull = false;
        // trainingVoice
        com.evdevex.zhuike.marketing.data.model.entity.TrainingVoice trainingVoice = mTrainingVoice;
        // trainingVoice.visitorSpannable()
        android.text.Spanned trainingVoiceVisitorSpannable = null;
        // trainingVoice.uname
        java.lang.String trainingVoiceUname = null;
        // trainingVoice.icon
        java.lang.String trainingVoiceIcon = null;
        // trainingVoice.timestr
        java.lang.String trainingVoiceTimestr = null;
        // trainingVoice.getTitle()
        java.lang.String trainingVoiceGetTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // trainingVoice != null
                trainingVoiceJavaLangObjectNull = (trainingVoice) != (null);
                if (trainingVoiceJavaLangObjectNull) {
                    // read trainingVoice.visitorSpannable()
                    trainingVoiceVisitorSpannable = trainingVoice.visitorSpannable();
                    // read trainingVoice.getTitle()
                    trainingVoiceGetTitle = trainingVoice.getTitle();
                    // read trainingVoice.uname
                    trainingVoiceUname = trainingVoice.uname;
                    // read trainingVoice.icon
                    trainingVoiceIcon = trainingVoice.icon;
                    // read trainingVoice.timestr
                    trainingVoiceTimestr = trainingVoice.timestr;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The time string is written into nameView, and the user name into titleView.
            TextViewBindingAdapter.setText(this.nameView, trainingVoiceTimestr);
            // The avatar is loaded from the voice's icon url, with the other two arguments null.
            app.image3.ImageLoader.loadImage(this.avatarView, trainingVoiceIcon, null,null);
            TextViewBindingAdapter.setText(this.titleView, trainingVoiceUname);
            // visitorSpannable returns a Spanned, which is a CharSequence, so setText keeps its
            // styling spans.
            TextViewBindingAdapter.setText(this.unameView, trainingVoiceVisitorSpannable);
            TextViewBindingAdapter.setText(this.descView, trainingVoiceGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trainingVoice
        flag 1 (0x2L): null
    flag mapping end*/
}
