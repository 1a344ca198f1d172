/*
 * Bottom dialog that reads a link from a text field and checks it before passing it on. Confirm
 * trims the input, rejects empty text or text that is not a web URL with a short toast, and keeps
 * the dialog open in those cases. A valid link dismisses the dialog and goes to the listener,
 * which is optional and set through the chainable setListener. Cancel only dismisses.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.altador.zhuike.marketing.R;

import app.common2.ToastUtils;

import java.util.regex.Pattern;

public class ImportLinkDialog extends Dialog implements View.OnClickListener {

    private OnLinkConfirmListener listener;
    private EditText linkEdit;

    public ImportLinkDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_self_market_import_link);
        findViewById(com.taobao.weex.R.id.cancel).setOnClickListener(this);
        findViewById(com.altador.zhuike.uniapp.R.id.confirm).setOnClickListener(this);
        linkEdit = findViewById(R.id.edit_text);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.altador.zhuike.uniapp.R.id.confirm) {
            // Trimming first means text with only whitespace counts as empty.
            String url = linkEdit.getEditableText().toString().trim();
            if (TextUtils.isEmpty(url)) {
                ToastUtils.showShortToast("链接不能为空");
                return;
            }
            Pattern pattern = Patterns.WEB_URL;
            // matches() needs the whole trimmed text to be one URL; text that only contains a URL
            // somewhere inside fails.
            boolean isUrl = pattern.matcher(url).matches();
            if (!isUrl) {
                ToastUtils.showShortToast("请输入正确的URL地址");
                return;
            }
            // Dismisses before notifying, and only after both checks pass.
            dismiss();
            if (listener != null) {
                listener.onConfirm(url);
            }
        } else if (id == com.taobao.weex.R.id.cancel) {
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public ImportLinkDialog setListener(OnLinkConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnLinkConfirmListener {
        void onConfirm(String link);
    }
}
