/*
 * Hosts a single QQ share. onCreate sends the passed bundle to QQ or Qzone depending on the type
 * extra. The SDK reports back through shareListener, and each outcome shows a toast, broadcasts
 * its result type and finishes the activity. onActivityResult forwards SDK result data to the
 * listener so those callbacks fire, and onDestroy releases the SDK instance.
 */
package com.evdevex.zhuike.marketing.share;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evdevex.zhuike.marketing.R;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class QQShareActivity extends AppCompatActivity {
    private Tencent tencent;
    /**
     * One listener serves all three outcomes and both result paths below.
     */
    private QQShareListener shareListener = new QQShareListener();

    class QQShareListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            finishWithResult("success", getString(R.string.dialog_share_success));
        }

        @Override
        public void onError(UiError uiError) {
            finishWithResult("fail", getString(R.string.dialog_share_fail));
        }

        @Override
        public void onCancel() {
            finishWithResult("cancel", getString(R.string.dialog_share_cancel));
        }
    }


    /**
     * The outcome goes out as "success", "fail" or "cancel" in the "type" extra of a broadcast,
     * not as an activity result, so callers must listen for that action string.
     */
    public void finishWithResult(String result, String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent("com.altador.zhuike.marketing.share_action");
        intent.putExtra("type", result);
        sendBroadcast(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int action, int resultCode, Intent data) {
        super.onActivityResult(action, resultCode, data);
        // Every result is handed to the SDK first. For request 10100 with one of the three listed
        // result codes, the data is also passed to handleResultData with the same listener.
        Tencent.onActivityResultData(action, resultCode, data, shareListener);
        if (action == 10100) {
            if (resultCode == 10103
                    || resultCode == 10104
                    || resultCode == 11103) {
                Tencent.handleResultData(data, shareListener);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        // params is passed through unchanged and is null if the caller sent none.
        final Bundle params = getIntent().getBundleExtra("params");
        // A missing type defaults to 12, which shares to QQ. Every other value shares to Qzone.
        int type = getIntent().getIntExtra("type", 12);
        if (type == 12) {
            tencent.shareToQQ(this, params, shareListener);
        } else {
            tencent.shareToQzone(this, params, shareListener);
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before onCreate assigned the instance.
        if (tencent != null) {
            tencent.releaseResource();
        }
        super.onDestroy();
    }
}
