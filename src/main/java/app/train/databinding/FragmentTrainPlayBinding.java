/*
 * Drives the playing screen's views from two view models and a click handler. setClickHandler,
 * setPlayControl and setPlayState store their argument and mark a dirty bit, and the six LiveData
 * values read from the models mark their own bits through onFieldChange. executeBindings takes the
 * gathered bits under the lock and reads only the model data whose bits are set. It re-registers
 * LiveData observers, then updates text, visibility, selection and listeners of only the views
 * tied to those bits. Bit 0x200, set by invalidateAll, is in every mask, so the first pass after
 * construction refreshes everything; play button clicks reach _internalCallbackOnClick, which
 * toggles the collection on the play control.
 */
package app.train.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.evdevex.zhuike.train.BR;
import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.data.model.bean.VoiceDetail;
import com.evdevex.zhuike.train.data.model.entity.CachedMedia;
import com.evdevex.zhuike.train.ui.play.AbstractPlayingViewModel;
import com.evdevex.zhuike.train.ui.play.AudioPlayViewModel;
import com.evdevex.zhuike.train.ui.play.VoiceJoinerPersonAdapter;

import callback.BindingClickListener;
import progress.ProgressBindingAdapter;
import adapters.TextBindingAdapter;
import androidx.core.content.ContextCompat;
import binding.visibility.ViewUtils;

public class FragmentTrainPlayBinding extends AbstractPlayingBinding implements BindingClickListener.Listener {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views listed here are located by id and land in slots 16 to 19 of the bindings array. Slots
    // 0 to 15 hold the root and the views that receive bound values.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.fragment_attach_layout, 16);
    sViewsWithIds.put(R.id.fl_bottom, 17);
    sViewsWithIds.put(R.id.retry, 18);
    sViewsWithIds.put(R.id.doc_content, 19);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout rootLayout;

  /**
   * Shown only when the playing item's shownote equals 1. Only executeBindings changes it.
   */
  @NonNull
  private final android.widget.LinearLayout contentLayout;

  /**
   * Holds the playing item's note. It is hidden only when that note is an empty string.
   */
  @NonNull
  private final android.widget.TextView noteText;

  /**
   * Shows the playing item's title, updated together with the other playing-data views under mask
   * 0x260.
   */
  @NonNull
  private final android.widget.TextView titleText2;

  /**
   * Shows the current value of the LiveData returned by playState.getPlayInitId.
   */
  @NonNull
  private final android.widget.TextView nameText;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener retryListener;

  // Dirty flags
  private long dirtyFlags = -1L;

  /**
   * 20 is the total slot count: the root at 0, the value-bound views at 1 to 15 and the four
   * id-mapped views at 16 to 19.
   */
  public FragmentTrainPlayBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentTrainPlayBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 6 reserves one observer slot for each LiveData this binding watches, matching cases 0 to
    // 5 of onFieldChange.
    super(bindingComponent, root, 6 
      ,(android.widget.TextView) bindings[15]
      ,(androidx.cardview.widget.CardView) bindings[14]
      ,(androidx.fragment.app.FragmentContainerView) bindings[19]
      ,(android.widget.ImageView) bindings[3]
      ,(android.widget.FrameLayout) bindings[17]
      ,(android.widget.FrameLayout) bindings[16]
      ,(android.widget.TextView) bindings[5]
      ,(android.widget.TextView) bindings[6]
      ,(android.widget.LinearLayout) bindings[7]
      ,(androidx.recyclerview.widget.RecyclerView) bindings[9]
      ,(android.widget.ImageView) bindings[1]
      ,(android.widget.TextView) bindings[11]
      ,(android.widget.TextView) bindings[18]
      ,(android.widget.ImageView) bindings[2]
      ,(android.widget.TextView) bindings[13]
      );
    // Clears the tag of each view mapped by slot index 0 to 15; the four id-mapped views keep
    // theirs.
    this.titleText.setTag(null);
    this.cardContainer.setTag(null);
    this.coverImage.setTag(null);
    this.durationText.setTag(null);
    this.progressText.setTag(null);
    this.controlsLayout.setTag(null);
    this.recyclerList.setTag(null);
    this.playButton.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (android.widget.LinearLayout) bindings[10];
    this.contentLayout.setTag(null);
    this.noteText = (android.widget.TextView) bindings[12];
    this.noteText.setTag(null);
    this.titleText2 = (android.widget.TextView) bindings[4];
    this.titleText2.setTag(null);
    this.nameText = (android.widget.TextView) bindings[8];
    this.nameText.setTag(null);
    this.nextText.setTag(null);
    this.shareIcon.setTag(null);
    this.countText.setTag(null);
    // Records this binding on the root view so the binding can be found again from that view.
    setRootTag(root);
    // listeners
    retryListener = new BindingClickListener(this, 1);
    // Sets bit 0x200, which every mask in executeBindings includes. The first binding pass
    // therefore fills every view and attaches retryListener to playButton.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field is overwritten rather than ORed because 0x200 already selects every block in
        // executeBindings, so any other pending bits add nothing.
        dirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true while any bit is set, including the 0x200 left by the constructor until the
        // first executeBindings.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Bit 0x80 selects only the block that attaches the handler to titleText, coverImage,
   * progressText, nextText, shareIcon and countText. Passing null clears their click listeners on
   * the next pass.
   */
  @Override
  public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
    this.clickHandler = ClickHandler;
    synchronized(this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.clickHandler);
    super.requestRebind();
  }

  /**
   * Bit 0x40 reruns every block that reads from playControl: cached media, collection, collection
   * flag and playing data. The observers then move onto the new model's LiveData, or are dropped
   * when the new model is null.
   */
  @Override
  public void setPlayControl(@Nullable AbstractPlayingViewModel PlayControl) {
    this.playControl = PlayControl;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.playControl);
    super.requestRebind();
  }

  /**
   * Bit 0x100 reruns the play-init id, joiner adapter and voice detail reads under mask 0x318.
   */
  @Override
  public void setPlayState(@Nullable AudioPlayViewModel PlayState) {
    this.playState = PlayState;
    synchronized(this) {
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.playState);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot maps to bit 1 << slot: 0 cached media (0x1), 1 collection (0x2), 2 collection flag
    // (0x4), 3 play-init id (0x8), 4 voice detail (0x10), 5 playing data (0x20). Returning true
    // makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onMediaChanged((androidx.lifecycle.LiveData<com.evdevex.zhuike.train.data.model.entity.CachedMedia>) object, fieldId);
      case 1 :
        return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onExpandedChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onSubtitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onVoiceDetailChanged((androidx.lifecycle.LiveData<com.evdevex.zhuike.train.data.model.bean.VoiceDetail>) object, fieldId);
      case 5 :
        return onPlayerStateChanged((androidx.lifecycle.LiveData<com.evdevex.zhuike.train.ui.play.AbstractPlayingViewModel.PlayingItem>) object, fieldId);
    }
    return false;
  }
  private boolean onMediaChanged(androidx.lifecycle.LiveData<com.evdevex.zhuike.train.data.model.entity.CachedMedia> LiveData, int fieldId) {
    // LiveData updates are reported with BR._all, so every new value marks this handler's bit and
    // any other field id is ignored. The same holds for all six handlers below.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> liveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onExpandedChanged(androidx.lifecycle.LiveData<java.lang.Boolean> liveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onSubtitleChanged(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onVoiceDetailChanged(androidx.lifecycle.LiveData<com.evdevex.zhuike.train.data.model.bean.VoiceDetail> LiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onPlayerStateChanged(androidx.lifecycle.LiveData<com.evdevex.zhuike.train.ui.play.AbstractPlayingViewModel.PlayingItem> LiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits inside one lock. A change arriving during this pass then sets
    // fresh bits and triggers another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The variables are read once into locals so that one pass never mixes an old and a new model
    // if a setter runs on another thread.
    AbstractPlayingViewModel playControl = this.playControl;
    android.view.View.OnClickListener clickHandler = this.clickHandler;
    AudioPlayViewModel playState = this.playState;
    // These defaults are written to views only by blocks with the same mask as the block that
    // computes them, so a skipped computation never reaches a view.
    boolean playControlCachedMediaNotNull = false;
    boolean playControlCollectionSafeUnbox = false;
    java.lang.String playControlExpandedText = null;
    Drawable playControlExpandedDrawable = null;
    AbstractPlayingViewModel.PlayingItem playerState = null;
    java.lang.String playerStateDescr = null;
    boolean playerStateNotNull = false;
    boolean playerStateShowNote = false;
    boolean playerStateDownload = false;
    java.lang.String playerStateNote = null;
    java.lang.String playerStateTitle = null;
    boolean playerStateNoteIsEmpty = false;
    boolean playerStateNoteNotEmpty = false;

    // 0x267 is the union of the playControl blocks below: invalidate 0x200, playControl 0x40, and
    // the cached media, collection, collection flag and playing data bits 0x1, 0x2, 0x4 and 0x20.
    if ((dirtyFlags & 0x267L) != 0) {

        if ((dirtyFlags & 0x241L) != 0) {
                LiveData<CachedMedia> playControlCachedMedia = null;
                if (playControl != null) {
                    // read playControl.cachedMedia
                    playControlCachedMedia = playControl.getCachedMedia();
                }
                // Registering on every pass points observer slot 0 at whatever LiveData the
                // current playControl returns. A null playControl passes null, which drops the
                // observer.
                updateLiveDataRegistration(0, playControlCachedMedia);

                CachedMedia playControlCachedMediaGetValue = null;
                if (playControlCachedMedia != null) {
                    // read playControl.cachedMedia.getValue()
                    playControlCachedMediaGetValue = playControlCachedMedia.getValue();
                }

                // coverImage is selected only when a cached media value exists. A null
                // playControl, a null LiveData or a null value all give false.
                playControlCachedMediaNotNull = playControlCachedMediaGetValue != null;
        }

        if ((dirtyFlags & 0x242L) != 0) {
                LiveData<java.lang.Boolean> playControlCollection = null;
                if (playControl != null) {
                    // read playControl.collection
                    playControlCollection = playControl.getCollection();
                }
                updateLiveDataRegistration(1, playControlCollection);

                java.lang.Boolean playControlCollectionGetValue = null;
                if (playControlCollection != null) {
                    // read playControl.collection.getValue()
                    playControlCollectionGetValue = playControlCollection.getValue();
                }

                // safeUnbox turns a null Boolean into false, so playButton stays unselected until
                // the collection LiveData holds true.
                playControlCollectionSafeUnbox = ViewDataBinding.safeUnbox(playControlCollectionGetValue);
        }

        if ((dirtyFlags & 0x244L) != 0) {
                LiveData<java.lang.Boolean> playControlCollectionFlag = null;
                if (playControl != null) {
                    // read playControl.collectionFlag
                    playControlCollectionFlag = playControl.getCollectionFlag();
                }
                updateLiveDataRegistration(2, playControlCollectionFlag);

                java.lang.Boolean playControlCollectionFlagGetValue = null;
                if (playControlCollectionFlag != null) {
                    // read playControl.collectionFlag.getValue()
                    playControlCollectionFlagGetValue = playControlCollectionFlag.getValue();
                }

                boolean playControlCollectionFlagSafeUnbox = ViewDataBinding.safeUnbox(playControlCollectionFlagGetValue);

            if((dirtyFlags & 0x244L) != 0) {
                if(playControlCollectionFlagSafeUnbox) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                }
            }

            // collapse label and up arrow while expanded, expand label and down arrow otherwise
            playControlExpandedText = ((playControlCollectionFlagSafeUnbox) ? ("收起") : ("展开"));
            // The drawable is loaded with progressText's context, so it resolves against that
            // view's theme and resources.
            playControlExpandedDrawable = ((playControlCollectionFlagSafeUnbox) ? (ContextCompat.getDrawable(progressText.getContext(), R.drawable.record_icon_up)) : (ContextCompat.getDrawable(progressText.getContext(), R.drawable.record_icon_drop)));
        }
        // Bit 0x20 is the playing data LiveData. The block also runs on 0x40 and 0x200 because a
        // new playControl means a new LiveData to observe.
        if ((dirtyFlags & 0x260L) != 0) {
                LiveData<AbstractPlayingViewModel.PlayingItem> playControlPlayingData = null;
                if (playControl != null) {
                    // read playControl.playingData
                    playControlPlayingData = playControl.getPlayingData();
                }
                updateLiveDataRegistration(5, playControlPlayingData);

                if (playControlPlayingData != null) {
                    // read playControl.playingData.getValue()
                    playerState = playControlPlayingData.getValue();
                }

                // These stay null when no item is playing. The unboxed values below then become 0,
                // and both show-note and download come out false.
                java.lang.Integer playerStateShownote = null;
                java.lang.Integer playerStateDownloadValue = null;
                if (playerState != null) {
                    playerStateDescr = playerState.getDescr();
                    playerStateShownote = playerState.getShownote();
                    playerStateNote = playerState.getNote();
                    playerStateTitle = playerState.getTitle();
                    playerStateDownloadValue = playerState.getDownload();
                }

                playerStateNotNull = playerState != null;
            if((dirtyFlags & 0x260L) != 0) {
                // Bit 0x8000 marks a non-null item so the path check further down calls getPath
                // only when there is one; 0x4000 marks the null case.
                if(playerStateNotNull) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }

                int playerStateShownoteInt = ViewDataBinding.safeUnbox(playerStateShownote);
                int playerStateDownloadInt = ViewDataBinding.safeUnbox(playerStateDownloadValue);
                // A null note gives NoteIsEmpty false and so NoteNotEmpty true. With a null note,
                // noteText and nextText are shown and countText is hidden; only an empty string
                // reverses that.
                playerStateNoteIsEmpty = (playerStateNote != null) ? (playerStateNote.isEmpty()) : (false);
                // Both flags need the value 1 exactly. For example, a shownote of 2 or null hides
                // contentLayout, and a download of 0 hides coverImage.
                playerStateShowNote = playerStateShownoteInt == 1;
                playerStateDownload = playerStateDownloadInt == 1;
                playerStateNoteNotEmpty = !playerStateNoteIsEmpty;
        }
    }

    java.lang.String playStateExtractPlayIdGetValue = null;
    VoiceJoinerPersonAdapter playStateJoinerAdapter = null;
    boolean playStateVoiceDetailNotNull = false;
    // 0x318 groups the playState blocks: invalidate 0x200, playState 0x100, play-init id 0x8 and
    // voice detail 0x10.
    if ((dirtyFlags & 0x318L) != 0) {

        if ((dirtyFlags & 0x308L) != 0) {
                LiveData<java.lang.String> playStateExtractPlayId = null;
                if (playState != null) {
                    // read playState.extractPlayId
                    playStateExtractPlayId = playState.getPlayInitId();
                }
                updateLiveDataRegistration(3, playStateExtractPlayId);

                if (playStateExtractPlayId != null) {
                    // read playState.extractPlayId.getValue()
                    playStateExtractPlayIdGetValue = playStateExtractPlayId.getValue();
                }
        }
        // The joiner adapter comes from a plain getter with no observer. It is refreshed only by
        // setPlayState or invalidateAll, never by a LiveData change.
        if ((dirtyFlags & 0x300L) != 0) {

                if (playState != null) {
                    // read playState.joinerAdapter
                    playStateJoinerAdapter = playState.getJoinerAdapter();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {
                LiveData<VoiceDetail> playStateVoiceDetail = null;
                if (playState != null) {
                    // read playState.voiceDetail
                    playStateVoiceDetail = playState.getVoiceDetail();
                }
                updateLiveDataRegistration(4, playStateVoiceDetail);

                VoiceDetail playStateVoiceDetailGetValue = null;
                if (playStateVoiceDetail != null) {
                    // read playState.voiceDetail.getValue()
                    playStateVoiceDetailGetValue = playStateVoiceDetail.getValue();
                }

                // controlsLayout becomes visible only when the voice detail LiveData holds a
                // value.
                playStateVoiceDetailNotNull = playStateVoiceDetailGetValue != null;
        }
    }

    java.lang.String playerStatePath = null;
    boolean playerStatePathNotNull = false;
    // 0x8000 was set above only for a non-null playerState, so getPath is reached only when an
    // item exists.
    if ((dirtyFlags & 0x8000L) != 0) {
            if (playerState != null) {
                // read playerState.getPath()
                playerStatePath = playerState.getPath();
            }
            playerStatePathNotNull = playerStatePath != null;
    }
    if ((dirtyFlags & 0x260L) != 0) {
            // Counts path-not-null only when there is a playing item. The result picks bit 0x2000
            // (has path) or 0x1000 (no path) for the empty check below.
            playerStatePathNotNull = playerStateNotNull ? playerStatePathNotNull : false;
        if((dirtyFlags & 0x260L) != 0) {
            if(playerStatePathNotNull) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
        }
    }
    else {
            playerStatePathNotNull = false;
    }
    boolean playerStatePathNotEmpty = false;
    if ((dirtyFlags & 0x2000L) != 0) {
            if (playerState != null) {
                // read playerState.getPath()
                playerStatePath = playerState.getPath();
            }
            // Trace: a path "a.pdf" gives true and shows cardContainer, and a path "" gives false.
            // A null item or null path never sets 0x2000, so the flag keeps its default false.
            playerStatePathNotEmpty = !((playerStatePath != null) ? (playerStatePath.isEmpty()) : (false));
    }
    // Resets the flag to false when the playing-data block was skipped or no non-null path was
    // found. The cardContainer visibility then depends only on this pass's checks.
    if ((dirtyFlags & 0x260L) == 0 || !playerStatePathNotNull) {
            playerStatePathNotEmpty = false;
    }
    // batch finished

        if ((dirtyFlags & 0x280L) != 0) {

            // All six views share one handler. It is set again whenever the handler changes or
            // invalidateAll runs (mask 0x280), so the handler receives the clicked view to tell
            // them apart.
            this.titleText.setOnClickListener(clickHandler);
            this.coverImage.setOnClickListener(clickHandler);
            this.progressText.setOnClickListener(clickHandler);
            this.nextText.setOnClickListener(clickHandler);
            this.shareIcon.setOnClickListener(clickHandler);
            this.countText.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            ViewUtils.setViewVisible(this.cardContainer, playerStatePathNotEmpty);
            ViewUtils.setViewVisible(this.coverImage, playerStateDownload);
            TextBindingAdapter.setText(this.durationText, playerStateDescr);
            ViewUtils.setViewVisible(this.contentLayout, playerStateShowNote);
            TextBindingAdapter.setText(this.noteText, playerStateNote);
            ViewUtils.setViewVisible(this.noteText, playerStateNoteNotEmpty);
            TextBindingAdapter.setText(this.titleText2, playerStateTitle);
            // nextText and countText take opposite note flags, so for an item exactly one of them
            // is visible.
            ViewUtils.setViewVisible(this.nextText, playerStateNoteNotEmpty);
            ViewUtils.setViewVisible(this.countText, playerStateNoteIsEmpty);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.coverImage.setSelected(playControlCachedMediaNotNull);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Runs only on a full invalidate (bit 0x200), so these fixed settings are applied
            // after construction and again only after invalidateAll.
            this.durationText.setMaxLines(3);
            // retryListener routes the click to _internalCallbackOnClick with source id 1.
            this.playButton.setOnClickListener(retryListener);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            TextBindingAdapter.setDrawable(this.progressText, playControlExpandedDrawable);
            TextBindingAdapter.setText(this.progressText, playControlExpandedText);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            ViewUtils.setViewVisible(this.controlsLayout, playStateVoiceDetailNotNull);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            ProgressBindingAdapter.setAdapter(this.recyclerList, playStateJoinerAdapter);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            this.playButton.setSelected(playControlCollectionSafeUnbox);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // nameText shows the play-init id value. It is null while playState, its LiveData or
            // the value is null.
            TextBindingAdapter.setText(this.nameText, playStateExtractPlayIdGetValue);
        }
  }

  /**
   * sourceId is not checked, so any listener created with this class as target toggles the
   * collection; retryListener (id 1) is the only one created here. With a null playControl the
   * click does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // playControl
    AbstractPlayingViewModel playControl = this.playControl;
    // playControl != null
    boolean playControlJavaLangObjectNull = false;

    playControlJavaLangObjectNull = (playControl) != (null);
    if (playControlJavaLangObjectNull) {

        playControl.toggleCollection();
    }
  }
}
