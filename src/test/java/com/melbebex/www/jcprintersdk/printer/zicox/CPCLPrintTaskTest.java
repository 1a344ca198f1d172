/*
 * Checks that a CPCL page the Bluetooth link fails to take is reported as an error and not counted
 * as printed. The printer's static output stream is replaced by one that throws on every write. A
 * proxy callback records each call, and the same page is committed twice before the main looper is
 * idled.
 */
package com.melbebex.www.jcprintersdk.printer.zicox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.factory.printerfactory.CPCLBluetoothPrinter;
import com.melbebex.www.jcprintersdk.printer.PageData;
import com.melbebex.www.jcprintersdk.printer.PagePrintTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import start.AppRunner;

/** A CPCL printer's page sent over its Bluetooth link. */
@RunWith(AppRunner.class)
public class CPCLPrintTaskTest {

    @Test
    public void aPageTheLinkDidNotTakeIsAnErrorNotAPrintedCopy() {
        // Every byte written fails, so no part of a page reaches the link.
        CPCLBluetoothPrinter.myOutStream = new OutputStream() {
            public void write(int b) throws IOException {
                throw new IOException("Broken pipe");
            }
        };
        List<String> calls = new CopyOnWriteArrayList<>();
        // Each callback method records its name; onError also records its first argument, so the
        // list shows which error code came back.
        PrintCallback callback = (PrintCallback) Proxy.newProxyInstance(PrintCallback.class.getClassLoader(), new Class<?>[]{PrintCallback.class},
                (proxy, method, args) -> calls.add(method.getName() + (method.getName().equals("onError") ? args[0] : "")));
        CPCLPrintTask task = new CPCLPrintTask(new CPCLBluetoothPrinter(RuntimeEnvironment.getApplication()), RuntimeEnvironment.getApplication());
        task.startJob(callback, null, null);
        PageData page = new PageData();
        // A page 8 wide and 1 high, with 8 bytes of image data, is the smallest page the test
        // gives the task.
        page.pageWidth = 8;
        page.pageHeight = 1;
        page.imgData = new byte[8];
        PagePrintTask copies = new PagePrintTask(1, page, 1);

        task.commitData(copies, "", "");
        task.commitData(copies, "", "");
        // Runs what was posted to the main looper, so any callback delivered there is recorded
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(copies.isFinish());
        // Two commits, yet exactly one recorded call: a single onError with that code, and no call
        // reporting a copy as done.
        assertEquals("[onError5632]", calls.toString());
    }
}
