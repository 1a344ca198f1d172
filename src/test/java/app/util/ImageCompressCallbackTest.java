/*
 * Feeds ImageCompressCallback an album pick through a minimal MvpView whose lifecycle comes from a
 * LifecycleRegistry, then waits with SignedIn.await for a result produced on another thread. One
 * test decodes only the bounds of the first file handed back, to check that it is narrower than
 * the source and named .jpg. The other picks a path with no file behind it and waits for
 * hideLoading. The picture helper writes a solid-colour PNG of any size into the cache folder and
 * is shared with the crop test.
 */
package app.util;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.evdevex.zhuike.marketing.SignedIn;
import com.yanzhenjie.album.AlbumFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.help.MvpView;
import kotlin.Unit;
import start.AppRunner;

/** Album pictures: the photos picked are compressed off the main thread and handed on as smaller JPEG files. */
@RunWith(AppRunner.class)
public class ImageCompressCallbackTest {

    @Test
    public void pickedPhotosAreCompressed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The source is 3000 px wide, so a result narrower than 3000 shows that the callback
        // shrank it.
        File photo = picture(context, 3000, 2000);
        AlbumFile picked = new AlbumFile();
        picked.setPath(photo.getPath());
        // The result lambda writes it off the main thread and the test thread reads it, hence an
        // AtomicReference.
        AtomicReference<List<? extends File>> compressed = new AtomicReference<>();
        MvpView view = new MvpView() {
            // The registry is never moved past its initial state in this test.
            private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
            @Override public void hideLoading() { }
            @Override public void onError(String message) { }
            @Override public void showLoading() { }
            @Override public Lifecycle getLifecycle() { return lifecycle; }
        };
        ArrayList<AlbumFile> result = new ArrayList<>();
        result.add(picked);
        ImageCompressCallback callback = new ImageCompressCallback(view, files -> {
            compressed.set(files);
            return Unit.INSTANCE;
        }, null);
        callback.onAction(result);

        // Polls until the result lambda has stored the compressed list.
        SignedIn.await(() -> compressed.get() != null);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the dimensions are read; no pixels are decoded.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(compressed.get().get(0).getPath(), bounds);
        assertTrue(bounds.outWidth < 3000 && compressed.get().get(0).getName().endsWith(".jpg"));
        // Keeps the view reachable up to this point, so it cannot be collected while the
        // background work is still running.
        Reference.reachabilityFence(view);
        Reference.reachabilityFence(callback); // the background task holds the callback weakly
    }

    @Test
    public void loadingEndsWhenAPickedPhotoIsGone() throws Exception {
        AlbumFile gone = new AlbumFile();
        // A path in the cache folder where no file is ever written.
        gone.setPath(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png").getPath());
        AtomicBoolean hidden = new AtomicBoolean();
        MvpView view = new MvpView() {
            private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
            @Override public void hideLoading() { hidden.set(true); }
            @Override public void onError(String message) { }
            @Override public void showLoading() { }
            @Override public Lifecycle getLifecycle() { return lifecycle; }
        };
        ArrayList<AlbumFile> result = new ArrayList<>();
        result.add(gone);
        ImageCompressCallback callback = new ImageCompressCallback(view, files -> Unit.INSTANCE, null);
        callback.onAction(result);
        // The compression fails (no such file): the loading shown for it goes away.
        SignedIn.await(hidden::get);
        Reference.reachabilityFence(callback);
    }

    /** A plain picture of the given size in the cache folder (also used by ImageCropperTest). */
    static File picture(Context context, int width, int height) throws Exception {
        // The width goes into the name, so pictures of different widths don't overwrite each
        // other, while the same width reuses one file.
        File file = new File(context.getCacheDir(), "photo" + width + ".png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
