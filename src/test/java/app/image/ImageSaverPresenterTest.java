/*
 * Creates an ImageSaverPresenter over a "saved" folder in the app's external files directory and
 * attaches a view that records the saved file and any error message. It then asks for two paths.
 * An existing upload is expected as manual.pdf with content starting "%PDF", and a missing one is
 * expected to report the fixed error text. Both results arrive asynchronously and are awaited
 * through SignedIn.await.
 */
package app.image;

import java.lang.ref.Reference;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import start.AppRunner;

/** Save image: a picture is downloaded through the image cache into the save folder; a missing one reports the failure. */
@RunWith(AppRunner.class)
public class ImageSaverPresenterTest {

    @Test
    public void imageIsSavedIntoTheFolderAndAMissingOneFails() throws Exception {
        ZhuiKe app = (ZhuiKe) RuntimeEnvironment.getApplication();
        File folder = new File(app.getExternalFilesDir(null), "saved");
        // Creates the target folder; the boolean it returns is ignored, so an existing folder is
        // fine.
        folder.mkdirs();
        AtomicReference<File> saved = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        ImageSaverPresenter presenter = new ImageSaverPresenter(app, folder);
        ImageSaverPresenter.ImageSaverView view = new ImageSaverPresenter.ImageSaverView() {
            // The view owns its lifecycle registry, which stays in its initial state because
            // nothing moves it.
            private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
            @Override public void onImageSaved(File file) { saved.set(file); }
            @Override public void hideLoading() { }
            @Override public void onError(String message) { error.set(message); }
            @Override public void showLoading() { }
            @Override public Lifecycle getLifecycle() { return lifecycle; }
        };
        presenter.attachView(view);

        // The file takes the path's last segment, so "upload/manual.pdf" is saved as
        // saved/manual.pdf.
        presenter.saveImage("upload/manual.pdf");
        SignedIn.await(() -> saved.get() != null);
        assertEquals(new File(folder, "manual.pdf"), saved.get());
        assertTrue(new String(Files.readAllBytes(saved.get().toPath())).startsWith("%PDF"));

        presenter.saveImage("upload/missing.png");
        SignedIn.await(() -> error.get() != null);
        assertEquals("保存图片失败", error.get());
        // Keeps the view strongly reachable up to this point, so garbage collection cannot clear
        // the presenter's reference before the callbacks have run.
        Reference.reachabilityFence(view); // the presenter holds its view weakly
    }
}
