/*
 * Lists recorded voice files, lets one row at a time expand into an inline player, and offers
 * rename, delete and submit per file. All rows share one VoicePlayer whose tag is the File it has
 * loaded. A row rebinds the player's listener and seek bar only when its file is that tag,
 * compared by reference. Row taps change the expanded position and reset the player, while the
 * play control loads or toggles the file. Rename and delete act on disk through dialogs and report
 * to VoiceFileListener.
 */
package app.model;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.format.Formatter;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.RecordPublishInfo;
import com.evdevex.zhuike.marketing.data.model.entity.local.TrainingVoiceFile;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice.SubmitVoiceActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.adapter.BindingRecyclerAdapter;
import app.common2.ToastUtils;
import app.databinding.VoiceRecorderFileBinding;
import app.cyvario.PrivacyFile;

public class TrainingVoiceAdapter extends BindingRecyclerAdapter<VoiceRecorderFileBinding, TrainingVoiceFile> implements MediaPlayer.OnPreparedListener {
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
    /**
     * Adapter position of the expanded row, -1 when none.
     */
    private int playingPosition = -1;
    private VoicePlayer player = new VoicePlayer();
    private VoiceFileListener listener;

    /**
     * Points the shared player's listener and this row's seek bar at this row's views, replacing
     * the row that held them before. It then copies the current time, progress and play state into
     * those views. Progress is a percentage: 50000 ms played of 200000 gives 25.
     */
    private void bindPlayerControls(@NonNull BindingViewHolder<VoiceRecorderFileBinding> holder) {
        VoiceRecorderFileBinding binding = holder.binding;
        player.setListener(new VoicePlayer.VoicePlayerListener() {

            @Override
            public void onProgress(int currentDuration) {
                // The seek bar's tag is true while the user drags, and player progress is ignored
                // then so the thumb does not jump. A null tag before any touch counts as not
                // dragging.
                Boolean draging = (Boolean) binding.progressBar.getTag();
                if (draging != null && draging) return;
                // Duration is 0 before the file is prepared, so progress is left alone to avoid
                // dividing by zero.
                if (player.getDuration() != 0)
                    binding.progressBar.setProgress(currentDuration * 100 / player.getDuration());
                showTime(binding.countView, player.getDuration() - currentDuration);
                showTime(binding.actionView, currentDuration);
            }

            @Override
            public void onPlayStateChanged(boolean playing) {
                binding.deleteIcon.setImageResource(playing ? R.drawable.icon_blue_pause : R.drawable.icon_blue_play);
            }
        });
        binding.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The setProgress calls from onProgress are skipped; only user drags change the
                // times here.
                if (!fromUser) return;
                // Maps the thumb back to milliseconds: progress 40 of max 100 on a 90000 ms file
                // gives 36000.
                int currentDuration = seekBar.getProgress() * player.getDuration() / seekBar.getMax();
                showTime(binding.actionView, currentDuration);
                showTime(binding.countView, player.getDuration() - currentDuration);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekBar.setTag(true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekBar.setTag(false);
                // The player seeks once, when the thumb is let go, not on every move.
                player.seekTo(seekBar.getProgress() * player.getDuration() / seekBar.getMax());
            }
        });
        showTime(binding.actionView, player.getCurrentPosition());
        showTime(binding.countView, player.getDuration());
        if (player.getDuration() != 0)
            binding.progressBar.setProgress(player.getCurrentPosition() * 100 / player.getDuration());
        binding.deleteIcon.setImageResource(player.isPlaying() ? R.drawable.icon_blue_pause : R.drawable.icon_blue_play);
    }

    private void bindItemClicks(@NonNull BindingViewHolder<VoiceRecorderFileBinding> holder, @NonNull TrainingVoiceFile item) {
        VoiceRecorderFileBinding binding = holder.binding;
        int position = holder.getAdapterPosition();
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
        // By view name: deleteIcon toggles playback, playIcon opens the delete dialog, statusView
        // renames and moreIcon opens submission.
        binding.deleteIcon.setOnClickListener(v -> onPlayClick(holder, item, v));
        binding.playIcon.setOnClickListener(v -> showDeleteDialog(item, v));
        binding.statusView.setOnClickListener(v -> showRenameDialog(item, v));
        binding.moreIcon.setOnClickListener(v -> openSubmitVoice(item, v));
    }

    /**
     * Tapping the expanded row collapses it. Tapping another row expands it and refreshes the old
     * row too. Either way the player is reset, so playback stops whenever the expanded row
     * changes.
     */
    private void onItemClick(int position, View v) {
        if (playingPosition == position) {
            playingPosition = -1;
            player.reset();
            notifyItemChanged(position);
        } else {
            int old = playingPosition;
            playingPosition = position;
            player.reset();
            notifyItemChanged(old);
            notifyItemChanged(playingPosition);
        }
    }

    /**
     * The dialog closes for both buttons, and only the positive one goes on. A blank name, or an
     * existing file of that name in the same folder, shows a toast and stops. Otherwise ".mp3" is
     * appended, so " take2 " becomes take2.mp3. The listener is called only if renameTo succeeds.
     */
    private void onRenameConfirm(EditText editor, @NonNull TrainingVoiceFile item, @NonNull DialogInterface dialog,
                                 int which) {
        dialog.dismiss();
        if (which != AlertDialog.BUTTON_POSITIVE) return;
        String newName = editor.getEditableText().toString().trim();
        if (newName.isEmpty()) {
            ToastUtils.showShortToast("请输入录音的保存文件名");
            return;
        }
        File newFile = new PrivacyFile(item.file.getParent(), newName + ".mp3");
        if (newFile.exists()) {
            ToastUtils.showShortToast("存在重名文件,请重新命名");
            return;
        }
        if (item.file.renameTo(newFile) && this.listener != null) this.listener.onRenamed();
    }

    private void showRenameDialog(@NonNull TrainingVoiceFile item, @NonNull View v) {
        // If this file is the loaded one, playback stops and the tag is cleared before the name
        // can change.
        if (item.file == player.getTag()) player.reset();
        EditText editor = new EditText(v.getContext());
        editor.setHint("请输入一个名称");
        editor.setText(item.file.getName().replace(".mp3", ""));
        editor.setSelection(editor.length());
        AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
        builder.setMessage("您要编辑录音吗？").setView(editor);
        DialogInterface.OnClickListener clickListener =
                (d, which) -> onRenameConfirm(editor, item, d, which);
        builder.setPositiveButton("确定", clickListener).setNegativeButton("取消", clickListener).show();
    }
    /**
     * The listener is told only when delete succeeds, but any confirmation clears the expanded
     * position.
     */
    private void onDeleteConfirm(File file, @NonNull DialogInterface dialog,
                                 int which) {
        dialog.dismiss();
        if (which != AlertDialog.BUTTON_POSITIVE) return;
        boolean deleted = file.delete();
        if (deleted && null != listener) listener.onDeleted();
        playingPosition = -1;
    }

    private void showDeleteDialog(@NonNull TrainingVoiceFile item, @NonNull View v) {
        File file = item.file;
        if (file == player.getTag()) player.reset();
        AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
        builder.setTitle("温馨提示").setMessage(String.format("您确定要删除[%s]吗?", file.getName()));
        DialogInterface.OnClickListener clickListener =
                (d, which) -> onDeleteConfirm(file, d, which);
        builder.setNegativeButton("取消", clickListener).setPositiveButton("删除", clickListener).show();
    }

    private static void openSubmitVoice(@NonNull TrainingVoiceFile channel, @NonNull View v) {
        File file = channel.file;
        // The cast to int applies before the division, so a duration of 65400 ms becomes 65
        // seconds by integer division.
        RecordPublishInfo publishInfo =
                new RecordPublishInfo((int) file.length(), file.getName(), (int) channel.duration / 1000);
        Intent intent = SubmitVoiceActivity.launcher.createIntent(v.getContext(), publishInfo);
        v.getContext().startActivity(intent);
    }

    /**
     * For the same file by reference, this pauses or resumes. Otherwise the player is reset, given
     * the path and prepared asynchronously, and onPrepared starts it. The tag is set before
     * preparing, so later binds of this row hook up the controls. If setDataSource throws, the
     * exception is printed and the player stays reset with no tag.
     */
    private void togglePlay(@NonNull BindingViewHolder<VoiceRecorderFileBinding> holder,
                            @NonNull File item) {
        if (player.getTag() == item) {
            if (player.isPlaying()) player.pause();
            else player.start();
        } else {
            player.reset();
            try {
                player.setDataSource(item.getPath());
                player.setOnPreparedListener(this);
                player.setTag(item);
                player.prepareAsync();
                bindPlayerControls(holder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void bindViewHolderItem(@NonNull BindingViewHolder<VoiceRecorderFileBinding> holder,
                                   @NonNull TrainingVoiceFile item) {
        int position = holder.getAdapterPosition();
        VoiceRecorderFileBinding binding = holder.binding;
        binding.titleView.setText(item.file.getName().replace(".mp3", ""));
        binding.sizeView.setText(dateFormat.format(new Date(item.file.lastModified())));
        binding.durationView.setText(
                Formatter.formatFileSize(holder.itemView.getContext(),
                item.file.length()));
        // Only the expanded row shows the player container, the cover rotated 180 degrees and a
        // white background.
        binding.container.setVisibility(playingPosition == position ? View.VISIBLE : View.GONE);
        binding.cover.setRotation(playingPosition == position ? 180 : 0);
        holder.itemView.setBackgroundColor(playingPosition == position ? Color.WHITE : Color.TRANSPARENT);
        // Defaults for a row whose file is not loaded; bindPlayerControls overwrites them when it
        // is.
        binding.actionView.setText("00:00:00");
        showTime(binding.countView, item.duration);
        if (item.file == player.getTag()) bindPlayerControls(holder);
        bindItemClicks(holder, item);
        showTime(binding.timeView, item.duration);

    }

    private void onPlayClick(BindingViewHolder holder, TrainingVoiceFile item, View v) {
        togglePlay(holder, item.file);
    }

    /**
     * Negative values, such as the remaining time after the position passes the duration, print as
     * zero. 3725000 ms prints 01:02:05, and 24 hours or more wraps around.
     */
    private void showTime(TextView view, long duration) {
        if (0 > duration) duration = 0;
        // Formatted in UTC so the duration prints as HH:mm:ss
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        view.setText(timeFormat.format(new Date(duration)));
    }

    public void setListener(VoiceFileListener listener) {
        this.listener = listener;
    }

    /**
     * Frees the shared player and ends its polling; the adapter cannot play after this.
     */
    public void release() {
        player.release();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }

    /**
     * Called only after a rename or delete succeeds on disk.
     */
    public interface VoiceFileListener {
        void onRenamed();

        void onDeleted();
    }
}
