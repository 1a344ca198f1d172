/*
 * Makes the phone appear to have joined the device's hotspot by giving the shadow WifiManager that
 * SSID and a loopback DHCP gateway, and listens on GranwinAgent's local port on this machine. The
 * mini-program starts the agent module, connects to the hotspot, then sends the home network. The
 * device thread reads one line and answers with a result carrying a DID. The test checks both that
 * answer and the JSON the phone sent.
 */
package com.altador.zhuike.uniapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravolin.apkit.GranwinAgent;
import com.dravolin.apkit.entity.SetDeviceNetworkResultEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import io.dcloud.feature.unimp.DCUniMP;
import start.AppRunner;

import static org.robolectric.Shadows.shadowOf;

/** Provisioning over the device's hotspot: the mini-program hands the home Wi-Fi to a device standing in on this machine. */
@RunWith(AppRunner.class)
public class GranwinProvisioningTest {

    @Test
    public void homeWifiReachesTheDeviceThroughItsHotspot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo joined = ShadowWifiInfo.newInstance();
        // The SSID is quoted, as WifiInfo reports it, and matches the deviceHot the mini-program
        // names below.
        shadowOf(joined).setSSID("\"GW-1234\"");
        shadowOf(wifi).setConnectionInfo(joined);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007F; // 127.0.0.1: the device stand-in below
        shadowOf(wifi).setDhcpInfo(dhcp);

        // A one-slot array, so the device thread's lambda can hand back the line it read.
        String[] received = new String[1];
        // The socket is bound before the module is called, so a listener is waiting for the
        // phone's connection; try-with-resources frees the port at the end.
        try (ServerSocket device = new ServerSocket(GranwinAgent.LOCAL_PORT)) {
            Thread deviceThread = new Thread(() -> {
                try (Socket phone = device.accept()) {
                    // Reads only up to the first newline, so the phone's request must end in one.
                    received[0] = new BufferedReader(new InputStreamReader(phone.getInputStream(), StandardCharsets.UTF_8)).readLine();
                    phone.getOutputStream().write("{\"CID\":30006,\"RC\":0,\"DID\":\"dev-1\"}\n".getBytes(StandardCharsets.UTF_8));
                } catch (Exception ignored) {
                }
            });
            deviceThread.start();

            DCUniMP mp = UniMpHostTest.openMain("");
            UniMpHostTest.Answers ok = new UniMpHostTest.Answers(), failed = new UniMpHostTest.Answers();
            mp.callModule("GranwinAgentModule", "start");
            mp.callModule("GranwinAgentModule", "connectDeviceHot", "{\"deviceHot\":\"GW-1234\",\"devicePassword\":\"12345678\"}", ok, failed);
            assertEquals(1, ok.values.size());

            UniMpHostTest.Answers done = new UniMpHostTest.Answers();
            mp.callModule("GranwinAgentModule", "setDeviceNetwork",
                    "{\"wifiSSID\":\"home\",\"wifiPassword\":\"secret\",\"configURL\":\"http://cfg.local/dev\"}", done, failed);
            // Waits for either callback, so a failure ends the wait instead of hanging, and the
            // done assert below then reports it.
            UniMpHostTest.await(() -> !done.values.isEmpty() || !failed.values.isEmpty());
            // Lets the device thread finish writing received before it is read.
            deviceThread.join(2000);

            assertEquals("dev-1", ((SetDeviceNetworkResultEntity) done.values.get(0)).getDID());
            JSONObject sent = JSON.parseObject(received[0]);
            assertEquals(GranwinAgent.CID_SET_NETWORK, sent.getIntValue("CID"));
            assertEquals("home", sent.getJSONObject("PL").getString("SSID"));
            assertTrue(sent.getJSONObject("PL").getString("URL").endsWith("/dev"));
        }
    }
}
