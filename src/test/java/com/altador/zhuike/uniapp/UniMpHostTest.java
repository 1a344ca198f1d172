/*
 * Hosts the mini-program tests. Answers records every value a mini-program hands to a JS callback,
 * and await delegates to Screen's polling. openMain resets the host's statics, starts the SDKs,
 * registers the modules and opens /app/main, returning the running instance under APP_ID. The
 * tests check five things: a push given to /app/main reaches the mini-program only after OnReady,
 * and a pending intent opens after Launched. A re-login message goes to the instance already
 * running. The splash refuses an app id with parent segments, and it downloads a served .wgt,
 * unpacks it and opens its redirect page.
 */
package com.altador.zhuike.uniapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;
import com.evdevex.zhuike.marketing.ui.module.more.notificationcenter.NotificationCenterActivity;
import com.sun.net.httpserver.HttpServer;
import com.taobao.weex.bridge.JSCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import io.dcloud.feature.unimp.DCUniMP;
import io.dcloud.feature.unimp.DCUniMPActivity;
import start.AppRunner;
import start.Screen;

/** /app/main opens the mini-program and hands it pushes once it is ready; a mini-program missing here is downloaded first. */
@RunWith(AppRunner.class)
public class UniMpHostTest {
    /**
     * The id under which openMain expects /app/main to register its mini-program in runningMps.
     */
    static final String APP_ID = "__UNI__XXXXXXX";

    /** The JS side of a callback the mini-program hands to a native module. */
    public static class Answers implements JSCallback {
        public final List<Object> values = new ArrayList<>();

        @Override
        public void invoke(Object data) {
            values.add(data);
        }

        @Override
        public void invokeAndKeepAlive(Object data) {
            values.add(data);
        }
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        Screen.await(done);
    }

    /**
     * Starts the SDKs as agreeing to the privacy dialog does, registers the modules as ZhuiKe.onCreate does in the
     * mini-program's own process (Robolectric runs one process), then opens /app/main.
     */
    public static DCUniMP openMain(String extras) throws Exception {
        UniMpManager.closeAll(); // the host's statics outlive each test's app
        ((ZhuiKe) RuntimeEnvironment.getApplication()).initSDK();
        UniMpManager.registerWxModules();
        Screen screen = Screen.open("/app/main", extras);
        assertTrue(screen.activity instanceof DCUniMPActivity);
        // Looked up by id rather than taken from the activity, so it is the instance the host
        // manager is tracking.
        return (DCUniMP) UniMpManager.runningMps.get(APP_ID);
    }

    @Test
    public void mainOpensTheMiniProgramAndDeliversThePushWhenReady() throws Exception {
        // Extras are comma-separated key=value pairs; the DATA value is the push payload.
        DCUniMP mp = openMain("StartType=push,DATA={\"id\":7}");
        assertTrue(mp.getReceivedEvents().isEmpty());

        mp.sendNativeEvent("OnReady", new JSONObject(), null);

        assertEquals("zkAppPush", mp.getReceivedEvents().get(0)[0]);
        assertEquals(7, ((JSONObject) mp.getReceivedEvents().get(0)[1]).getIntValue("id"));

        // A screen the launcher was asked for opens over the mini-program once it says it has launched.
        Application app = RuntimeEnvironment.getApplication();
        ((ZhuiKe) app).appViewModel.setPendingIntent(new Intent(app, NotificationCenterActivity.class));
        mp.sendNativeEvent("Launched", new JSONObject(), null);
        assertEquals(NotificationCenterActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        mp.closeUniMP();
        // Closing posts its cleanup, so the looper is run before runningMps is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(UniMpManager.runningMps.containsKey(APP_ID));
    }

    @Test
    public void reLoginTellsTheRunningMiniProgramToReloadItsUserData() throws Exception {
        DCUniMP mp = openMain("");

        // Navigates to /app/main again while the mini-program is running; the same instance stays
        // and receives the message, and no new one opens.
        ARouter.getInstance().build("/app/main").withString("StartType", "re-login").navigation(RuntimeEnvironment.getApplication());

        assertSame(mp, UniMpManager.runningMps.get(APP_ID));
        assertEquals("zkAppMessage", mp.getReceivedEvents().get(0)[0]);
        assertEquals("againLoadUserData", ((JSONObject) mp.getReceivedEvents().get(0)[1]).getString("type"));
    }

    @Test
    public void splashRefusesAMiniProgramIdLeavingItsCacheFolder() throws Exception {
        ((ZhuiKe) RuntimeEnvironment.getApplication()).initSDK();
        // The app id uses ../ segments that would resolve outside the mini-program's folder.
        Screen screen = Screen.open(UniAppSplashActivity.class.getName(), "appid=../../files,version=1,src=http://127.0.0.1:9/x.wgt");

        assertTrue(screen.activity.isFinishing());
        assertEquals("加载失败！", ShadowToast.getTextOfLatestToast());
        assertFalse(UniMpManager.runningMps.containsKey("../../files"));
    }

    @Test
    public void splashDownloadsTheMiniProgramThenOpensIt() throws Exception {
        ((ZhuiKe) RuntimeEnvironment.getApplication()).initSDK();
        ByteArrayOutputStream wgt = new ByteArrayOutputStream();
        // A minimal .wgt: a zip holding only a manifest whose id matches the appid passed to the
        // splash.
        try (ZipOutputStream zip = new ZipOutputStream(wgt)) {
            zip.putNextEntry(new ZipEntry("manifest.json"));
            zip.write("{\"id\":\"__UNI__TASKS\"}".getBytes());
        }
        // Port 0 lets the system pick a free port, which is read back from getAddress when
        // building src.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/tasks.wgt", exchange -> {
            boolean head = "HEAD".equals(exchange.getRequestMethod()); // a HEAD answer names the length (the downloader asks for it)
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(wgt.size()));
            // A length of -1 sends no body, and a HEAD answer must not have one.
            exchange.sendResponseHeaders(200, head ? -1 : wgt.size());
            if (!head) exchange.getResponseBody().write(wgt.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            ShadowStatFs.registerStats(app.getExternalCacheDir(), 1000, 1000, 1000); // free space the downloader checks before writing
            String src = "http://127.0.0.1:" + server.getAddress().getPort() + "/tasks.wgt";
            Screen.open(UniAppSplashActivity.class.getName(), "appid=__UNI__TASKS,version=1.0.2,src=" + src + ",redirectPath=pages/task/index");

            // The download and opening happen asynchronously, so the test polls until the id is
            // registered.
            await(() -> UniMpManager.runningMps.containsKey("__UNI__TASKS"));
            assertTrue(new File(app.getFilesDir(), "apps/__UNI__TASKS/www/manifest.json").exists());
            // The redirectPath extra becomes the first page shown.
            assertEquals("pages/task/index", UniMpManager.runningMps.get("__UNI__TASKS").getCurrentPageUrl());
        } finally {
            // Stops at once, pass or fail, so the port isn't held past the test.
            server.stop(0);
        }
    }
}
