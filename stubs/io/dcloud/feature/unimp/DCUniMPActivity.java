// Stand-in for the DCloud uni-MP SDK's mini-program screen (not served; no JS engine): a plain screen naming the
// mini-program and its start page, listing the events the host sends it. Leaving the screen closes the mini-program.
// Permission and activity results go to the modules of its page instance. A FragmentActivity, as the modules' UI context
// is cast to one (BleManagerModule.openBlueTooth).
package io.dcloud.feature.unimp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.uniapp.common.UniModule;

public class DCUniMPActivity extends FragmentActivity {
    private DCUniMP uniMP;
    private TextView eventsView;

    public static Intent intentFor(Context context, String appid) {
        return new Intent(context, DCUniMPActivity.class).putExtra("appid", appid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uniMP = DCUniMPSDK.getInstance().getUniMP(getIntent().getStringExtra("appid"));
        if (uniMP == null || !uniMP.isRuning()) {
            finish();
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(uniMP.getAppid() + " " + (uniMP.getCurrentPageUrl() == null ? "" : uniMP.getCurrentPageUrl()));
        layout.addView(title);
        eventsView = new TextView(this);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(eventsView);
        layout.addView(scroll);
        setContentView(layout);
        uniMP.attach(this);
        for (Object[] event : uniMP.getReceivedEvents()) {
            showEvent((String) event[0], event[1]);
        }
    }

    void showEvent(String event, Object data) {
        eventsView.append(event + ": " + data + "\n");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (uniMP == null) return;
        for (Object module : uniMP.getInstance().getModules().values()) {
            if (module instanceof UniModule) {
                ((UniModule) module).onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (uniMP == null) return;
        for (Object module : uniMP.getInstance().getModules().values()) {
            if (module instanceof UniModule) {
                ((UniModule) module).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (uniMP != null) {
            uniMP.detach(this);
            if (isFinishing() && uniMP.isRuning()) {
                uniMP.closeUniMP();
            }
        }
    }
}
