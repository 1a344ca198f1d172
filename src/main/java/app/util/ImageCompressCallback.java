/*
 * Receives images picked in an album, compresses them with Luban on a background thread and hands
 * the compressed files to onSuccess on the UI thread. onAction wraps each picked path in a
 * PrivacyFile and calls compress, which shows the view's loading state and starts CompressTask
 * through Anko's doAsync. CompressTask reads the quality threshold through the static accessors,
 * then posts either CompressDeliverer on success or a block that only hides loading on
 * IOException. The view, callback and quality are set at construction and only read afterwards.
 */
package app.util;

import com.evdevex.library.base.LibraryApplication;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;

import app.help.MvpView;
import app.prefs.AppPreferences;
import app.cyvario.PrivacyFile;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

import top.zibin.luban.Luban;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ImageCompressCallback implements Action<ArrayList<AlbumFile>> {
    private final MvpView view;
    private final Function1<? super List<? extends File>, Unit> onSuccess;
    /**
     * Threshold passed to Luban's ignoreBy; it is never null after construction.
     */
    private Integer quality;

    public ImageCompressCallback(MvpView view, Function1<? super List<? extends File>, Unit> onSuccess, Integer quality) {
        super();
        this.view = view;
        this.onSuccess = onSuccess;
        this.quality = quality;
        if (quality == null) {
            // A null quality falls back to the stored IMAGE_QUALITY value, read as a long and cast
            // to int, or 0 when nothing is stored.
            this.quality = (int) AppPreferences.getInstance().getPreferences().getLong("IMAGE_QUALITY", 0L);
        }

    }

    /**
     * Default-argument constructor: when bit 4 of mask is set the quality argument is dropped, so
     * mask 4 with quality 80 still reads the stored preference.
     */
    public ImageCompressCallback(MvpView view, Function1 onSuccess, Integer quality, int mask, DefaultConstructorMarker marker) {
        this(view, onSuccess, (mask & 4) != 0 ? null : quality);
    }

    public final void compress(List<? extends File> bitmapFiles) {
        this.view.showLoading();
        // The callback itself is the async receiver, so the blocks CompressTask posts with
        // uiThread get it back as their argument.
        AsyncKt.doAsync(this, null, new CompressTask(bitmapFiles, this));
    }

    @Override
    public void onAction(ArrayList<AlbumFile> result) {
        // The list is presized to the number of picked files.
        ArrayList<File> files = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(result, 10));
        for (AlbumFile file : result) {
            files.add(new PrivacyFile(file.getPath()));
        }
        compress(files);
    }

    /**
     * These static accessors let the nested task classes read the private fields.
     */
    public static final MvpView viewOf(ImageCompressCallback callback) {
        return callback.view;
    }

    public static final Integer qualityOf(ImageCompressCallback callback) {
        return callback.quality;
    }

    public static final Function1 onSuccessOf(ImageCompressCallback callback) {
        return callback.onSuccess;
    }

    static final class CompressTask extends Lambda<Unit> implements Function1<AnkoAsyncContext<ImageCompressCallback>, Unit> {
        final List files;
        final ImageCompressCallback callback;

        CompressTask(List files, ImageCompressCallback callback) {
            super(1);
            this.files =  files;
            this.callback = callback;
        }

        public void accept(AnkoAsyncContext<ImageCompressCallback> asyncContext) {
            // load takes the PrivacyFile list built in onAction, and get runs compression
            // synchronously on this background thread.
            Luban.Builder builder = Luban.with(LibraryApplication.application).load(files);
            Integer quality = qualityOf(callback);
            List<File> compressFiles;
            try {
                compressFiles = builder.ignoreBy(quality).get();
            } catch (IOException e) {
                // On IOException loading is hidden on the UI thread and the task ends here
                // without calling onSuccess.
                AsyncKt.uiThread(asyncContext, new Function1<ImageCompressCallback, Unit>() {
                    @Override
                    public Unit invoke(ImageCompressCallback it) {
                        viewOf(callback).hideLoading();
                        return Unit.INSTANCE;
                    }
                });
                // The checked IOException is rethrown unwrapped after the hide-loading block has
                // been posted.
                throw sneakyThrow(e);
            }
            // Delivery is posted to the UI thread, so onSuccess may touch views directly.
            AsyncKt.uiThread(asyncContext, new CompressDeliverer(callback, compressFiles));

        }

        @Override
        public Unit invoke(AnkoAsyncContext<ImageCompressCallback> asyncContext) {
            accept(asyncContext);
            return Unit.INSTANCE;
        }

        // rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Erasure makes the cast to T unchecked at runtime, so the Throwable leaves unchanged;
            // the RuntimeException return type only lets callers write throw.
            throw (T) thrown;
        }
    }

    static final class CompressDeliverer extends Lambda<Unit> implements Function1<ImageCompressCallback, Unit> {
        final ImageCompressCallback callback;
        final List files;

        CompressDeliverer(ImageCompressCallback compressCallback,List it) {
            super(1);
            this.callback = compressCallback;
            this.files = it;
        }

        public void accept(ImageCompressCallback it) {
            // Loading is hidden before onSuccess runs, and the list is passed on as Luban returned
            // it.
            viewOf(this.callback).hideLoading();
            Function1 onSuccess = onSuccessOf(this.callback);
            onSuccess.invoke(files);
        }

        @Override
        public Unit invoke(ImageCompressCallback imageCompressCallback) {
            accept(imageCompressCallback);
            return Unit.INSTANCE;
        }
    }
}
