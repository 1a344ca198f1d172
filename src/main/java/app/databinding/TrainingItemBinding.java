/*
 * Binds a training list item to a TrainingRepositoryListItem. setVariable or setTrainingItem
 * stores the item, sets a dirty bit and requests a rebind. executeBindings later puts the item's
 * name into a text view and loads its picture into the cover image. Dirty bits are shared by the
 * setter, invalidateAll and executeBindings under the binding's own lock. The constructor ends
 * with invalidateAll, so the first pass runs even before an item is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingRepository;

public class TrainingItemBinding extends TrainingLibraryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsById = new SparseIntArray();
    static {
        // Only slots 3 and 4 are found by id. Slot 0 is the root, and slots 1 and 2 are not listed
        // here, so mapBindings fills them from the views' binding tags.
        viewsById.put(R.id.red_dot, 3);
        viewsById.put(R.id.video_type_image_view, 4);
    }

    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView nameText;

    public TrainingItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsById));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 34 is accepted; any other id returns false so the caller knows this
        // binding does not hold it.
        if (34 == variableId) {
            setTrainingItem((TrainingRepository.TrainingRepositoryListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTrainingItem(@Nullable TrainingRepository.TrainingRepositoryListItem trainingItem) {

        this.mTrainingItem = trainingItem;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; OR keeps any bit invalidateAll already set.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String trainingItemName = null;
        java.lang.String trainingItemPic = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock so a setter call during binding leaves its bit for
            // the next pass.
            this.dirtyFlags = 0;
        }
        TrainingRepository.TrainingRepositoryListItem mTrainingItem = this.mTrainingItem;

        // Mask 0x3 covers both the item bit and the invalidateAll bit. After construction the
        // flags are 0x2, and a later setTrainingItem ORs in 0x1 to give 0x3, so either path
        // refreshes the views.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both name and pic null.
            if (mTrainingItem != null) {
                // read trainingItem.name
                trainingItemName = mTrainingItem.name;
                // read trainingItem.pic
                trainingItemPic = mTrainingItem.pic;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item, both the image loader and setText receive null.
            app.image3.ImageLoader.loadImage(this.coverImage, trainingItemPic, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, trainingItemName);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces a pending 0x1, but executeBindings tests 0x3, so the views
            // are still refreshed.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int index, Object object, int version) {
        return false;
    }

    private TrainingItemBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1],
                (android.view.View) bindings[3],
                (android.widget.ImageView) bindings[4]);
        // The cover image view is a superclass field; its binding tag is cleared here, and
        // nameText's just below.
        this.coverImage.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


}
