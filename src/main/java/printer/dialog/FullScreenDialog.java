package printer.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

/**
 * An AlertDialog that can keep the navigation bar hidden while it is shown.
 */
public class FullScreenDialog extends AlertDialog {
    boolean fullScreen;

    public FullScreenDialog(Context context, boolean fullScreen) {
        super(context);
        this.fullScreen = fullScreen;
    }

    public FullScreenDialog(Context context, int themeResId, boolean fullScreen) {
        super(context, themeResId);
        this.fullScreen = fullScreen;
    }

    @Override
    public void show() {
        // Only the fullScreen path applies the immersive flags; otherwise the dialog shows as
        // a plain AlertDialog.
        if (fullScreen) {
            // Set the dialog to not focusable.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            // Show the dialog.
            super.show();

            // Hide the navigation bar in immersive sticky mode.
            int visibility = getWindow().getDecorView().getSystemUiVisibility();
            // The previous visibility flags are kept and the immersive ones are added on top.
            getWindow().getDecorView().setSystemUiVisibility(visibility
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

            // Make the dialog focusable again.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } else {
            super.show();
        }
    }
}
