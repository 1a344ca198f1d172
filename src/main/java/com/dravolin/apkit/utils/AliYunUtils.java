/*
 * Wraps the LinkKit IoT SDK behind a shared instance. initIoTClient stores the caller's listener,
 * registers one push listener and starts the SDK with the device's product key, name and secret.
 * Incoming MQTT pushes and connection-state changes are then relayed to the stored listener.
 * startSubscribe, stopSubscribe and the private publish helper build MQTT requests and forward
 * each outcome to an optional callback. deInit unregisters the push listener before shutting the
 * SDK down.
 */
package com.dravolin.apkit.utils;

import android.content.Context;

import com.aliyun.alink.dm.api.DeviceInfo;
import com.aliyun.alink.dm.api.IoTApiClientConfig;
import com.aliyun.alink.linkkit.api.ILinkKitConnectListener;
import com.aliyun.alink.linkkit.api.IoTDMConfig;
import com.aliyun.alink.linkkit.api.IoTMqttClientConfig;
import com.aliyun.alink.linkkit.api.LinkKit;
import com.aliyun.alink.linkkit.api.LinkKitInitParams;
import com.aliyun.alink.linksdk.cmp.connect.channel.MqttPublishRequest;
import com.aliyun.alink.linksdk.cmp.connect.channel.MqttSubscribeRequest;
import com.aliyun.alink.linksdk.cmp.connect.channel.PersistentConnect;
import com.aliyun.alink.linksdk.cmp.core.base.AMessage;
import com.aliyun.alink.linksdk.cmp.core.base.ARequest;
import com.aliyun.alink.linksdk.cmp.core.base.AResponse;
import com.aliyun.alink.linksdk.cmp.core.base.ConnectState;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectNotifyListener;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectSendListener;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectSubscribeListener;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectUnscribeListener;
import com.aliyun.alink.linksdk.tools.AError;
import com.aliyun.alink.linksdk.tools.ALog;

import java.util.HashMap;

public class AliYunUtils {
    static final String TAG = AliYunUtils.class.getName();
    /**
     * Set by initIoTClient and read on every push; while it is null, pushes and state changes are
     * dropped without notice.
     */
    private ALiYunListener aListener;

    /**
     * Kept as a single field so that deInit unregisters exactly the object that initIoTClient
     * registered.
     */
    private final IConnectNotifyListener notifyListener = new IConnectNotifyListener() {
        @Override
        public boolean shouldHandle(String topic, String connectId) {
            // Returning true for every topic and connection sends all pushes to onNotify.
            return true;
        }

        @Override
        public void onNotify(String connectId, String topic, AMessage aMessage) {
            // Decodes with the platform default charset; if data is not a byte array, the cast
            // throws ClassCastException.
            String message = new String((byte[]) aMessage.data);
            if (AliYunUtils.this.aListener != null) {
                AliYunUtils.this.aListener.onGranWinMessage(message);
            }
        }

        /**
         * 回调连接状态
         * @param connectId 连接标识
         * @param connectState 连接状态
         */
        @Override
        public void onConnectStateChange(String connectId, ConnectState connectState) {
            LogUtil.d(TAG, "onConnectStateChange() called with: connectId = [" + connectId + "], connectState = [" + connectState + "]");
            if (AliYunUtils.this.aListener != null) {
                // Passes only the enum constant's name, and drops the connectId.
                AliYunUtils.this.aListener.onConnectStatusChange(connectState.name());
            }
        }
    };

    /**
     * Publishes a fixed "hello world" payload at QoS 0 as an RPC request; callbacks reach
     * sendListener only when it is non-null.
     */
    private void customTopic(String topic, final IConnectSendListener sendListener) {
        MqttPublishRequest request = new MqttPublishRequest();
        request.isRPC = true;
        request.qos = 0;
        request.topic = topic;
        request.payloadObj = "hello world";

        // This flag is static, so clearing it affects PersistentConnect for the whole process, not
        // just this request.
        PersistentConnect.mNotifySendResultOnMainThread = Boolean.FALSE;

        LinkKit.getInstance().publish(request, new IConnectSendListener() {
            @Override
            public void onResponse(ARequest aRequest, AResponse aResponse) {
                if (sendListener != null) {
                    sendListener.onResponse(aRequest, aResponse);
                }
            }

            @Override
            public void onFailure(ARequest aRequest, AError aError) {
                if (sendListener != null) {
                    sendListener.onFailure(aRequest, aError);
                }
            }
        });
    }

    /**
     * 释放阿里云连接
     */
    public void deInit() {
        // Unregistering first stops pushes to notifyListener before the SDK is torn down;
        // aListener keeps its value.
        LinkKit.getInstance().unRegisterOnPushListener(notifyListener);
        LinkKit.getInstance().deinit();
    }

    /**
     * 初始化阿里云连接
     */
    public void initIoTClient(Context context, String productKey, String deviceName, String deviceSecret, final ALiYunListener listener) {
        // Stored before init starts, so pushes and state changes during connection already have a
        // target.
        aListener = listener;
        //云端初始化
        LinkKitInitParams params = new LinkKitInitParams();

        /* 设备三元组 */
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.productKey = productKey;
        deviceInfo.deviceName = deviceName;
        deviceInfo.deviceSecret = deviceSecret;
        // The SDK uses these three values together to identify and authenticate the device.
        params.deviceInfo = deviceInfo;

        params.connectConfig = new IoTApiClientConfig();

        // Starts with no initial property values.
        params.propertyValues = new HashMap<>();

        IoTMqttClientConfig clientConfig = new IoTMqttClientConfig();
        // Messages queued while the device was offline are not requested on connect.
        clientConfig.receiveOfflineMsg = false;
        clientConfig.channelHost = "YOUR_INSTANCE_ID.mqtt.iothub.aliyuncs.com:1883";
        params.mqttClientConfig = clientConfig;

        IoTDMConfig ioTDMConfig = new IoTDMConfig();
        ioTDMConfig.enableThingModel = true;

        // 不支持网关
        ioTDMConfig.enableGateway = false;

        ioTDMConfig.enableLogPush = false;
        params.ioTDMConfig = ioTDMConfig;

        // Registered before init, so the push listener is in place when the connection starts.
        LinkKit.getInstance().registerOnPushListener(notifyListener);
        LinkKit.getInstance().init(context, params, new ILinkKitConnectListener() {

            @Override
            public void onError(AError error) {
                ALog.d(TAG, "onError() called with: error = [" + error + "]");
                if (listener != null) {
                    // Only the error's message text is passed on. The callback uses the captured
                    // parameter, not aListener, so each init reports to the listener it was given.
                    listener.onConnectFail(error.getMsg());
                }
            }

            @Override
            public void onInitDone(Object data) {
                ALog.d(TAG, "onInitDone() called with: data = [" + data + "]");
                if (listener != null) {
                    listener.onInitDone(data);
                }
            }
        });
    }

    /**
     * Subscribes at QoS 0; the outcome goes to subscribeListener only if it is non-null.
     */
    public void startSubscribe(String topic, final IConnectSubscribeListener subscribeListener) {
        MqttSubscribeRequest subscribeRequest = new MqttSubscribeRequest();
        subscribeRequest.topic = topic;
        subscribeRequest.isSubscribe = true;
        subscribeRequest.qos = 0;
        LinkKit.getInstance().subscribe(subscribeRequest, new IConnectSubscribeListener() {
            @Override
            public void onSuccess() {
                if (subscribeListener != null) {
                    subscribeListener.onSuccess();
                }
            }

            @Override
            public void onFailure(AError aError) {
                if (subscribeListener != null) {
                    subscribeListener.onFailure(aError);
                }
            }
        });
    }

    /**
     * Builds an unsubscribe request for the topic; qos is not set here.
     */
    public void stopSubscribe(String topic, final IConnectUnscribeListener unscribeListener) {
        MqttSubscribeRequest unSubscribeRequest = new MqttSubscribeRequest();
        unSubscribeRequest.topic = topic;
        unSubscribeRequest.isSubscribe = false;
        LinkKit.getInstance().unsubscribe(unSubscribeRequest, new IConnectUnscribeListener() {

            @Override
            public void onSuccess() {
                if (unscribeListener != null) {
                    unscribeListener.onSuccess();
                }
            }

            @Override
            public void onFailure(AError aError) {
                if (unscribeListener != null) {
                    unscribeListener.onFailure(aError);
                }
            }
        });
    }

    /**
     * Push text and state names arrive through notifyListener; connect failure and init completion
     * arrive through initIoTClient's callback.
     */
    public interface ALiYunListener {
        void onConnectStatusChange(String status);

        void onGranWinMessage(String message);

        void onConnectFail(String err);

        void onInitDone(Object data);
    }

    /**
     * The JVM initializes this holder once, on the first call to getInstance, and the shared
     * instance is created then.
     */
    private static class SingletonFactory {
        private static AliYunUtils instance = new AliYunUtils();
    }

    /**
     * No constructor is declared, so the implicit public one can still create separate instances,
     * each with its own aListener.
     */
    public static AliYunUtils getInstance() {
        return SingletonFactory.instance;
    }
}
