/*
 * Full-screen document viewer that downloads a file and, for course material, submits a study
 * record once the file opens. onCreate reads the "Path", "Id" and "title" extras, sets an OK
 * result carrying the id, and observes the download. The progress bar advances until a FileResult
 * arrives. After the file loads, it reads the course extras and, if a course id is present,
 * submits a record through DocViewModel with a callback that discards the reply. The Companion
 * start methods fill different extras, either by id from an activity or fragment or with full
 * course data, and all use the shared request code.
 */
package com.evdevex.zhuike.train.ui.play.doc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.base.TrainBaseActivity;
import com.evdevex.zhuike.train.di.TrainInjector;

import app.livedata.UrlUtilKt;

import app.train.databinding.ActivityDocBinding;

import doc.DocViewModel;
import app.download3.DownloadCache;
import app.download3.DownloadResult;
import app.download3.FileResult;
import app.download3.MessageResult;
import app.download3.ProgressResult;

public final class DocActivity2 extends TrainBaseActivity<DocViewModel> {
    public static final Companion Companion = new Companion();

    /**
     * Static forwarders to Companion let callers write DocActivity2.startWithCourse without going
     * through the Companion field.
     */
    public static final void startWithCourse(Activity context, String path, String courseid, String task_id, String courseitemid, String materialid, String comfrom, String title) {
        Companion.startWithCourse(context, path, courseid, task_id, courseitemid, materialid, comfrom, title);
    }
    public static final void startWithId(Activity context, String id, String path) {
        Companion.startWithId(context, id, path);
    }
    public static final int getRequestCode() {
        return Companion.getRequestCode();
    }
    /**
     * Same value, 1293, as DocActivity's request code.
     */
    private static final int requestCode;

    static {
        requestCode = 1293;
    }

    public ActivityDocBinding binding;
    /**
     * The last download result handled; once it is a FileResult, further emissions are ignored, so
     * loading and the study record happen at most once.
     */
    private DownloadResult lastState;

    public final ActivityDocBinding getBinding() {
        return binding;
    }

    public final void setBinding(ActivityDocBinding binding) {
        this.binding = binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_doc_2));
        // The toolbar comes from the library layout and may be absent, so the back handler is
        // attached only when it is found.
        Toolbar toolbar = findViewById(com.evdevex.library.R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
        }

        Intent intent = getIntent();
        String path = intent != null ? intent.getStringExtra("Path") : null;
        String id = intent != null ? intent.getStringExtra("Id") : null;
        String title = intent != null ? intent.getStringExtra("title") : null;
        if (id != null) {
            // The result is set before loading, so on finish the caller receives RESULT_OK with
            // the same Id whether or not the file opened.
            setResult(Activity.RESULT_OK, new Intent().putExtra("Id", id));
        }
        if (title != null) {
            setTitle(title);
        }
        // A path starting with "http" is passed with an empty base, while any other path,
        // including the empty string from a missing extra, gets the domainUrl2 base.
        DownloadCache.instance.downloadLiveData(path != null && path.startsWith("http") ? "" : UrlUtilKt.domainUrl2(""), path == null ? "" : path)
                .observe(this, result -> {
                    // Once the file has been shown, later results are ignored
                    if (lastState instanceof FileResult) {
                        return;
                    }
                    if (result instanceof FileResult) {
                        binding.pdfView.fromFile(((FileResult) result).getFile()).enableSwipe(true).load();
                        binding.progressBar.setVisibility(View.GONE);

                        // Course extras are read only after the file opens, and missing ones
                        // become empty strings so the record call never receives null.
                        String courseid = getIntent().getStringExtra("CourseId");
                        if (courseid == null) {
                            courseid = "";
                        }
                        String task_id = getIntent().getStringExtra("TaskId");
                        if (task_id == null) {
                            task_id = "";
                        }
                        String courseitemid = getIntent().getStringExtra("CourseItemId");
                        if (courseitemid == null) {
                            courseitemid = "";
                        }
                        String materialid = getIntent().getStringExtra("MaterialId");
                        if (materialid == null) {
                            materialid = "";
                        }
                        String comfrom = getIntent().getStringExtra("comfrom");
                        if (comfrom == null) {
                            comfrom = "";
                        }

                        int stypeint = 3;
                        // Only startWithCourse supplies CourseId; launches by id leave it empty,
                        // so no record is submitted.
                        if (courseid.length() > 0) {
                            // The response is passed to BeanResultCallback, which ignores it, so
                            // nothing on this screen reacts to the submission's outcome.
                            getViewModel().submitStudyRecord(stypeint, courseid, task_id, courseitemid, materialid, comfrom, BeanResultCallback.INSTANCE);
                        }
                    } else if (result instanceof MessageResult) {
                        // A message result means no file; only the progress bar is hidden.
                        binding.progressBar.setVisibility(View.GONE);
                    } else if (result instanceof ProgressResult) {
                        binding.progressBar.setProgress(((ProgressResult) result).getPercent());
                    }
                    lastState = result;
                });
    }

    @Override
    public void inject(TrainInjector component) {
        // Passes this activity to the injector's DocActivity2-specific method.
        component.injectDocActivity2(this);
    }

    public static final class Companion {
        private Companion() {
        }

        public final int getRequestCode() {
            return requestCode;
        }

        public final void startWithId(Activity context, String id, String path) {
            Intent intent = new Intent(context, DocActivity2.class);
            intent.putExtra("Path", path);
            intent.putExtra("Id", id);
            context.startActivityForResult(intent, getRequestCode());
        }

        public final void startWithCourse(Activity context, String path, String courseid, String task_id, String courseitemid, String materialid, String comfrom, String title) {
            Intent intent = new Intent(context, DocActivity2.class);
            intent.putExtra("Path", path);
            intent.putExtra("CourseId", courseid);
            intent.putExtra("TaskId", task_id);
            intent.putExtra("CourseItemId", courseitemid);
            intent.putExtra("MaterialId", materialid);
            intent.putExtra("comfrom", comfrom);

            // No Id extra is set on this path, so onCreate sets no OK result for course launches.
            intent.putExtra("title", title);
            context.startActivityForResult(intent, getRequestCode());
        }

        /**
         * Starting through the fragment delivers the result to the fragment's onActivityResult
         * rather than the host activity's.
         */
        public final void startFromFragment(Fragment context, String id, String path) {
            Intent intent = new Intent(context.getContext(), DocActivity2.class);
            intent.putExtra("Path", path);
            intent.putExtra("Id", id);
            context.startActivityForResult(intent, getRequestCode());
        }
    }
}
