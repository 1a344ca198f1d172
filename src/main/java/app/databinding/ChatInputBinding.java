/*
 * Binds a RelativeLayout input bar made of an EditText, two ImageViews, a RecyclerView and an
 * EmotionPanelLayout, with no data expressions. mapBindings finds the five child views by id into
 * slots 1 to 5, with the root in slot 0. The private constructor passes them to the superclass in
 * the order add_pic, emotion_panel, input_content, open_emotion, recycler_view. Because nothing is
 * bound, executeBindings only clears the flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.altador.zhuike.marketing.R;
import com.evdevex.chatlibrary.view.EmotionPanelLayout;

public class ChatInputBinding extends ActivityTrainingTaskPublishCommentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Only bit 0x1 is used, set by invalidateAll; the starting -1 is overwritten in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_content, 1);
        sViewsWithIds.put(R.id.add_pic, 2);
        // The RecyclerView's id is read from a different R class than the other ids.
        sViewsWithIds.put(com.taobao.weex.R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.open_emotion, 4);
        sViewsWithIds.put(R.id.emotion_panel, 5);
    }

    public ChatInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private ChatInputBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // The 0 declares no observed local fields.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (EmotionPanelLayout) bindings[5]
                , (EditText) bindings[1]
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
