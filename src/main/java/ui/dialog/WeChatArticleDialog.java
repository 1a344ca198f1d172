/*
 * Dialog that shows a detected article link as text with close and share actions. Both actions
 * dismiss the dialog. Share then passes the clicked view on to the listener given to the
 * constructor. show widens the window to the full screen width.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.altador.zhuike.marketing.R;

public class WeChatArticleDialog extends Dialog {

    private CharSequence text;
    private View.OnClickListener shareClickListener;

    public WeChatArticleDialog(Context context, CharSequence url, View.OnClickListener listener) {
        super(context);
        text = url;
        shareClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_detected_we_chat_article);
        TextView textView = findViewById(R.id.dialog_url);
        // The text given to the constructor is set here, because the view exists only after
        // setContentView in onCreate.
        textView.setText(text);
        findViewById(R.id.dialog_close).setOnClickListener(this::onCloseClick);
        findViewById(R.id.dialog_share).setOnClickListener(this::onShareClick);
    }

    private void onShareClick(View v) {
        dismiss();
        // The listener is called without a null check, so it must be non-null. It receives the
        // share view, not the dialog.
        shareClickListener.onClick(v);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Only the width changes; height and gravity keep the window's defaults.
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
    }
}
