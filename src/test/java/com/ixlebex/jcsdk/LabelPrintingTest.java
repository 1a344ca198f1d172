/*
 * Drives the printer module of a running mini-program through callModule and checks its answers,
 * which come through Answers callbacks or as callModule's own return value. Each test opens the
 * mini-program afresh, most then enable the shadow Bluetooth adapter and name a device, and module
 * calls follow the order the module needs: initSDK before jobs, a connection before printing,
 * startJob before printData. connect wires a JcLabelPrinter to the socket the SDK opens, so
 * printed labels, received commands and bad frames can be counted. Two tests reach into SDK
 * internals by reflection, to find that socket or to stop a job's worker.
 */
package com.ixlebex.jcsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.altador.zhuike.uniapp.UniMpManager;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;
import com.melbebex.www.jcprintersdk.JCAPI;
import com.melbebex.www.jcprintersdk.factory.connecttype.BluetoothDeviceAttributes;
import com.taobao.weex.bridge.JSCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

import io.dcloud.feature.unimp.DCUniMP;
import start.AppRunner;
import start.Screen;
import stubprinter.JcLabelPrinter;

/** The mini-program finds the label printer, connects, draws a label with text and a barcode and prints two copies. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LabelPrintingTest {
    /**
     * Address of the printer in every connecting test; connect opens this address, so the device
     * named before it must use the same one.
     */
    private static final String MAC = "00:11:22:33:44:55";

    /**
     * Collects every answer the module sends, whether or not the callback is kept alive, so a test
     * can read them by index in arrival order.
     */
    static class Answers implements JSCallback {
        /**
         * Copy-on-write because answers may be added from SDK threads while the test thread reads
         * the list or polls its size.
         */
        final List<Object> values = new CopyOnWriteArrayList<>();
        public void invoke(Object data) { values.add(data); }
        public void invokeAndKeepAlive(Object data) { values.add(data); }
        /**
         * Reads the code field of answer i; throws if fewer than i + 1 answers came or that answer
         * is not a JSON object.
         */
        int code(int i) { return ((JSONObject) values.get(i)).getIntValue("code"); }

        /** Lets the main thread run until n answers came (at most 10 s). */
        Answers await(int n) throws InterruptedException {
            // Returns at the limit even with fewer answers, so a later values.get fails instead of
            // the wait hanging; idling the main looper delivers answers posted to the main thread.
            for (int i = 0; i < 1000 && values.size() < n; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            return this;
        }
    }

    /**
     * Closes any mini-program an earlier test left running, then initialises the SDK, registers
     * the modules and opens the main screen; the result is looked up by the mini-program's id and
     * is null if none runs under it.
     */
    private static DCUniMP openMiniProgram() throws Exception {
        UniMpManager.closeAll();
        ((ZhuiKe) RuntimeEnvironment.getApplication()).initSDK();
        UniMpManager.registerWxModules();
        Screen.open("/app/main", "");
        return (DCUniMP) UniMpManager.runningMps.get("__UNI__XXXXXXX");
    }

    @Test
    public void aJobNeedsTheSdkALabelTypeAPrintModeAndACopyToPrint() throws Exception {
        DCUniMP mp = openMiniProgram();
        Answers cancelled = new Answers(), early = new Answers(), noLabel = new Answers(), badMode = new Answers(), noCopy = new Answers();
        // Before initSDK: cancelling with no job answers code 0, and startJob answers -1 even with
        // a label type.
        mp.callModule("JCSDK-JCApiModule", "cancelJob", cancelled);
        mp.callModule("JCSDK-JCApiModule", "startJob", "{\"labelType\":1}", early);
        mp.callModule("JCSDK-JCApiModule", "initSDK");
        // After initSDK the job parameters are checked: no labelType, a printMode of 3 and a
        // printQuantity of 0 are each refused with their own msg.
        mp.callModule("JCSDK-JCApiModule", "startJob", "{\"totalCount\":1}", noLabel);
        mp.callModule("JCSDK-JCApiModule", "startJob", "{\"labelType\":1,\"printMode\":3}", badMode);
        mp.callModule("JCSDK-JCApiModule", "printData", "{\"printData\":\"{\\\"width\\\":50,\\\"height\\\":30}\"}", "{\"printQuantity\":0}", noCopy);

        assertEquals(0, cancelled.code(0));
        assertEquals(-1, early.code(0));
        assertEquals("labelType invalid", ((JSONObject) noLabel.values.get(0)).getString("msg"));
        assertEquals("printMode invalid", ((JSONObject) badMode.values.get(0)).getString("msg"));
        assertEquals("parameter invalid", ((JSONObject) noCopy.values.get(0)).getString("msg"));
        // isConnected answers through its return value, not a callback; 0 since nothing was
        // opened.
        assertEquals(0, ((JSONObject) mp.callModule("JCSDK-JCApiModule", "isConnected")).getIntValue("value"));
    }

    @Test
    public void findsPrintersByNamePrefixAfterTheScan() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        DCUniMP mp = openMiniProgram();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Answers listed = new Answers();
        // The answer comes by callback only once the scan ends, which is why the list is still
        // empty after the five reports below.
        mp.callModule("JCSDK-JCApiModule", "getBluetoothDevicesWithName", "{\"name\":[\"b3s\",\"D11\"]}", listed);
        found(app, "00:11:22:33:44:01", "B3S-P112233", BluetoothDevice.DEVICE_TYPE_CLASSIC);
        found(app, "00:11:22:33:44:01", "B3S-P112233", BluetoothDevice.DEVICE_TYPE_CLASSIC);
        found(app, "00:11:22:33:44:02", "DT1-12345", BluetoothDevice.DEVICE_TYPE_CLASSIC);
        found(app, "00:11:22:33:44:03", "D11-LE", BluetoothDevice.DEVICE_TYPE_LE);
        found(app, "00:11:22:33:44:04", "d11_9988", BluetoothDevice.DEVICE_TYPE_DUAL);
        assertTrue(listed.values.isEmpty());

        // The list comes once, when the 5 s scan ends: prefixes match in any case, LE-only devices and repeats are left out.
        JSONArray devices = (JSONArray) listed.await(1).values.get(0);
        // Traced: B3S-P112233 matches b3s and its second report is dropped, DT1-12345 starts with
        // neither prefix, D11-LE is LE-only, and d11_9988 is dual-mode and matches D11, so two
        // names stay, in the order found.
        assertEquals("[B3S-P112233, d11_9988]", devices.stream().map(d -> ((JSONObject) d).getString("name")).collect(Collectors.toList()).toString());
        assertEquals("00:11:22:33:44:04", devices.getJSONObject(1).getString("address"));
    }

    /**
     * Sends one ACTION_FOUND broadcast for the device at mac with the given name and type, then
     * idles the main looper so receivers run before the next report; two calls with one address
     * make a repeat.
     */
    private static void found(Application app, String mac, String name, int type) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadowOf(device).setName(name);
        shadowOf(device).setType(type);
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anotherDeviceDroppingLeavesTheSnbcPrinterConnected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DCUniMP mp = openMiniProgram();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter.getRemoteDevice(MAC)).setName("T2-0123");
        mp.callModule("JCSDK-JCApiModule", "initSDK");
        Answers opened = new Answers(), errors = new Answers();
        // The error listener is registered before the open, so a disconnect after it has somewhere
        // to be reported.
        mp.callModule("JCSDK-JCApiModule", "didReadPrintErrorInfo", errors);
        mp.callModule("JCSDK-JCApiModule", "openPrinterByDevice", "{\"address\":\"" + MAC + "\"}", opened);
        assertEquals(0, opened.code(0));

        // A headset going away is not the printer's disconnect; the printer's own is still reported.
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, adapter.getRemoteDevice("00:11:22:33:44:66")));
        // Idling delivers the broadcast before errors is checked; without it the empty check would
        // pass whatever the receiver does.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(errors.values.isEmpty());
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, adapter.getRemoteDevice(MAC)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(23, errors.code(0));
    }

    /** Plugs a B3S stand-in in at the far end of the socket the SDK opens, and opens it. */
    private static JcLabelPrinter connect(DCUniMP mp) throws Exception {
        JcLabelPrinter printer = new JcLabelPrinter(256, 1);
        // The field is static, hence get(null).
        Field field = BluetoothDeviceAttributes.class.getDeclaredField("mBluetoothSocket");
        field.setAccessible(true);
        // A socket left from an earlier connect is remembered so the thread waits for a new one
        // instead of plugging into an old socket.
        Object before = field.get(null);
        // Polls for up to 500 × 10 ms, five seconds, and has to run while openPrinterByDevice is
        // underway, since the socket appears during that call; any reflection error or interrupt
        // ends it without plugging in.
        Thread plugIn = new Thread(() -> {
            for (int i = 0; i < 500; i++) {
                try {
                    BluetoothSocket socket = (BluetoothSocket) field.get(null);
                    if (socket != null && socket != before) {
                        // The printer reads what the SDK writes to the socket and feeds what the
                        // SDK reads from it.
                        printer.start(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
                        return;
                    }
                    Thread.sleep(10);
                } catch (Exception e) {
                    return;
                }
            }
        });
        plugIn.start();
        Answers opened = new Answers();
        // The answer is read right after the call with no await, so this open answers before
        // callModule returns.
        mp.callModule("JCSDK-JCApiModule", "openPrinterByDevice", "{\"address\":\"" + MAC + "\"}", opened);
        assertEquals(0, opened.code(0));
        return printer;
    }

    @Test
    public void aJobResumedAfterItsWorkerEndedPrintsThePagesCommittedBefore() throws Exception {
        DCUniMP mp = openMiniProgram();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter.getRemoteDevice(MAC)).setName("B3S-P112233");
        mp.callModule("JCSDK-JCApiModule", "initSDK");
        JcLabelPrinter printer = connect(mp);
        mp.callModule("JCSDK-JCApiModule", "initDrawingBoard", "{\"width\":50,\"height\":30,\"rotate\":0}");
        mp.callModule("JCSDK-JCApiModule", "drawLabelText", "{\"x\":2,\"y\":2,\"width\":40,\"height\":8,\"value\":\"Tea 250g\",\"fontSize\":4}");
        Object label = mp.callModule("JCSDK-JCApiModule", "generateLabelJson");
        Answers started = new Answers();
        mp.callModule("JCSDK-JCApiModule", "startJob", "{\"density\":3,\"labelType\":1,\"printMode\":1,\"totalCount\":2}", started);
        // The job has to be running before its worker is stopped, or there would be nothing to
        // pause and resume.
        assertEquals(0, started.await(1).code(0));

        // Paused, the job's worker ends (as on an error), a page of two copies is committed, and the job is resumed.
        JCAPI api = JCAPI.getInstance(null);
        api.pausePrint();
        Object jcPrinter = ReflectionHelpers.getField(api, "jcPrinter");
        // The loop then waits, up to five seconds, until printExecutor reads null, so the page
        // below is committed while no worker exists.
        ReflectionHelpers.<ExecutorService>getField(jcPrinter, "printExecutor").shutdownNow();
        for (int i = 0; i < 500 && ReflectionHelpers.getField(jcPrinter, "printExecutor") != null; i++) {
            Thread.sleep(10);
        }
        mp.callModule("JCSDK-JCApiModule", "printData", label, "{\"printQuantity\":2}", new Answers());
        // pageTaskQueue turning non-empty marks the page as committed; resuming before that would
        // leave nothing queued to print.
        Object queue = ReflectionHelpers.getField(jcPrinter, "printQueue");
        for (int i = 0; i < 500 && ReflectionHelpers.<Collection<?>>getField(queue, "pageTaskQueue").isEmpty(); i++) {
            Thread.sleep(10);
        }
        // Resuming has to get the committed page printed; the wait gives it ten seconds to reach
        // two labels.
        api.resumePrint();
        for (int i = 0; i < 1000 && printer.labelsPrinted < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The count is taken before cancelJob and close, so the clean-up cannot change it.
        int printed = printer.labelsPrinted;
        Answers cancelled = new Answers();
        mp.callModule("JCSDK-JCApiModule", "cancelJob", cancelled);
        cancelled.await(1);
        mp.callModule("JCSDK-JCApiModule", "close");
        assertEquals(2, printed);
    }

    @Test
    public void findsConnectsDrawsAndPrintsTwoCopies() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        DCUniMP mp = openMiniProgram();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(MAC);
        shadowOf(device).setName("B3S-P112233");
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_CLASSIC);

        mp.callModule("JCSDK-JCApiModule", "initSDK");
        Answers found = new Answers();
        // The found listener is registered before the scan starts, so the broadcast below reaches
        // it with the device's name.
        mp.callModule("JCSDK-JCApiModule", "onBluetoothDeviceFound", found);
        mp.callModule("JCSDK-JCApiModule", "startBluetoothDevicesDiscovery");
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("B3S-P112233", ((JSONObject) found.values.get(0)).getString("name"));

        JcLabelPrinter printer = connect(mp);

        // A 50 by 30 board with rotation 0; generateLabelJson returns the label object that
        // printData takes below.
        mp.callModule("JCSDK-JCApiModule", "initDrawingBoard", "{\"width\":50,\"height\":30,\"rotate\":0}");
        mp.callModule("JCSDK-JCApiModule", "drawLabelText", "{\"x\":2,\"y\":2,\"width\":40,\"height\":8,\"value\":\"Tea 250g\",\"fontSize\":4}");
        mp.callModule("JCSDK-JCApiModule", "drawLabelBarCode", "{\"x\":2,\"y\":12,\"width\":40,\"height\":12,\"value\":\"6901234567892\",\"codeType\":20}");
        Object label = mp.callModule("JCSDK-JCApiModule", "generateLabelJson");

        Answers counts = new Answers(), started = new Answers(), committed = new Answers();
        // Counts are listened for before startJob so every report of the job is caught; the second
        // one carries 2, the full count.
        mp.callModule("JCSDK-JCApiModule", "didReadPrintCountInfo", counts);
        mp.callModule("JCSDK-JCApiModule", "startJob", "{\"density\":3,\"labelType\":1,\"printMode\":1,\"totalCount\":2}", started);
        assertEquals(0, started.await(1).code(0));
        mp.callModule("JCSDK-JCApiModule", "printData", label, "{\"printQuantity\":2}", committed);
        counts.await(2);
        assertEquals(2, ((JSONObject) counts.values.get(1)).getIntValue("count"));
        assertEquals(2, printer.labelsPrinted);
        // No frame was counted bad, and command bytes 0x85 and 0xF3 are among those the printer
        // received.
        assertEquals(0, printer.badFrames);
        assertTrue(printer.commands.contains(0x85));
        assertTrue(printer.commands.contains(0xF3));

        Answers cancelled = new Answers(), restarted = new Answers();
        // A second job of 50 copies on the same connection; counts.await(3) waits for one more
        // count report, so the cancel hits a job already printing.
        mp.callModule("JCSDK-JCApiModule", "startJob", "{\"density\":3,\"labelType\":1,\"printMode\":1,\"totalCount\":50}", restarted);
        restarted.await(1);
        mp.callModule("JCSDK-JCApiModule", "printData", label, "{\"printQuantity\":50}", new Answers());
        counts.await(3);
        mp.callModule("JCSDK-JCApiModule", "cancelJob", cancelled);
        assertEquals(0, cancelled.await(1).code(0));
        int printed = printer.labelsPrinted;
        // 300 ms with no new label shows printing stopped at the cancel, and fewer than 2 + 50
        // labels in all shows it stopped before the 50 copies were done.
        Thread.sleep(300);
        assertEquals(printed, printer.labelsPrinted);
        assertTrue(printed < 2 + 50);
    }
}
