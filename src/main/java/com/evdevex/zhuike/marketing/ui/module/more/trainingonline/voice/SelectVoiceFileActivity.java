/*
 * Builds a plain multiple-choice ListView over the regular files in the voice directory. files and
 * names are filled in the same order, so one list position indexes both. Entries whose name
 * matches a RecordPublishInfo passed in under "DATA" start checked. The submit menu item turns
 * each checked file into a RecordPublishInfo of size, name and duration, returns these with
 * RESULT_OK and finishes. The static Companion builds the launch intent.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.RecordPublishInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.login.VoiceRecorderController;

/**
 * 选择录音: lists the recordings of the voice folder with check boxes (those passed in under "DATA"
 * start checked) and returns the checked ones under "DATA" (request 2342 of SubmitVoiceActivity).
 */
public final class SelectVoiceFileActivity extends AppCompatActivity {

    /**
     * A static instance, so callers write SelectVoiceFileActivity.Companion.createIntent.
     */
    public static final Companion Companion = new Companion();

    /**
     * Parallel to the names given to the ArrayAdapter: index i in one is index i in the other.
     */
    private final List<File> files = new ArrayList<>();
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择录音");
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        setContentView(listView);
        File[] found = VoiceRecorderController.getVoiceDir(this).listFiles();
        List<String> names = new ArrayList<>();
        // listFiles returns null when the directory is missing or cannot be read, which leaves the
        // list empty.
        if (found != null) {
            for (File file : found) {
                // Subdirectories are skipped, so list positions count files only.
                if (file.isFile()) {
                    files.add(file);
                    names.add(file.getName());
                }
            }
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        List<RecordPublishInfo> checked = getIntent().getParcelableArrayListExtra("DATA");
        if (checked != null) {
            for (RecordPublishInfo info : checked) {
                // Matches by file name only: the first match wins, and names that are not on disk
                // are ignored.
                int index = names.indexOf(info.name);
                if (index >= 0) {
                    listView.setItemChecked(index, true);
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_submit) {
            ArrayList<RecordPublishInfo> result = new ArrayList<>();
            // Walks files rather than the checked positions, so the result follows the directory
            // listing order.
            for (int i = 0; i < files.size(); i++) {
                if (listView.isItemChecked(i)) {
                    File file = files.get(i);
                    // The size is the file length in bytes, cast to int.
                    result.add(new RecordPublishInfo((int) file.length(), file.getName(), durationSeconds(file)));
                }
            }
            setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("DATA", result));
            finish();
        }
        // Returns the base class's result even after the submit item has been handled.
        return super.onOptionsItemSelected(menuItem);
    }

    /** Whole seconds, as TrainingVoiceAdapter hands a recording to SubmitVoiceActivity; 0 when unknown. */
    private static int durationSeconds(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata duration is milliseconds held as a string, and integer division
            // truncates it, so 62800 ms gives 62.
            return duration == null ? 0 : (int) (Long.parseLong(duration) / 1000);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            // Any exception from release is swallowed, so it cannot replace the value already
            // being returned.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Context context, ArrayList<RecordPublishInfo> selected) {
            return new Intent(context, SelectVoiceFileActivity.class).putParcelableArrayListExtra("DATA", selected);
        }
    }
}
