/*
 * Exposes IoT client setup and topic subscription to uni-app scripts by parsing a JSON string of
 * arguments and forwarding it to the AliYunUtils singleton. Results flow back through JSCallback
 * objects: the client's repeating events use keep-alive callbacks, while subscribe and unsubscribe
 * answer once. initIoTClient is expected to run before startSubscribe or stopSubscribe, and deInit
 * tears the shared client down.
 */
package com.altador.zhuike.uniapp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectSubscribeListener;
import com.aliyun.alink.linksdk.cmp.core.listener.IConnectUnscribeListener;
import com.aliyun.alink.linksdk.tools.AError;
import com.dravolin.apkit.utils.AliYunUtils;
import com.taobao.weex.bridge.JSCallback;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.HashMap;
import java.util.Map;

public class AliYunUtilsModule extends UniModule {
    @UniJSMethod(uiThread = true)
    public void initIoTClient(String jsonParams, final JSCallback connectStatusJsCallback, final JSCallback connectFailJsCallback, final JSCallback grabWinMessageJsCallback, final JSCallback initDoneJsCallback) {
        JSONObject json = JSON.parseObject(jsonParams);

        // Missing keys come back from fastjson as null and are passed on unchanged.
        String productKey = json.getString("productKey");
        String deviceName = json.getString("deviceName");
        String deviceSecret = json.getString("deviceSecret");

        // Each listener event is forwarded with invokeAndKeepAlive because status changes and
        // messages can arrive many times; a plain invoke would release the callback after its
        // first call.
        AliYunUtils.getInstance().initIoTClient(mUniSDKInstance.getContext(), productKey, deviceName, deviceSecret, new AliYunUtils.ALiYunListener() {
            @Override
            public void onConnectStatusChange(String status) {
                connectStatusJsCallback.invokeAndKeepAlive(status);
            }

            @Override
            public void onConnectFail(String msg) {
                connectFailJsCallback.invokeAndKeepAlive(msg);
            }

            @Override
            public void onGranWinMessage(String msg) {
                grabWinMessageJsCallback.invokeAndKeepAlive(msg);
            }

            @Override
            public void onInitDone(Object msg) {
                initDoneJsCallback.invokeAndKeepAlive(msg);
            }
        });
    }

    @UniJSMethod(uiThread = true)
    public void startSubscribe(String jsonParams, final JSCallback jsCallback, final JSCallback errCallback) {
        JSONObject json = JSON.parseObject(jsonParams);
        String topic = json.getString("subTopic");

        AliYunUtils.getInstance().startSubscribe(topic, new IConnectSubscribeListener() {
            @Override
            public void onSuccess() {
                jsCallback.invoke("");
            }

            @Override
            public void onFailure(AError aError) {
                // Failures are flattened into a map with code, msg, subCode and subMsg, so the
                // script receives a plain object rather than the AError instance.
                Map<String, Object> map = new HashMap<>();
                map.put("code", aError.getCode());
                map.put("msg", aError.getMsg());
                map.put("subCode", aError.getSubCode());
                map.put("subMsg", aError.getSubMsg());

                errCallback.invoke(map);
            }
        });
    }

    @UniJSMethod(uiThread = true)
    public void stopSubscribe(String jsonParams, final JSCallback jsCallback, final JSCallback errCallback) {
        JSONObject json = JSON.parseObject(jsonParams);
        // The topic is read from "unsubTopic", not "subTopic", so callers must use a different key
        // than for startSubscribe.
        String topic = json.getString("unsubTopic");
        AliYunUtils.getInstance().stopSubscribe(topic, new IConnectUnscribeListener() {
            @Override
            public void onSuccess() {
                jsCallback.invoke("");
            }

            @Override
            public void onFailure(AError aError) {
                Map<String, Object> map = new HashMap<>();
                map.put("code", aError.getCode());
                map.put("msg", aError.getMsg());
                map.put("subCode", aError.getSubCode());
                map.put("subMsg", aError.getSubMsg());

                errCallback.invoke(map);
            }
        });
    }

    @UniJSMethod(uiThread = true)
    public void deInit() {
        // This acts on the shared singleton, so it affects every module instance, not only this
        // one.
        AliYunUtils.getInstance().deInit();
    }
}
