package dialog;

import android.app.ProgressDialog;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds and shows a ProgressDialog with the given message and title, after init configures it.
 */
public final class ProgressDialogFactory {
    private ProgressDialogFactory() {
    }

    public static ProgressDialog create(Context context, String message, String title,
                                        Function1<? super ProgressDialog, Unit> init) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        if (title != null) {
            dialog.setTitle(title);
        }
        if (init != null) {
            init.invoke(dialog);
        }
        dialog.show();
        return dialog;
    }
}
