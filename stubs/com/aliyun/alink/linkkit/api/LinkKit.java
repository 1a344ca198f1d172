// Stand-in for the Aliyun IoT LinkKit SDK (not served; the IoT cloud is absent). The device's MQTT channel is a plain
// in-process broker: init() checks the device triple and connects, publish() delivers the payload to the push
// listeners when the topic is subscribed (a device's own topics echo back, as the cloud would route them), and
// deliver() lets a caller push a cloud message to the device. No network is used; channelHost is kept, not dialled.
package com.aliyun.alink.linkkit.api;

import android.content.Context;
import android.text.TextUtils;

import com.aliyun.alink.linksdk.cmp.connect.channel.MqttPublishRequest;
import com.aliyun.alink.linksdk.cmp.connect.channel.MqttSubscribeRequest;
import com.aliyun.alink.linksdk.cmp.core.base.AMessage;
import com.aliyun.alink.linksdk.cmp.core.base.ARequest;
import com.aliyun.alink.linksdk.cmp.core.base.AResponse;
import com.aliyun.alink.linksdk.cmp.core.base.ConnectState;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectNotifyListener;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectSendListener;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectSubscribeListener;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectUnscribeListener;
import com.aliyun.alink.linksdk.tools.AError;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class LinkKit {
    public static final String CONNECT_ID = "LINK_PERSISTENT";
    private static final LinkKit instance = new LinkKit();

    private final List<IConnectNotifyListener> pushListeners = new ArrayList<>();
    private final Set<String> subscribed = new LinkedHashSet<>();
    private LinkKitInitParams params;
    private boolean connected;

    public static LinkKit getInstance() {
        return instance;
    }

    public synchronized void registerOnPushListener(IConnectNotifyListener listener) {
        if (!pushListeners.contains(listener)) pushListeners.add(listener);
    }

    public synchronized void unRegisterOnPushListener(IConnectNotifyListener listener) {
        pushListeners.remove(listener);
    }

    /**
     * Everything happens on the calling thread before init returns: the push listeners get
     * CONNECTING and then CONNECTED, and only then is onInitDone called. The real SDK connects
     * over the network and calls back later.
     */
    public void init(Context context, LinkKitInitParams params, ILinkKitConnectListener listener) {
        if (params == null || params.deviceInfo == null || TextUtils.isEmpty(params.deviceInfo.productKey)
                || TextUtils.isEmpty(params.deviceInfo.deviceName) || TextUtils.isEmpty(params.deviceInfo.deviceSecret)) {
            stateChange(ConnectState.CONNECTFAIL);
            listener.onError(new AError(1101, "device info invalid"));
            return;
        }
        this.params = params;
        stateChange(ConnectState.CONNECTING);
        connected = true;
        stateChange(ConnectState.CONNECTED);
        listener.onInitDone(params.deviceInfo.productKey + "/" + params.deviceInfo.deviceName);
    }

    public void deinit() {
        if (connected) {
            connected = false;
            stateChange(ConnectState.DISCONNECTED);
        }
        synchronized (this) {
            subscribed.clear();
        }
        params = null;
    }

    public void subscribe(ARequest request, IConnectSubscribeListener listener) {
        MqttSubscribeRequest subscribe = (MqttSubscribeRequest) request;
        if (!connected || TextUtils.isEmpty(subscribe.topic)) {
            listener.onFailure(new AError(connected ? 4201 : 4101, connected ? "topic empty" : "not connected"));
            return;
        }
        synchronized (this) {
            // Topics are kept as exact strings and deliver matches them with contains, so a
            // subscription that uses the MQTT wildcards + or # receives nothing here, unlike on an
            // MQTT broker.
            subscribed.add(subscribe.topic);
        }
        listener.onSuccess();
    }

    public void unsubscribe(ARequest request, IConnectUnscribeListener listener) {
        MqttSubscribeRequest unsubscribe = (MqttSubscribeRequest) request;
        if (!connected) {
            listener.onFailure(new AError(4101, "not connected"));
            return;
        }
        synchronized (this) {
            subscribed.remove(unsubscribe.topic);
        }
        listener.onSuccess();
    }

    public void publish(ARequest request, IConnectSendListener listener) {
        MqttPublishRequest publish = (MqttPublishRequest) request;
        if (!connected) {
            listener.onFailure(request, new AError(4101, "not connected"));
            return;
        }
        byte[] payload = String.valueOf(publish.payloadObj).getBytes(StandardCharsets.UTF_8);
        AResponse response = new AResponse();
        response.data = payload;
        // The send listener is answered at once, before local delivery, with the sent payload as
        // the response data; no broker acknowledgement is awaited.
        listener.onResponse(request, response);
        deliver(publish.topic, payload);
    }

    /** A message from the cloud on topic: handed to the push listeners if the device subscribed it. */
    public void deliver(String topic, byte[] payload) {
        List<IConnectNotifyListener> listeners;
        synchronized (this) {
            if (!connected || !subscribed.contains(topic)) return;
            listeners = new ArrayList<>(pushListeners);
        }
        AMessage message = new AMessage();
        message.data = payload;
        for (IConnectNotifyListener l : listeners) {
            if (l.shouldHandle(CONNECT_ID, topic)) l.onNotify(CONNECT_ID, topic, message);
        }
    }

    public LinkKitInitParams getInitParams() {
        return params;
    }

    private void stateChange(ConnectState state) {
        List<IConnectNotifyListener> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(pushListeners);
        }
        for (IConnectNotifyListener l : listeners) l.onConnectStateChange(CONNECT_ID, state);
    }
}
