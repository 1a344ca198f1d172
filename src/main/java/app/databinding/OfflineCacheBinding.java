/*
 * Binds an offline cache row from mOfflineCache and mLoading, which are superclass fields that
 * this class only reads. executeBindings takes a snapshot of dirtyFlags and clears it. Under mask
 * 0x5 it writes the cover drawable, folder name and file name. Under mask 0x6 it toggles
 * visibility of the icon, status, progress bar and delete views. In this class only invalidateAll
 * sets a bit, 0x4, and that bit triggers both groups.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.altador.zhuike.marketing.R.MarketingIds;
import com.evdevex.zhuike.marketing.data.model.entity.local.OfflineCache;

public class OfflineCacheBinding extends ItemOfflineCacheBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Only these three ids are registered, at slots 7–9; mapBindings fills slots 1–6 without
        // entries here.
        viewIds.put(MarketingIds.video_cover_image, 7);
        viewIds.put(MarketingIds.red_dot, 8);
        viewIds.put(MarketingIds.download_size, 9);
    }
    private final LinearLayout root;
    private long dirtyFlags = -1;
    public OfflineCacheBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots, root plus indices 1 through 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OfflineCache offlineCacheGet = mOfflineCache;
        // The local copy of mLoading keeps one value for the whole pass.
        boolean mLoading = this.mLoading;
        boolean booleanLoading = false;
        String offlineCacheFileName = null;
        Drawable offlineCacheCover = null;
        boolean offlineCacheIsVoiceType = false;
        String offlineCacheGetFolderName = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null cache the names stay null and isVoiceType stays false, so the video
                // cover is chosen.
                if (offlineCacheGet != null) {
                    // read offlineCache.fileName
                    offlineCacheFileName = offlineCacheGet.fileName;
                    // read offlineCache.isVoiceType()
                    offlineCacheIsVoiceType = offlineCacheGet.isVoiceType();
                    // read offlineCache.getFolderName()
                    offlineCacheGetFolderName = offlineCacheGet.getFolderName();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(offlineCacheIsVoiceType) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
            }
            // voice files get the voice cover, all others the video cover
            offlineCacheCover = androidx.core.content.ContextCompat.getDrawable(this.iconView.getContext(), offlineCacheIsVoiceType ? R.drawable.icon_cover_voice : R.drawable.icon_cover_video);
        }

        // iconView gets the opposite flag of the other three. For example, mLoading true passes
        // false for iconView and true for statusView, progressBar and deleteView.
        if ((dirtyFlags & 0x6L) != 0) {
                // read !loading
                booleanLoading = !mLoading;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The cover is applied as the view background, not as an image source.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iconView, offlineCacheCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, offlineCacheGetFolderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, offlineCacheFileName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // iconView is updated by both groups: its background under 0x5 and its visibility
            // under 0x6.
            binding.visibility.ViewUtils.setViewVisible(this.iconView, booleanLoading);
            binding.visibility.ViewUtils.setViewVisible(this.statusView, mLoading);
            binding.visibility.ViewUtils.setViewVisible(this.progressBar, mLoading);
            binding.visibility.ViewUtils.setViewVisible(this.deleteView, mLoading);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 & 0x5 and 0x4 & 0x6 are both nonzero, so a full pass rebinds text, cover and
            // visibility.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private OfflineCacheBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the superclass parameters, for example bindings[2] becomes iconView
        // and bindings[9] is the id-mapped download_size.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (ImageView) bindings[8]
            , (TextView) bindings[3]
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            );
        // Clears the mapping tags on the views bound from data before the binding is attached to
        // the root.
        this.iconView.setTag(null);
        this.statusView.setTag(null);
        this.progressBar.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nameView.setTag(null);
        this.deleteView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
