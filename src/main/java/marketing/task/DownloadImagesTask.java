/*
 * Background work that saves each image's full-size version into the presenter's folder, then
 * hands off to the UI thread. For each entry it downloads the big URL through Glide, blocking
 * until done, and deletes earlier copies with the same name. It then copies the download under a
 * time-prefixed name and appends its media Uri and file to the shared lists. After the last image,
 * DownloadImagesCallback runs on the UI thread. Any failure is rethrown unchanged, which skips the
 * remaining images and the callback.
 */
package marketing.task;

import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.evdevex.zhuike.marketing.data.model.entity.ImagePicEntity;

import app.common.FileUriKt;
import app.livedata.UrlUtilKt;
import app.cyvario.PrivacyFile;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

import kotlin.io.FilesKt;

final class DownloadImagesTask extends Lambda implements Function1 {
    final List<ImagePicEntity> images;
    final MediaSharePresenter presenter;
    final List<Uri> uris;
    final List<File> files;

    @Override
    public Object invoke(Object obj) {
        execute((AnkoAsyncContext<MediaSharePresenter>) obj);
        return Unit.INSTANCE;
    }

    public final void execute(AnkoAsyncContext<MediaSharePresenter> asyncContext) {
        try {
            Intrinsics.checkNotNullParameter(asyncContext, "$this$doAsync");
            for (ImagePicEntity imagePicEntity : this.images) {
                RequestBuilder<File> builder = Glide.with(MediaSharePresenter.getApplication(this.presenter)).downloadOnly();
                String big = imagePicEntity.big;
                Intrinsics.checkNotNullExpressionValue(big, "it.big");
                // get() blocks this background thread until Glide has the file. Download errors
                // and interruption surface as exceptions here.
                File file = builder.load(UrlUtilKt.resolveUrl(big)).submit().get();
                final String name = new PrivacyFile(imagePicEntity.big).getName();
                // The time prefix keeps each saved name distinct. Example: a name of photo.jpg
                // saved at time 123 becomes 123_photo.jpg.
                PrivacyFile privacyFile = new PrivacyFile(MediaSharePresenter.getExternalFilePath(this.presenter), System.currentTimeMillis() + "_" + name);
                // listFiles returns null when the folder is missing or unreadable. Matching files,
                // but for those saved earlier in this task, are deleted before the new copy is
                // written.
                File[] existingFiles = MediaSharePresenter.getExternalFilePath(this.presenter).listFiles(existing -> !this.files.contains(existing) && startsWithName(name, existing));
                Intrinsics.checkNotNullExpressionValue(existingFiles, "listFiles");
                for (File existing : existingFiles) {
                    if (existing.exists()) {
                        existing.delete();
                    }
                }
                Intrinsics.checkNotNullExpressionValue(file, "glideFile");
                // Overwrite is true, so an existing target is replaced. 8192 is the copy buffer
                // size in bytes.
                FilesKt.copyTo(file, privacyFile, true, 8192);
                // The Uri and file are appended together, so index i in both lists refers to the
                // same image.
                this.uris.add(FileUriKt.fileToMediaUri(privacyFile, MediaSharePresenter.getApplication(this.presenter)));
                this.files.add(privacyFile);
            }
            AsyncKt.uiThread(asyncContext, new DownloadImagesCallback(this.presenter, this.uris, this.files));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    DownloadImagesTask(List<? extends ImagePicEntity> images, MediaSharePresenter presenter, List<Uri> uris, List<File> files) {
        super(1);
        this.images = (List<ImagePicEntity>) images;
        this.presenter = presenter;
        this.uris = uris;
        this.files = files;
    }

    /**
     * Matches when the text after the first underscore equals name exactly. So 123_photo.jpg
     * matches photo.jpg, but photo.jpg and 123_a_photo.jpg do not.
     */
    private static boolean startsWithName(String name, File file) {
        String fileName = file.getName();
        Intrinsics.checkNotNullExpressionValue(fileName, "tempFile.name");
        Intrinsics.checkNotNullExpressionValue(name, "name");
        int separator = fileName.indexOf('_');
        return separator >= 0 && fileName.substring(separator + 1).equals(name);
    }

    // Rethrows checked exceptions from the blocking download without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast lets the compiler treat T as unchecked, so the same throwable is thrown without
        // wrapping or a throws clause.
        throw (T) thrown;
    }
}
