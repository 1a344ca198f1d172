/*
 * Binds a dialog layout whose one bound text view gets a fixed HTML message on the rebind after
 * invalidateAll. A second text view, found by ID, goes to the superclass. There are no setters, so
 * 0x1 is the only dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

public class ShareTipBinding extends DialogShareTimelineNoticeBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 2 is the view found by ID; slot 1 is the tagged view bound below, so mapBindings
        // needs 3 slots.
        viewsWithIds.put(com.altador.zhuike.marketing.R.id.continue_share, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView continueShareText;

    public ShareTipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ShareTipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.continueShareText = (android.widget.TextView) bindings[1];
        // The tag is cleared after lookup, since this view is matched by its binding tag.
        this.continueShareText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set only when invalidateAll ran; the text never changes afterwards, so later rebinds
        // skip this step.
        if ((dirtyFlags & 0x1L) != 0) {
            // fromHtml turns the markup into styled text, with its line breaks and colored span,
            // before it reaches the adapter.
            TextBindingAdapter.setText(this.continueShareText, android.text.Html.fromHtml("文字内容已复制到粘贴板，照片已自动存储到相册<br><br>由于微信分享限制，请到<font color=\"#ffa812\">朋友圈</font>操作分享"));
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
