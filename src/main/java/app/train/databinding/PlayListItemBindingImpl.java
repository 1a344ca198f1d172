/*
 * Binds one row of the audio play list dialog to an AudioPlayList item and the shared
 * AudioPlayViewModel. Each setter and each of the two observed LiveData values from the view model
 * sets its own dirty bit. executeBindings recomputes only the view properties whose inputs are in
 * that snapshot. Title, content and download icon visibility come from the item, the row's
 * selected state from the currently playing id, and the icon's selected state from the list of
 * downloaded ids. The icon's click listener is built with this binding as its target, and
 * _internalCallbackOnClick asks the view model to play this item.
 */
package app.train.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.BindingClickListener;
import binding.visibility.ViewUtils;

import com.evdevex.zhuike.train.BR;
import com.evdevex.zhuike.train.data.model.bean.play.AudioPlayList;
import com.evdevex.zhuike.train.ui.play.AudioPlayViewModel;

import java.util.List;

public class PlayListItemBindingImpl extends ItemDialogAudioPlayListBinding implements BindingClickListener.Listener {
    // 0x1 play id, 0x2 downloaded ids, 0x4 playList, 0x8 playModel, 0x10 initial binding
    private long mDirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView contentView;

    @NonNull
    private final ImageView favoriteView;

    /**
     * Created once in the constructor and attached to favoriteView only on a full pass (bit 0x10).
     */
    @Nullable
    private final View.OnClickListener favoriteClickListener;

    public PlayListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 ivIcon, 2 tvTitle, 3 contentView, 4 favoriteView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local field 0, the play-id LiveData. A notification arriving as BR._all sets bit
     * 0x1, so only the row selection is recomputed; returning true tells the library a rebind is
     * needed.
     */
    private boolean onChangeSelectedId(LiveData<String> sendPlayInitId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1, the downloaded-ids LiveData. It sets bit 0x2, so only the icon's
     * selected state is recomputed.
     */
    private boolean onChangeTags(LiveData<List<String>> downloadedIds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 for
        // the play id and 1 for the downloaded ids. The casts are unchecked and depend on those
        // registrations.
        switch (localFieldId) {
            case 0:
                return onChangeSelectedId((LiveData<String>) object, fieldId);
            case 1:
                return onChangeTags((LiveData<List<String>>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setPlayList(@Nullable AudioPlayList playList) {
        mPlayList = playList;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Property observers are told of the change under BR.item.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setPlayModel(@Nullable AudioPlayViewModel playModel) {
        mPlayModel = playModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg, android.view.View callbackArg_0) {
        // Both arguments are ignored. The current playModel and playList are read at click time,
        // so the click plays whatever item is bound now, and nothing happens while no view model
        // is set.
        AudioPlayViewModel playModel = mPlayModel;
        AudioPlayList playList = mPlayList;
        // playModel != null
        boolean playModelJavaLangObjectNull = false;

        playModelJavaLangObjectNull = (playModel) != (null);
        if (playModelJavaLangObjectNull) {
            playModel.playItem(playList);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvTitleJavaLangStringPlayListGetTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> sendPlayModelPlayInitId = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> sendDownloadedDetailIds = null;
        java.lang.String playListId = null;
        boolean favoriteViewVisibilityPlayListDownload = false;
        java.lang.String playListFormatContent = null;
        boolean selected = false;
        boolean favoriteViewSelected = false;
        // Both variables are read once, so the whole pass works on one consistent pair.
        AudioPlayViewModel playModel = mPlayModel;
        AudioPlayList playList = mPlayList;
        int playListDownload = 0;

        // 0x1f covers all five bits; when none is set, there is nothing to recompute.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Item text and download visibility depend only on a new item (0x4) or a full pass
            // (0x10).
            if ((dirtyFlags & 0x14L) != 0) {
                if (playList != null) {
                    // read playList.download
                    playListDownload = playList.getDownload();
                    // read playList.title
                    tvTitleJavaLangStringPlayListGetTitle = playList.getTitle();
                    // read playList.formatContent()
                    playListFormatContent = playList.formatContent();
                }
                // A download of 0 hides the favorite icon, and any nonzero value shows it. A null
                // item leaves download at 0, so the icon is hidden.
                favoriteViewVisibilityPlayListDownload = playListDownload != 0;
            }
            // Read on every pass, outside the 0x14 check, because both selection checks below
            // compare against it even when only a LiveData bit is set.
            if (playList != null) {
                // read playList.id
                playListId = playList.getId();
            }
            // 0x1d: the play id changed, the item changed, the view model changed, or this is a
            // full pass.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (playModel != null) {
                    // read playModel.playInitId
                    sendPlayModelPlayInitId = playModel.getPlayInitId();
                }
                // Registers the current play-id LiveData in slot 0, so its later changes reach
                // onFieldChange. With no view model, null is passed for that slot.
                updateLiveDataRegistration(0, sendPlayModelPlayInitId);

                // Example: a playInitId holding the same string as the item id gives selected
                // true. A null id, a null LiveData value or a different id leaves it false.
                java.lang.String playInitId = sendPlayModelPlayInitId != null ? sendPlayModelPlayInitId.getValue() : null;
                if (playListId != null) {
                    selected = playListId.equals(playInitId);
                }
            }
            // 0x1e: the downloaded ids changed, the item changed, the view model changed, or this
            // is a full pass.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (playModel != null) {
                    // read playModel.downloadedDetailIds
                    sendDownloadedDetailIds = playModel.getDownloadedDetailIds();
                }
                updateLiveDataRegistration(1, sendDownloadedDetailIds);

                java.util.List<java.lang.String> downloadedIds = sendDownloadedDetailIds != null ? sendDownloadedDetailIds.getValue() : null;
                if (downloadedIds != null) {
                    // Example: downloaded ids that contain this item's id select the icon; a null
                    // list leaves it unselected.
                    favoriteViewSelected = downloadedIds.contains(playListId);
                }
            }
        }
        // Example: when only bit 0x1 is set (the play id changed), only this block runs, and the
        // texts, visibility and icon selected state stay as they were.
        if ((dirtyFlags & 0x1dL) != 0) {
            ivIcon.setSelected(selected);
            tvTitle.setSelected(selected);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTitle, tvTitleJavaLangStringPlayListGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(contentView, playListFormatContent);
            ViewUtils.setViewVisible(this.favoriteView, favoriteViewVisibilityPlayListDownload);
        }
        // The listener only needs setting once, on the full pass after construction or after
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.favoriteView.setOnClickListener(favoriteClickListener);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            favoriteView.setSelected(favoriteViewSelected);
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
            // Only the full-pass bit is set. 0x10 is part of every mask above, so every view
            // property is recomputed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private PlayListItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The local field count of 2 matches the two LiveData slots used in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.tvTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView = (android.widget.TextView) bindings[3];
        this.contentView.setTag(null);
        this.favoriteView = (android.widget.ImageView) bindings[4];
        this.favoriteView.setTag(null);
        setRootTag(root);
        // Built after the views are assigned and before invalidateAll, so the first pass (bit
        // 0x10) has a listener to attach.
        favoriteClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }
}
