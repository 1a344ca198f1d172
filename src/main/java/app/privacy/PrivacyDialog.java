/*
 * Shows a modal privacy notice whose message has two tappable titles, one opening
 * PrivacyAlertActivity with 0 and the other with 1. The back key and outside touches do nothing.
 * The dialog therefore closes only through btn_yes, which records agreement in PrivacyManager,
 * initializes it and dismisses. btn_no works in two stages tracked by agreed: the first tap swaps
 * in a longer explanation and relabels the button, and any later tap only shows a toast.
 */
package app.privacy;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.evdevex.zhuike.marketing.ui.module.account.PrivacyAlertActivity;

import privacy.PrivacyManager;

import io.dcloud.base.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 隐私政策
 */
public final class PrivacyDialog extends Dialog {
    /**
     * Set by the first btn_no tap; after that, btn_no only shows the toast.
     */
    private boolean agreed = false;

    public PrivacyDialog(Context context) {
        super(context, R.style.Theme_AppCompat_Dialog_Alert);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle("温馨提示");
        setContentView(com.altador.zhuike.marketing.R.layout.dialog_privacy_alert);
        setCanceledOnTouchOutside(false);
        TextView messageView = findViewById(com.evdevex.library.R.id.tv_message);
        View yesButton = findViewById(com.altador.zhuike.marketing.R.id.btn_yes);
        TextView noButton = findViewById(com.altador.zhuike.marketing.R.id.btn_no);

        CharSequence message = messageView.getText();
        Intrinsics.checkNotNullExpressionValue(message, "message");
        // The layout's message must contain both bracketed titles, since indexOf returns -1 for a
        // missing one and setSpan rejects a negative start.
        int protocolPosition = StringsKt.indexOf(message, "《用户协议》", 0, false);
        int secretPosition = StringsKt.indexOf(message, "《隐私政策》", 0, false);

        // 设置文本点击监听
        SpannableString messageText = new SpannableString(message);
        // Each span covers the six characters of a bracketed title, brackets included, so a title
        // found at 12 is spanned from 12 to 18.
        messageText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intrinsics.checkNotNullParameter(widget, "widget");
                PrivacyAlertActivity.COMPANION.start(getContext(), 0);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                // super.updateDrawState is not called, so the span is drawn in app_color with no
                // underline.
                ds.setColor(ContextCompat.getColor(getContext(), com.evdevex.library.R.color.app_color));
            }
        }, protocolPosition, protocolPosition + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        messageText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intrinsics.checkNotNullParameter(widget, "widget");
                PrivacyAlertActivity.COMPANION.start(getContext(), 1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                ds.setColor(ContextCompat.getColor(getContext(), com.evdevex.library.R.color.app_color));
            }
        }, secretPosition, secretPosition + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        messageView.setText(messageText);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());

        // btn_yes leads to the handler that saves agreement, and btn_no leads to the two-stage
        // handler.
        yesButton.setOnClickListener(v -> onDeclineClick(PrivacyDialog.this, v));
        noButton.setOnClickListener(v -> onAgreeClick(PrivacyDialog.this, messageView, noButton, v));

    }

    @Override
    public void onBackPressed() {
        // 不可以按返回键取消
    }

    /**
     * The message view and btn_no are passed in so the first tap can rewrite them in place;
     * clearing the background leaves btn_no as plain text.
     */
    private static final void onAgreeClick(PrivacyDialog dialog, TextView message, TextView noButton, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (dialog.agreed) {
            Toast.makeText(dialog.getContext(), "您需要同意之后才可以继续使用悦享提供的服务", Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.agreed = true;
        message.setText("        悦享仅会将您的饿信息用于提供服务和改善体验，我们将全力保障您的信息安全，请同意后使用。\n\n" + "        若您不同意本隐私政策，很遗憾我们将无法为你提供完整的产品和服务");
        noButton.setBackground(null);
        noButton.setText("暂不使用");
    }

    /**
     * Agreement is saved before PrivacyManager is initialized, and only then is the dialog
     * dismissed.
     */
    private static final void onDeclineClick(PrivacyDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        PrivacyManager privacyManager = PrivacyManager.instance;
        privacyManager.saveAgreement();
        privacyManager.initialize();
        dialog.dismiss();
    }
}
