/*
 * Posted to the UI thread after every save attempt, on success or failure, to hide the loading
 * indicator. It acts on the presenter captured at construction, not the one passed to invoke, and
 * skips the hide when no view is attached.
 */
package app.image;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SaveFailureCallback extends Lambda implements Function1 {
    final ImageSaverPresenter presenter;

    SaveFailureCallback(ImageSaverPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object obj) {
        onSaveFailure((ImageSaverPresenter) obj);
        return Unit.INSTANCE;
    }

    public final void onSaveFailure(ImageSaverPresenter imageSaverPresenter) {
        Intrinsics.checkNotNullParameter(imageSaverPresenter, "it");
        if (this.presenter.isViewAttached()) {
            this.presenter.getView().hideLoading();
        }
    }
}
