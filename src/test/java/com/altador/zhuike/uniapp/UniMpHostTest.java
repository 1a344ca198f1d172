package com.altador.zhuike.uniapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linkkit.api.LinkKit;
import com.taobao.weex.bridge.JSCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.main.MainPretreatmentService;
import io.dcloud.feature.unimp.DCUniMP;
import io.dcloud.feature.unimp.DCUniMPActivity;

/** /app/main opens the mini-program; its pushes wait for it to be ready; it calls the native modules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UniMpHostTest {
    private static final String APP_ID = "__UNI__XXXXXXX";

    static class Answers implements JSCallback {
        final List<Object> values = new ArrayList<>();

        @Override
        public void invoke(Object data) {
            values.add(data);
        }

        @Override
        public void invokeAndKeepAlive(Object data) {
            values.add(data);
        }
    }

    private Application app;
    private boolean[] initialised;

    @Before
    public void startHost() {
        app = RuntimeEnvironment.getApplication();
        UniMpManager.closeAll();
        initialised = new boolean[1];
        UniMpManager.initialize2(app, () -> initialised[0] = true, (appid, event, data) -> true);
        UniMpManager.registerWxModules();
    }

    private DCUniMP openFromMain(String startType, String data) {
        MainPretreatmentService service = new MainPretreatmentService();
        service.init(app);
        Postcard postcard = new Postcard("/app/main", "app").withString("StartType", startType).withString("DATA", data);
        assertFalse(service.onPretreatment(app, postcard));
        return (DCUniMP) UniMpManager.runningMps.get(APP_ID);
    }

    @Test
    public void mainOpensTheMiniProgramAndDeliversThePushWhenReady() {
        DCUniMP mp = openFromMain("push", "{\"type\":\"memo\",\"id\":7}");
        assertTrue(initialised[0]);
        assertTrue(UniMpManager.isWeexReady());
        assertNotNull(mp);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(DCUniMPActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(mp.getReceivedEvents().isEmpty());

        mp.sendNativeEvent("OnReady", new JSONObject(), null);

        assertEquals(1, mp.getReceivedEvents().size());
        assertEquals("zkAppPush", mp.getReceivedEvents().get(0)[0]);
        assertEquals(7, ((JSONObject) mp.getReceivedEvents().get(0)[1]).getIntValue("id"));
    }

    @Test
    public void closingTheMiniProgramForgetsIt() {
        DCUniMP mp = openFromMain(null, null);
        mp.closeUniMP();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(UniMpManager.runningMps.containsKey(APP_ID));
    }

    @Test
    public void labelModuleDrawsTextAndBarcode() throws Exception {
        DCUniMP mp = openFromMain(null, null);
        mp.callModule("JCSDK-JCApiModule", "initSDK");
        mp.callModule("JCSDK-JCApiModule", "initDrawingBoard", "{\"width\":50,\"height\":30,\"rotate\":0}");
        mp.callModule("JCSDK-JCApiModule", "drawLabelText", "{\"x\":2,\"y\":2,\"width\":40,\"height\":8,\"value\":\"Tea 250g\",\"fontSize\":4}");
        mp.callModule("JCSDK-JCApiModule", "drawLabelBarCode", "{\"x\":2,\"y\":12,\"width\":40,\"height\":12,\"value\":\"6901234567892\",\"codeType\":20}");

        JSONObject label = JSON.parseObject(((JSONObject) mp.callModule("JCSDK-JCApiModule", "generateLabelJson")).getString("printData"));

        assertEquals(50f, label.getFloatValue("width"), 0f);
        assertEquals("text", label.getJSONArray("elements").getJSONObject(0).getString("type"));
        assertEquals("Tea 250g", label.getJSONArray("elements").getJSONObject(0).getJSONObject("json").getString("value"));
        assertEquals("6901234567892", label.getJSONArray("elements").getJSONObject(1).getJSONObject("json").getString("value"));
    }

    @Test
    public void aliyunModuleConnectsSubscribesAndReceivesMessages() throws Exception {
        DCUniMP mp = openFromMain(null, null);
        Answers status = new Answers(), fail = new Answers(), messages = new Answers(), done = new Answers();
        mp.callModule("AliYunUtilsModule", "initIoTClient",
                "{\"productKey\":\"pk\",\"deviceName\":\"dev1\",\"deviceSecret\":\"s\"}", status, fail, messages, done);
        assertEquals(1, done.values.size());
        assertTrue(status.values.contains("CONNECTED"));

        Answers subscribed = new Answers(), error = new Answers();
        mp.callModule("AliYunUtilsModule", "startSubscribe", "{\"subTopic\":\"/pk/dev1/user/get\"}", subscribed, error);
        LinkKit.getInstance().deliver("/pk/dev1/user/get", "{\"power\":1}".getBytes(StandardCharsets.UTF_8));

        assertEquals(1, subscribed.values.size());
        assertEquals("{\"power\":1}", messages.values.get(0));
        mp.callModule("AliYunUtilsModule", "deInit");
    }
}
