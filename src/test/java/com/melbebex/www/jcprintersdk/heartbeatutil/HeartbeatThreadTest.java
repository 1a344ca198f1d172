/*
 * Runs a HeartbeatThread for a D11 printer over an in-memory link whose only reply is too long for
 * the heartbeat to read, and checks that the thread ends, calls back onDisConnect and nothing
 * else, and clears its connection flag. The reply becomes available only after the thread has
 * written a request, and every Callback method called is recorded by name through a proxy.
 */
package com.melbebex.www.jcprintersdk.heartbeatutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.factory.AbstractDeviceAttributes;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import start.AppRunner;

/** The heartbeat of a D11 printer. */
@RunWith(AppRunner.class)
public class HeartbeatThreadTest {

    @Test
    public void aReplyItCannotReadEndsTheHeartbeatAsADisconnect() throws Exception {
        // The advanced-parameters reply with 144 data bytes: more than the heartbeat's 40-byte buffer holds.
        byte[] reply = new byte[151];
        // Layout: 0x55 0x55, command 0xDD, length 144, 144 zero data bytes, a check byte, and 0xAA
        // 0xAA at the end: 2 + 1 + 1 + 144 + 1 + 2 = 151 bytes.
        reply[0] = 0x55;
        reply[1] = 0x55;
        reply[2] = (byte) 0xDD;
        reply[3] = (byte) 144;
        reply[149] = (byte) 0xAA;
        reply[150] = (byte) 0xAA;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream replies = new ByteArrayInputStream(reply);
        InputStream in = new InputStream() {
            // Nothing reads as available until the heartbeat has sent something, as in a request
            // and reply exchange.
            public int available() { return out.size() > 0 ? replies.available() : 0; }
            public int read() { return replies.read(); }
            public int read(byte[] b, int off, int len) { return replies.read(b, off, len); }
        };
        // The link always reports an enabled device and a socket, and closing does nothing, so the
        // link itself gives the thread no reason to stop.
        AbstractDeviceAttributes link = new AbstractDeviceAttributes() {
            public boolean isEnabled(Context context) { return true; }
            public boolean createSocket() { return true; }
            public boolean hasSocket() { return true; }
            public void closeSocket() { }
            public InputStream getInputStream() { return in; }
            public OutputStream getOutputStream() { return out; }
        };
        List<String> calls = new CopyOnWriteArrayList<>();
        // Each call's method name is appended in order, so the final check sees every callback and
        // its count.
        Callback callback = (Callback) Proxy.newProxyInstance(Callback.class.getClassLoader(), new Class<?>[]{Callback.class},
                (proxy, method, args) -> calls.add(method.getName()));
        HeartbeatThread heartbeat = new HeartbeatThread(link, callback, Constant.GET_PRINTER_ADVANCED_PARAMETERS, Constant.D11_PRINTER, 0);
        // Connected and beating are both set before start, as on a live link.
        heartbeat.setConnectionStatus(true);
        HeartBeatConstant.getInstance().setBeat(true);
        heartbeat.start();
        // Bounded to five seconds: a heartbeat that kept running fails the isAlive check instead
        // of hanging.
        heartbeat.join(5000);

        assertFalse(heartbeat.isAlive());
        assertEquals("[onDisConnect]", calls.toString());
        assertFalse(heartbeat.isConnection());
    }
}
