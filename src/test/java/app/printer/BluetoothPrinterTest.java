package app.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.alibaba.fastjson.JSONObject;
import com.altador.zhuike.uniapp.UniMpHostTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import bluetooth.printer.command.ByteBuilder;
import io.dcloud.feature.unimp.DCUniMP;
import start.AppRunner;
import stubprinter.DothanLabelPrinter;

/**
 * The mini-program opens a Dothan printer by its address: the JC SDK hands it to the Dothan engine, which connects
 * over SPP and reads its details; the stack's discovery lists it; a print job is cancelled as it starts, and after
 * close and reconnect the next job is answered too.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BluetoothPrinterTest {
    private static final String MAC = "00:11:22:33:44:55";

    @Test
    public void miniProgramOpensADothanPrinterAndHearsItsJobCancelledAtTheStart() throws Exception {
        DCUniMP mp = miniProgramBesideAPairedPrinter();
        Printer printer = Printer.PrinterDiscovery.getDefaultPrinter();
        DothanLabelPrinter device1 = new DothanLabelPrinter("B11-90700345");
        assertEquals(0, open(mp, printer, device1).getIntValue("code"));
        assertEquals(203, printer.getNfcInfo().deviceDPI);
        // The stack's own discovery lists the paired printer: its settings hold no filter rules and no fixed device list.
        assertEquals(MAC, Printer.PrinterDiscovery.findPrinters("B11-90700345").get(0).macAddress);

        assertEquals(5, print(mp));
        assertEquals(0, device1.pages);
        // The cancelled job leaves the engine free: closed (the mini-program hears the disconnect, 23) and opened again, the
        // printer answers the next job.
        UniMpHostTest.Answers closed = new UniMpHostTest.Answers();
        mp.callModule("JCSDK-JCApiModule", "didReadPrintErrorInfo", closed);
        mp.callModule("JCSDK-JCApiModule", "close");
        for (int i = 0; i < 800 && closed.values.isEmpty(); i++, tick()) ShadowLooper.idleMainLooper();
        assertEquals(23, ((JSONObject) closed.values.get(0)).getIntValue("code"));
        ShadowBluetoothDevice.reset(); // Robolectric keeps one socket for every connection: a new one, as a device gives
        assertEquals(0, open(mp, printer, new DothanLabelPrinter("B11-90700345")).getIntValue("code"));
        assertEquals(5, print(mp));
    }

    @Test
    public void rawDataLongerThanThePrintersFreeBufferWaitsUntilThePrinterHasRoom() throws Exception {
        DCUniMP mp = miniProgramBesideAPairedPrinter();
        BluetoothPrinter printer = (BluetoothPrinter) Printer.PrinterDiscovery.getDefaultPrinter();
        BufferedPrinter device = new BufferedPrinter();
        assertEquals(0, open(mp, printer, device).getIntValue("code"));

        // The printer has 50 000 bytes free (its answer to 119): two 20 000-byte chunks fit, the third waits for
        // the printer to report room again.
        ByteBuilder.ChunkChain chain = new ByteBuilder.ChunkChain();
        for (int i = 0; i < 3; i++) chain.appendParts(new byte[20000], null, null);
        List<Printer.ProgressStage> stages = new CopyOnWriteArrayList<>();
        assertTrue(printer.sendData(chain, (stage, data) -> stages.add(stage)));
        for (int i = 0; i < 800 && !stages.contains(Printer.ProgressStage.Success); i++, tick()) ShadowLooper.idleMainLooper();
        assertEquals(Printer.ProgressStage.Success, stages.get(stages.size() - 1));
        assertTrue("bytes sent unasked: " + device.mostUnasked, device.mostUnasked <= 50000);
    }

    /** A Dothan printer that notes the most bytes it was sent without being asked for its free buffer (119) first. */
    static class BufferedPrinter extends DothanLabelPrinter {
        volatile int mostUnasked;

        BufferedPrinter() {
            super("B11-90700345");
        }

        @Override
        public void serve(InputStream fromHost, OutputStream toHost) {
            super.serve(new FilterInputStream(fromHost) {
                private int last = -1;
                private int unasked;

                @Override
                public int read() throws IOException {
                    int b = super.read();
                    unasked = last == 0x1F && b == 119 ? 0 : unasked + 1;
                    mostUnasked = Math.max(mostUnasked, unasked);
                    last = b;
                    return b;
                }
            }, toHost);
        }
    }

    /** The printer B11-90700345 paired with the phone, and the mini-program with the JC SDK started. */
    private static DCUniMP miniProgramBesideAPairedPrinter() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(MAC);
        shadowOf(device).setName("B11-90700345");
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(java.util.Collections.singleton(device));
        DCUniMP mp = UniMpHostTest.openMain("");
        mp.callModule("JCSDK-JCApiModule", "initSDK");
        return mp;
    }

    /** openPrinterByDevice waits for the connection: the printer is plugged in and the clock moved meanwhile. */
    private static JSONObject open(DCUniMP mp, Printer printer, DothanLabelPrinter device) throws Exception {
        Field field = BluetoothPrinter.class.getDeclaredField("socket");
        field.setAccessible(true);
        Object before = field.get(printer);
        Thread plugIn = new Thread(() -> {
            try {
                for (int i = 0; i < 400 && (field.get(printer) == null || field.get(printer) == before); i++) tick();
                BluetoothSocket socket = (BluetoothSocket) field.get(printer);
                device.start(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
                for (int i = 0; i < 600 && !printer.isConnected(); i++) tick();
            } catch (Exception ignored) {
            }
        });
        plugIn.start();
        UniMpHostTest.Answers opened = new UniMpHostTest.Answers();
        mp.callModule("JCSDK-JCApiModule", "openPrinterByDevice", "{\"address\":\"" + MAC + "\"}", opened);
        plugIn.join();
        return (JSONObject) opened.values.get(0);
    }

    /** Prints a label whose lines start 2 mm in (leading blank bytes) and run to its right edge; gives the code the mini-program hears. */
    private static int print(DCUniMP mp) throws Exception {
        mp.callModule("JCSDK-JCApiModule", "initDrawingBoard", "{\"width\":40,\"height\":20,\"rotate\":0}");
        mp.callModule("JCSDK-JCApiModule", "drawLabelText", "{\"x\":2,\"y\":2,\"width\":30,\"height\":8,\"value\":\"Tea\",\"fontSize\":4}");
        mp.callModule("JCSDK-JCApiModule", "drawLabelLine", "{\"x\":2,\"y\":12,\"width\":37,\"height\":1}");
        Object label = mp.callModule("JCSDK-JCApiModule", "generateLabelJson");
        UniMpHostTest.Answers errors = new UniMpHostTest.Answers();
        mp.callModule("JCSDK-JCApiModule", "didReadPrintErrorInfo", errors);
        UniMpHostTest.Answers started = new UniMpHostTest.Answers();
        mp.callModule("JCSDK-JCApiModule", "startJob", "{\"density\":3,\"labelType\":1,\"printMode\":1,\"totalCount\":2}", started);
        for (int i = 0; i < 800 && started.values.isEmpty(); i++, tick()) ShadowLooper.idleMainLooper();
        mp.callModule("JCSDK-JCApiModule", "printData", label, "{\"printQuantity\":2}", new UniMpHostTest.Answers());
        // The print-start check cancels a job for a name starting with a prefix the code holds blanked (""): every
        // name does. The mini-program hears 5 (the SDK's cancel code 1280 >> 8) and nothing is printed.
        for (int i = 0; i < 800 && answer(errors) == 23; i++, tick()) ShadowLooper.idleMainLooper();
        return answer(errors);
    }

    /** The first code heard other than a late disconnect (23) of a connection closed before, which is not the job's answer. */
    private static int answer(UniMpHostTest.Answers errors) {
        for (int i = 0; i < errors.values.size(); i++) {
            int code = ((JSONObject) errors.values.get(i)).getIntValue("code");
            if (code != 23) return code;
        }
        return 23;
    }

    private static void tick() throws InterruptedException {
        ShadowSystemClock.advanceBy(Duration.ofMillis(10));
        Thread.sleep(5);
    }
}
