/*
 * Turns a matching broadcast into an open chat screen. onReceive filters by action, and
 * handleIntent runs only when the intent carries extras: it requests the main route, then starts
 * the chat activity with the conversation id and group flag copied from the broadcast.
 */
package com.evdevex.zhuike.marketing.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evdevex.zhuike.marketing.ui.module.contact.ChatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

public class IMBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with no action are ignored, and any action other than the one case below
        // falls through with no effect.
        if (intent.getAction() != null) {
            switch (intent.getAction()) {
                case "com.evdevex.zhuike.marketing.receiver.IMBroadcastReceiver":
                    handleIntent(context, intent);
                    break;
            }
        }
    }

    private void handleIntent(Context context, Intent intent) {
        // Without extras nothing happens at all, not even the route to the main screen.
        if (intent.getExtras() != null) {
            ARouter.getInstance().build("/app/main").navigation();

            Intent chatIntent = new Intent(context, ChatActivity.class);
            chatIntent.putExtra("id", intent.getStringExtra("id"));
            // isGroup defaults to false when the broadcast lacks it, and id is copied as null if
            // absent.
            chatIntent.putExtra("isGroup", intent.getBooleanExtra("isGroup", false));
            // NEW_TASK lets startActivity work from a receiver's context, which is not an
            // activity. SINGLE_TOP reuses a chat activity already on top instead of stacking
            // another.
            chatIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(chatIntent);
        }
    }
}
