/*
 * Concrete binding for one share-task list item: it maps eleven views out of the item layout, then
 * copies fields of a MarketingSharePlatformTaskBean into text, image and visibility settings on
 * them. Setting the task or calling invalidateAll raises a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object's lock and, when
 * either bit is set, pushes every value again. With a null task, texts and image sources become
 * null and all flags take their false defaults.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingSharePlatformTaskBean;

public class MarketingShareTaskItemBinding extends ItemSharePlatformTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only show_all_content is found by id, into slot 10; the other slots come from binding
        // tags on the views, which the constructor clears after mapping.
        sViewsWithIds.put(R.id.show_all_content, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.ImageView pathImage;
    @NonNull
    private final android.widget.ImageView coverImage;
    @NonNull
    private final android.widget.TextView timeText;

    public MarketingShareTaskItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 11 covers slots 0 to 10, matching the highest index read in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root FrameLayout, and slots 2, 6 and 8 are kept privately here; the rest go to
     * the superclass. Each view's tag is reset before setRootTag ties this binding to the root,
     * and invalidateAll makes the first executeBindings pass write every value.
     */
    private MarketingShareTaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.button.setTag(null);
        this.titleText.setTag(null);
        this.avatarView.setTag(null);
        this.container.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.pathImage = (android.widget.ImageView) bindings[6];
        this.pathImage.setTag(null);
        this.timeText = (android.widget.TextView) bindings[8];
        this.timeText.setTag(null);
        this.recyclerView.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It replaces any pending bits instead of adding to
                // them, which loses nothing because the 0x3 mask in executeBindings treats either
                // bit as a full rebind.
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

    /**
     * No observable fields are registered, since the local field count passed up is 0, so there is
     * never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPlatformTask(@Nullable MarketingSharePlatformTaskBean PlatformTask) {
        this.platformTask = PlatformTask;
        synchronized(this) {
            // 0x1 marks the task as changed; it is ORed in so that a pending invalidate bit
            // survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with the fixed numeric id for this variable, then schedules
        // a rebind.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter called during this pass
        // sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean typeIsLink = false;
        boolean typeIsLinkNot = false;
        boolean canUse = false;
        boolean isread = false;
        boolean isreadNot = false;
        java.lang.String timeTextJavaLangStringNull = null;
        java.lang.String titlePageJavaLangStringNull = null;
        java.lang.String sharePageJavaLangStringNull = null;
        java.lang.String bigImageJavaLangStringNull = null;
        com.evdevex.zhuike.marketing.data.model.entity.MarketingSharePlatformTaskBean platformTask = this.platformTask;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null task every local keeps its default (booleans false, strings null),
                // so typeIsLinkNot and isreadNot below both become true.
                if (platformTask != null) {
                    // read platformTask.typeIsLink
                    typeIsLink = platformTask.getTypeIsLink();
                    // read platformTask.path
                    titlePageJavaLangStringNull = platformTask.path;
                    // read platformTask.descr
                    sharePageJavaLangStringNull = platformTask.descr;
                    // read platformTask.photo
                    bigImageJavaLangStringNull = platformTask.photo;
                    // read platformTask.canuse
                    canUse = platformTask.canuse;
                    // read platformTask.isread
                    isread = platformTask.isread;
                    // read platformTask.publishTime
                    timeTextJavaLangStringNull = platformTask.publishTime();
                }

                // read !platformTask.typeIsLink
                typeIsLinkNot = !typeIsLink;
                // read !platformTask.isread
                isreadNot = !isread;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a task with typeIsLink true, isread false and canuse true passes true for
            // button, container and coverImage and false for recyclerView. Both titleText and
            // actionText get descr.
            binding.visibility.ViewUtils.setViewVisible(this.button, canUse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, sharePageJavaLangStringNull);
            // avatarView receives the photo value held in bigImageJavaLangStringNull.
            app.image3.ImageLoader.loadImage(this.avatarView, bigImageJavaLangStringNull, null, null);
            binding.visibility.ViewUtils.setViewVisible(this.container, typeIsLink);
            binding.visibility.ViewUtils.setViewVisible(this.coverImage, isreadNot);
            // pathImage receives the path value held in titlePageJavaLangStringNull, through the
            // same loader call as avatarView.
            app.image3.ImageLoader.loadImage(this.pathImage, titlePageJavaLangStringNull, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeTextJavaLangStringNull);
            binding.visibility.ViewUtils.setViewVisible(this.recyclerView, typeIsLinkNot);
            // titleText and actionText both show descr.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, sharePageJavaLangStringNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
