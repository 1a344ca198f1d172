/*
 * Shared base for playing screens. It inflates the playing layout, binds the view model as play
 * control and this activity as click handler, and routes taps on the expand, note, download and
 * document buttons. Notes are edited in a NoteEditDialog; saving updates the current PlayingItem,
 * refreshes the binding and passes the text to the view model. Subclasses supply downloadMedia and
 * may override onNoteDismissed.
 */
package com.evdevex.zhuike.train.ui.play;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.base.TrainBaseActivity;
import com.evdevex.zhuike.train.ui.play.doc.DocActivity;

import app.train.databinding.AbstractPlayingBinding;

import app.training.note.NoteEditDialog;

public abstract class AbstractPlayingActivity<VM extends AbstractPlayingViewModel> extends TrainBaseActivity<VM> implements View.OnClickListener {
    public AbstractPlayingActivity() {
        super();
    }

    protected AbstractPlayingBinding binding;

    /**
     * Runs when the dialog saves: the in-memory item is changed and invalidateAll rebinds, so the
     * new note shows at once, then the view model's updateNote receives the id and text.
     */
    private static final void saveNote(AbstractPlayingViewModel.PlayingItem item, AbstractPlayingActivity activity, String id, String noteText) {
        item.setNote(noteText);
        activity.getBinding().invalidateAll();
        ((AbstractPlayingViewModel) activity.getViewModel()).updateNote(id, noteText);
    }

    private static final void handleNoteDialogDismiss(AbstractPlayingActivity activity, DialogInterface dialog) {
        activity.onNoteDismissed();
    }

    /**
     * Hook for subclasses, called each time the note dialog is dismissed; it does nothing here.
     */
    public void onNoteDismissed() {
    }

    /**
     * collectionFlag serves as the expanded state. If it is true, the text collapses to 3 lines
     * and false is posted. If it is false or null, the text expands to unlimited lines and true is
     * posted.
     */
    private final void toggleIntroduction() {
        if (Boolean.TRUE.equals(this.getViewModel().getCollectionFlag().getValue())) {
            this.getViewModel().getCollectionFlag().postValue(false);
            this.getBinding().durationText.setMaxLines(3);
        } else {
            this.getBinding().durationText.setMaxLines(Integer.MAX_VALUE);
            this.getViewModel().getCollectionFlag().postValue(true);
        }

    }

    /**
     * Opens the document only when an item is playing and it has a path; the top frame's current
     * height goes along to DocActivity.
     */
    private final void openDoc() {
        AbstractPlayingViewModel.PlayingItem playingItem = this.getViewModel().getPlayingData().getValue();
        if (playingItem != null) {
            String path = playingItem.getPath();
            if (path != null) {
                DocActivity.Companion.start(this, path, this.getBinding().topFrame.getHeight());
            }
        }

    }

    /**
     * Called from onClick only when no cached media is present.
     */
    public abstract void downloadMedia();

    /**
     * The item and its id are captured when the dialog opens, so a save writes to that item even
     * if the playing data has changed since.
     */
    public void showNoteDialog() {
        AbstractPlayingViewModel.PlayingItem playingItem = this.getViewModel().getPlayingData().getValue();
        if (playingItem != null) {
            String id = playingItem.getId();
            NoteEditDialog noteEditDialog = new NoteEditDialog(this, playingItem.getNote(), (noteText) -> {
                saveNote(playingItem, this, id, noteText);
            });

            noteEditDialog.setOnDismissListener((dialog) -> {
                handleNoteDialogDismiss(this, dialog);
            });
            noteEditDialog.show();
        }

    }

    protected final AbstractPlayingBinding getBinding() {
        return this.binding;
    }

    protected final void setBinding(AbstractPlayingBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.introduction_expand) {
            this.toggleIntroduction();
        } else {
            boolean isNoteButton = id == R.id.write_note || id == R.id.modify_note;
            if (isNoteButton) {
                this.showNoteDialog();
            } else if (id == R.id.download) {
                // 只有尚未缓存时才开始下载
                if (this.getViewModel().getCachedMedia().getValue() == null) {
                    this.downloadMedia();
                }
            } else if (id == R.id.btn_doc) {
                this.openDoc();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set here before any click, note or document path calls getBinding.
        this.setBinding(DataBindingUtil.setContentView(this, R.layout.activity_abstract_playing));
        this.getBinding().setClickHandler(this);
        this.getBinding().setLifecycleOwner(this);
        View cardView = this.getBinding().cardContainer;
        // The card container starts hidden, and this class never shows it again.
        cardView.setVisibility(View.GONE);
        this.getBinding().setPlayControl(this.getViewModel());
    }
}
