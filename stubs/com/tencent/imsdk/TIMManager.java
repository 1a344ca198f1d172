// Stand-in for the Tencent IM SDK (imsdk v4, TIM* API), which is not served: a plain in-process IM service.
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The IM service, in process: init, login/logout, conversations, sending (a sent message lands in
 * its conversation; the sender hears of it through the send callback only), offline-push settings.
 * A message whose sender is not the logged-in user is an incoming one: it reaches the message listeners
 * on the main thread and, with offline push on, the offline-push listener as a notification.
 */
public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final Map<String, TIMConversation> conversations = new ConcurrentHashMap<>();
    private TIMUserConfig userConfig = new TIMUserConfig();
    private TIMOfflinePushSettings offlinePushSettings = new TIMOfflinePushSettings();
    private TIMOfflinePushListener offlinePushListener;
    private Context context;
    private int sdkAppId;
    private String loginUser;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public int init(Context context, TIMSdkConfig config) {
        this.context = context;
        this.sdkAppId = config.getSdkAppId();
        return 0;
    }

    public boolean isInited() {
        return context != null;
    }

    public TIMManager setUserConfig(TIMUserConfig config) {
        this.userConfig = config;
        return this;
    }

    public TIMUserConfig getUserConfig() {
        return userConfig;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (!messageListeners.contains(listener)) messageListeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void setOfflinePushSettings(TIMOfflinePushSettings settings) {
        this.offlinePushSettings = settings;
    }

    public TIMOfflinePushSettings getOfflinePushSettings() {
        return offlinePushSettings;
    }

    public void setOfflinePushListener(TIMOfflinePushListener listener) {
        this.offlinePushListener = listener;
    }

    /** Needs init first and a non-empty identifier and user signature. */
    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (context == null) {
            callBack.onError(6013, "sdk not initialized");
        } else if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            callBack.onError(6017, "invalid identifier or user sig");
        } else {
            loginUser = identifier;
            callBack.onSuccess();
        }
    }

    public void logout(TIMCallBack callBack) {
        loginUser = null;
        if (callBack != null) callBack.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return conversations.computeIfAbsent(type + "/" + peer, key -> new TIMConversation(type, peer));
    }

    void send(TIMConversation conversation, TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        if (loginUser == null) {
            msg.setStatus(TIMMessageStatus.SendFail);
            if (callBack != null) callBack.onError(6014, "not logged in");
            return;
        }
        if (msg.getSender() == null) msg.setSender(loginUser);
        msg.setConversation(conversation);
        msg.setStatus(TIMMessageStatus.SendSucc);
        conversation.add(msg);
        callbackAfterSend(conversation, msg);
        if (callBack != null) callBack.onSuccess(msg);
        if (!msg.isSelf()) onMain(() -> deliver(msg));
    }

    private void deliver(TIMMessage msg) {
        List<TIMMessage> batch = new ArrayList<>(Collections.singletonList(msg));
        for (TIMMessageListener listener : messageListeners) {
            if (listener.onNewMessages(batch)) break;
        }
        TIMMessageOfflinePushSettings settings = msg.getOfflinePushSettings();
        if (offlinePushListener != null && offlinePushSettings.isEnabled()
                && (settings == null || settings.isEnabled())) {
            String content = settings != null && settings.getDescr() != null ? settings.getDescr() : text(msg);
            String title = settings != null ? settings.getAndroidSettings().getTitle() : null;
            offlinePushListener.handleNotification(new TIMOfflinePushNotification(title, content,
                    msg.getConversation().getPeer(), msg.getConversation().getType(), msg.getSender()));
        }
    }

    /**
     * As Tencent IM calls the app server after a message is sent: the backend the setting zhuike.backend
     * names gets the sender, the peer (To_Account or GroupId) and the custom element's data, and keeps it
     * as chat history. Without the setting nothing is called.
     */
    private static void callbackAfterSend(TIMConversation conversation, TIMMessage msg) {
        String backend = System.getProperty("zhuike.backend");
        if (backend == null || backend.isEmpty()) return;
        try {
            String form = "From_Account=" + URLEncoder.encode(msg.getSender(), "UTF-8")
                    + (conversation.getType() == TIMConversationType.Group ? "&GroupId=" : "&To_Account=") + URLEncoder.encode(conversation.getPeer(), "UTF-8")
                    + "&Data=" + URLEncoder.encode(text(msg), "UTF-8");
            HttpURLConnection http = (HttpURLConnection) new URL(backend + (backend.endsWith("/") ? "" : "/") + "im/callback").openConnection();
            http.setDoOutput(true);
            http.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            http.getInputStream().close();
        } catch (IOException e) {
            android.util.Log.w("TIMManager", "after-send callback failed: " + e);
        }
    }

    private static String text(TIMMessage msg) {
        for (int i = 0; i < msg.getElementCount(); i++) {
            if (msg.getElement(i) instanceof TIMCustomElem) {
                return new String(((TIMCustomElem) msg.getElement(i)).getData(), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else new Handler(Looper.getMainLooper()).post(runnable);
    }
}
