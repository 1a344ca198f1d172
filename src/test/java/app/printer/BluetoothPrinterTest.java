package app.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import start.AppRunner;
import stubprinter.DothanLabelPrinter;

/** The Dothan engine connects to a paired printer over SPP and reads its details; a print job is cancelled as it starts. */
@RunWith(AppRunner.class)
public class BluetoothPrinterTest {
    private static final String MAC = "00:11:22:33:44:55";
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Test
    public void connectsThenCancelsThePrintJobAtItsStart() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(MAC);
        shadowOf(device).setName("DT1-12345");
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        Printer printer = Printer.PrinterDiscovery.getDefaultPrinter();
        assertTrue(printer.initialize(RuntimeEnvironment.getApplication(), new Printer.PrinterListener() {
            public void onPrintProgress(Printer.PrinterAddress a, Object o, Printer.CopyStage stage, Object copy) { events.add(stage + " " + copy); }
            public void onStateChange(Printer.PrinterAddress a, Printer.ConnectionState state) { events.add("" + state); }
            public void onPrinterDiscovery(Printer.PrinterAddress a, Printer.PrinterNfcInfo info) { }
            public void onProgressInfo(Printer.AdapterEvent event, Object o) { }
        }));
        assertTrue(printer.connectToPrinter(new Printer.PrinterAddress("DT1-12345", MAC, Printer.ConnectionType.SPP)));
        Field field = BluetoothPrinter.class.getDeclaredField("socket");
        field.setAccessible(true);
        BluetoothSocket socket = null;
        for (int i = 0; i < 400 && socket == null; i++, tick()) socket = (BluetoothSocket) field.get(printer);
        DothanLabelPrinter device1 = new DothanLabelPrinter("DT1");
        device1.start(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        for (int i = 0; i < 600 && !printer.isConnected(); i++) tick();
        assertTrue(events.contains("Connected"));
        assertEquals(203, printer.getNfcInfo().deviceDPI);

        Bitmap label = Bitmap.createBitmap(96, 40, Bitmap.Config.ARGB_8888);
        label.eraseColor(Color.WHITE);
        Paint black = new Paint();
        black.setColor(Color.BLACK);
        new Canvas(label).drawRect(10, 10, 50, 30, black);
        Bundle copies = new Bundle();
        copies.putInt("PRINT_COPIES", 2);
        assertTrue(printer.printPage(() -> Collections.singletonList(label), copies));
        // The print-start check cancels a job for a name starting with a prefix the code holds blanked (""): every name does.
        for (int i = 0; i < 800 && !events.contains("Failed Cancelled"); i++) tick();
        assertTrue(events.toString(), events.contains("Failed Cancelled"));
        assertEquals(0, device1.pages);
    }

    private static void tick() throws InterruptedException {
        ShadowSystemClock.advanceBy(Duration.ofMillis(10));
        Thread.sleep(5);
    }
}
