// Stand-in for the DCloud SDK's WeChat-pay result screen (not served): WeChat opens it with the pay result; the DCloud
// payment feature that would read the result is absent, so the result is logged and the screen closes.
package io.dcloud.feature.payment.weixin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class AbsWXPayCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        Log.i("WXPayCallback", "pay result " + (intent == null ? null : intent.getExtras()));
        finish();
    }
}
