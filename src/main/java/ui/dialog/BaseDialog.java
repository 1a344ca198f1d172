/*
 * Dialog base that applies the shared baseDialog style to its subclasses.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;

import com.altador.zhuike.uniapp.R;

public abstract class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context, R.style.baseDialog);
    }

}
