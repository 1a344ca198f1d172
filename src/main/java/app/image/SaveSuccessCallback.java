/*
 * Runs on the UI thread after a successful copy and hands the saved file to the presenter's view.
 * Like the failure callback, it uses the captured presenter rather than the argument. It drops the
 * result if the view detached during the download.
 */
package app.image;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SaveSuccessCallback extends Lambda implements Function1 {
    final File file;
    final ImageSaverPresenter presenter;

    SaveSuccessCallback(ImageSaverPresenter presenter, File file) {
        super(1);
        this.presenter = presenter;
        this.file = file;
    }

    @Override
    public Object invoke(Object obj) {
        onSaveSuccess((ImageSaverPresenter) obj);
        return Unit.INSTANCE;
    }

    public final void onSaveSuccess(ImageSaverPresenter imageSaverPresenter) {
        Intrinsics.checkNotNullParameter(imageSaverPresenter, "it");
        if (this.presenter.isViewAttached()) {
            this.presenter.getView().onImageSaved(this.file);
        }
    }
}
