/*
 * Shows a downloaded document in a bottom sheet over the calling screen, and keeps the audio
 * service from moving to the next track while the sheet is open. onCreate binds to
 * AudioPlayService, inflates the layout, and wires the back, outside-touch and full-screen
 * controls. It then sets the sheet's peek height from the "PeekHeight" extra. It observes a
 * download of the "Path" extra and drives a progress bar until a FileResult arrives, which is
 * loaded into the viewer. On connect the service gets setAutoPlayNext(false), and onDestroy sets
 * it back to true before unbinding.
 */
package com.evdevex.zhuike.train.ui.play.doc;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evdevex.zhuike.train.IAudioPlayAidlInterface;
import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.ui.play.service.AudioPlayService;

import app.livedata.UrlUtilKt;

import app.train.databinding.ActivityDocDialogBinding;

import app.download3.DownloadCache;
import app.download3.DownloadResult;
import app.download3.FileResult;
import app.download3.MessageResult;
import app.download3.ProgressResult;

public final class DocActivity extends AppCompatActivity implements ServiceConnection {
    public static final Companion Companion = new Companion();
    /**
     * Fixed request code 1293 that Companion.start passes to startActivityForResult; DocActivity2
     * uses the same value.
     */
    private static final int requestCode;

    static {
        requestCode = 1293;
    }

    /**
     * Set in onServiceConnected and cleared on disconnect or destroy, so it is null until the
     * asynchronous bind completes and must be checked before each use.
     */
    private IAudioPlayAidlInterface audioService;
    public ActivityDocDialogBinding binding;
    /**
     * The last download result the observer handled; once it is a FileResult, later emissions are
     * dropped so the viewer loads only once.
     */
    private DownloadResult lastState;

    public final ActivityDocDialogBinding getBinding() {
        return binding;
    }

    public final void setBinding(ActivityDocDialogBinding binding) {
        this.binding = binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BIND_AUTO_CREATE starts the service if it is not running; the connection arrives later
        // through onServiceConnected.
        this.bindService(
                new Intent(this, AudioPlayService.class),
                this,
                Context.BIND_AUTO_CREATE
        );
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_doc_dialog));
        binding.touchOutside.setOnClickListener(view -> onBackPressed());
        binding.btnClose.setOnClickListener(view -> {
        });
        binding.btnBack.setOnClickListener(view -> onBackPressed());
        binding.btnFull.setOnClickListener(view -> {
            BottomSheetBehavior<View> behavior =
                    BottomSheetBehavior.from(findViewById(R.id.bottom_sheet));
            // Any state other than expanded, such as collapsed or settling, leads to expanding, so
            // repeated taps alternate between the two positions.
            behavior.setState(behavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                    ? BottomSheetBehavior.STATE_COLLAPSED
                    : BottomSheetBehavior.STATE_EXPANDED);
        });
        // A missing extra gives 0, so the collapsed sheet then has no visible peek area.
        int peekHeight = getIntent().getIntExtra("PeekHeight", 0);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet));
        behavior.setPeekHeight(peekHeight);
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View view, float slideOffset) {
                // slideOffset goes from -1 when hidden, through 0 when collapsed, to 1 when
                // expanded, so the backdrop only fades in above collapsed, reaching alpha 0.5 when
                // fully expanded.
                if (slideOffset > 0)
                    binding.touchOutside.setAlpha(slideOffset * 0.5f);
            }

            @Override
            public void onStateChanged(View view, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    binding.btnFull.setImageResource(R.drawable.icon_not_full);
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Dragging the sheet away closes the activity the same way a back press does.
                    onBackPressed();
                } else {
                    binding.btnFull.setImageResource(R.drawable.icon_full);
                }
            }
        });
        Intent intent = getIntent();
        String path = intent != null ? intent.getStringExtra("Path") : null;
        // A missing Path extra becomes an empty string, so the download call never gets null.
        DownloadCache.instance.downloadLiveData(UrlUtilKt.domainUrl2(""), path == null ? "" : path)
                .observe(this, result -> {
                    // Once the file has been shown, later results are ignored
                    if (lastState instanceof FileResult) {
                        return;
                    }
                    if (result instanceof FileResult) {
                        binding.tbsParent.fromFile(((FileResult) result).getFile()).enableSwipe(true).load();
                        binding.progressBar.setVisibility(View.GONE);
                    } else if (result instanceof MessageResult) {
                        // A message result ends the download without a file, so only the progress
                        // bar is hidden and nothing is loaded.
                        binding.progressBar.setVisibility(View.GONE);
                    } else if (result instanceof ProgressResult) {
                        binding.progressBar.setProgress(((ProgressResult) result).getPercent());
                    }
                    lastState = result;
                });
    }

    @Override
    protected void onDestroy() {
        try {
            // The service is told to resume auto-play before unbinding, undoing the false it was
            // given on connect.
            super.onDestroy();
            IAudioPlayAidlInterface service = audioService;
            if (service != null) {
                service.setAutoPlayNext(true);
            }
            audioService = null;
            unbindService(this);
        } catch (Throwable thrown) {
            // AIDL calls can throw RemoteException; it is rethrown as is rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            // asInterface returns a proxy for a remote binder, or the local object when the
            // service runs in this process.
            IAudioPlayAidlInterface connected = IAudioPlayAidlInterface.Stub.asInterface(service);
            audioService = connected;
            if (connected != null) {
                connected.setAutoPlayNext(false);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Called when the service process is lost; with the field null, onDestroy then skips
        // setAutoPlayNext.
        audioService = null;
    }

    // Rethrows the checked exceptions of the AIDL calls unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased at run time, the cast does nothing and the original throwable
        // propagates; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public final int getRequestCode() {
            return requestCode;
        }

        /**
         * Path is the document location handed to the download cache, and peekHeight is the
         * collapsed sheet height read back in onCreate.
         */
        public final void start(Activity context, String path, int peekHeight) {
            Intent intent = new Intent(context, DocActivity.class);
            intent.putExtra("Path", path);
            intent.putExtra("PeekHeight", peekHeight);
            context.startActivityForResult(intent, getRequestCode());
        }
    }
}
