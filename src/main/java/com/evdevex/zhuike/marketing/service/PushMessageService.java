/*
 * Handles push SDK callbacks. Arrival, registration and alias results are only logged. On a
 * notification tap, the notification's extras string is wrapped in a map under "n_extras",
 * serialised to JSON, and passed as the "JMessageExtra" extra to the deeplink activity it starts.
 * Companion has no members and only a private constructor.
 */
package com.evdevex.zhuike.marketing.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.evdevex.zhuike.marketing.receiver.HuaweiDeeplinkActivity;

import java.util.Map;

import json.JsonUtils;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class PushMessageService extends JPushMessageService {
    private static final String TAG = PushMessageService.class.getSimpleName();
    public static final Companion Companion = new Companion();

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        // Arrival and alias callbacks pass through to the superclass before logging, while open
        // and register are handled here alone.
        super.onNotifyMessageArrived(context, message);
        Log.i(TAG, "onMultiActionClicked: " + message);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.i(TAG, "onNotifyMessageOpened: " + message);
        Intent intent = new Intent(context, HuaweiDeeplinkActivity.class);
        String notificationExtras = message.notificationExtras;
        // The extras string is nested as one value rather than parsed, so the activity receives an
        // object with a single "n_extras" entry.
        Map map = MapsKt.mutableMapOf(new Pair<>("n_extras", notificationExtras));
        intent.putExtra("JMessageExtra", JsonUtils.Companion.toJson(map));
        // NEW_TASK is needed because a service context has no task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        // The registration id is only logged, not stored or sent anywhere by this class.
        Log.i(TAG, "onRegister: " + registrationId);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage message) {
        super.onAliasOperatorResult(context, message);
        Log.i(TAG, "onAliasOperatorResult: " + message);
    }


    public static final class Companion {
        private Companion() {
        }
    }
}
