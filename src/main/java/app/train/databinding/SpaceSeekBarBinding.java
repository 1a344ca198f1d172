/*
 * Binds a layout made of a LinearLayout root, a RecyclerView, a TextView and a ProgressBar to a
 * DownloadViewModel. setViewModel stores the model in the inherited viewModel field and sets bit
 * 0x1, invalidateAll sets 0x2, and both schedule a rebind. executeBindings then reads the model's
 * adapter and hands it, together with the RecyclerView, to ProgressBindingAdapter.setAdapter.
 */
package app.train.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.train.BR;
import com.evdevex.zhuike.train.R;
import download.DownloadAdapter;
import download.DownloadViewModel;
import progress.ProgressBindingAdapter;

public class SpaceSeekBarBinding extends ActivityOfflineCacheBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null ;
        
        viewsWithIds = new SparseIntArray();
        // The text view in slot 2 and the progress bar in slot 3 are found by id; the tagged
        // RecyclerView takes slot 1 and the root slot 0, which is why mapBindings is given four
        // slots.
        viewsWithIds.put(R.id.space_text_view, 2);
        viewsWithIds.put(R.id.space_seek_bar, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    /**
     * The value -1 keeps the binding pending until the constructor's invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1;

    public SpaceSeekBarBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private SpaceSeekBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The RecyclerView was found by its binding tag, and that tag is cleared once the view is
        // stored.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
 

    @Override
    public void setViewModel(@Nullable    DownloadViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
 

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
 
        DownloadViewModel viewModel = this.viewModel;
        DownloadAdapter adapter = null;

        // Mask 0x3 means a new model or a full rebind reads the adapter again; with a null model
        // the adapter stays null and null is passed to setAdapter.
        if ((dirtyFlags & 0x3L) != 0) {
 

            if (viewModel != null) {
                // read viewModel.adapter
                adapter = viewModel.getAdapter();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ProgressBindingAdapter.setAdapter(this.recyclerView, adapter);
        }
    }

}
