/*
 * Checks the BPLC command text the label printer's edit, format and query objects write to the
 * link. edit() builds a printer whose connection writes into one shared byte stream, so successive
 * calls in a test append to it and are compared as one GB18030 string. Two tests give the link no
 * streams and expect each sending call to fail. The speed query is given a canned reply to read
 * back.
 */
package com.ralvedex.sdk.barcode.BarInstructionImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.ralvedex.sdk.barcode.IBarInstruction.ILabelEdit;
import com.ralvedex.sdk.barcode.enumeration.Area;
import com.ralvedex.sdk.barcode.enumeration.BarCodeType;
import com.ralvedex.sdk.barcode.enumeration.HRIPosition;
import com.ralvedex.sdk.barcode.enumeration.Rotation;
import com.ralvedex.sdk.connect.IConnect;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import start.AppRunner;

/** The SNBC label printer's BPLC commands (barcodes, pictures, text, queries), as sent down the link. */
@RunWith(AppRunner.class)
public class BplcBarcodeTest {
    /**
     * Shared by every edit() in a test, so the commands from two calls come out concatenated in
     * call order.
     */
    private final ByteArrayOutputStream sent = new ByteArrayOutputStream();

    private ILabelEdit edit() {
        BarPrinter.BarPrinterBuilder builder = new BarPrinter.BarPrinterBuilder();
        // The anonymous subclass's initializer points the connection's outputStream at the shared
        // buffer.
        builder.buildDeviceConnenct(new IConnect.DeviceConnect() {
            {
                outputStream = sent;
            }
        });
        return builder.getBarPrinter().labelEdit();
    }

    @Test
    public void aCode39BarcodeIsSentAsCode39() throws Exception {
        edit().printBarcode1D(10, 20, BarCodeType.Code39, Rotation.Rotation0, "ZK42".getBytes(), 60, HRIPosition.None, 2, 5);
        edit().setBarcode1DArea(0, 0, 400, 100, Area.Left, BarCodeType.Code39, Rotation.Rotation0, "ZK42", 60, HRIPosition.None, 2, 5);
        // Both forms send BT OFF first. The direct call places the code at the given 10 20, while
        // the area form puts it at 5 5 from the area's 0 0 corner.
        assertEquals("BT OFF\r\nBARCODE 39 2 2 60 10 20 ZK42\r\nBT OFF\r\nBARCODE 39 2 2 60 5 5 ZK42\r\n", sent.toString("GB18030"));
    }

    @Test
    public void aRightAlignedBarcodeEndsFiveDotsInsideItsAreasRightEdge() throws Exception {
        // The area runs from x 100 to 500; "ZK" is estimated at 171 dots by one method and 204 by the other.
        edit().printBarcode1DAreaAlign(100, 0, 500, 100, Area.Right, BarCodeType.Code128, Rotation.Rotation0, "ZK", 60, HRIPosition.None, 2, 5, false);
        edit().setBarcode1DArea(100, 0, 500, 100, Area.Right, BarCodeType.Code128, Rotation.Rotation0, "ZK", 60, HRIPosition.None, 2, 5);
        // Right-aligned means x = 500 - 5 - width: 500 - 5 - 171 = 324 for the first method, 500 -
        // 5 - 204 = 291 for the second. y is 0 + 5 in both.
        assertEquals("BT OFF\r\nBARCODE 128 2 2 60 324 5 ZK\r\nBT OFF\r\nBARCODE 128 2 2 60 291 5 ZK\r\n", sent.toString("GB18030"));
    }

    @Test
    public void aPictureIsSentWithItsRowsInReverseOrder() throws Exception {
        // Three rows two dots wide: dark-light, light-dark, dark-dark; each row goes as four bytes.
        Bitmap bitmap = Bitmap.createBitmap(2, 3, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        bitmap.setPixel(0, 0, Color.BLACK);
        bitmap.setPixel(1, 1, Color.BLACK);
        bitmap.setPixel(0, 2, Color.BLACK);
        bitmap.setPixel(1, 2, Color.BLACK);
        edit().printImage(0, 0, bitmap);
        // EG 4 3 0 0 gives four bytes a row and three rows at 0 0, followed by twelve bytes of row
        // data.
        assertEquals("EG 4 3 0 0 C00000004000000080000000\r\n", sent.toString("GB18030"));
    }

    @Test
    public void aLinkThatFailsWhileTextOrAFormatIsSentFailsTheCall() throws Exception {
        // No streams are set on this connection, so every call below that sends must end in
        // IOException instead of returning normally.
        CommondMethedBPLC commands = CommondMethedBPLC.builder(new IConnect.DeviceConnect() {
        });
        // The edit, format and query classes are inner classes, so each is made on the commands
        // object that holds the connection.
        ILabelEdit edit = commands.new LabelEditBPLC();
        assertThrows(IOException.class, () -> edit.setMultiArea(0, 0, 400, 100, Area.Left, "ZK", 200, 100, 0, false, false, 0));
        assertThrows(IOException.class, () -> edit.printTextAreaAlign(0, 0, 400, 100, Area.Left, "ZK", 200, 100, 0, false, false, 0, false));
        assertThrows(IOException.class, () -> edit.setTextArea(0, 0, 400, 100, Area.Left, 0, "ZK", 0, 0));
        assertThrows(IOException.class, () -> edit.printTextLineWrap(0, 0, "ZK", 200, 100, 0, false, false, 0));
        File format = File.createTempFile("format", ".bplc");
        // A one-line format file, so downloadFormat has something to read and send over the
        // failing link.
        Files.write(format.toPath(), "! DF ZK\r\n".getBytes());
        assertThrows(IOException.class, () -> commands.new LabelFormatBPLC().downloadFormat(format.getPath()));
    }

    @Test
    public void thePrintSpeedIsAskedForAsEveryOtherSettingIs() throws Exception {
        // The printer answers 0x7F, 127 mm a second: 5 inches a second.
        CommondMethedBPLC commands = CommondMethedBPLC.builder(new IConnect.DeviceConnect() {
            {
                outputStream = sent;
                // The canned reply the query reads; it echoes the 0F setting ahead of the value.
                inputStream = new ByteArrayInputStream("0F,007F\r\n".getBytes());
            }
        });
        assertEquals(5, commands.new LabelQueryBPLC().getPrintSpeed());
        // The query names the same 0F setting the reply echoes.
        assertEquals("~~WN00@eep,r,0F,0,15~\r\n", sent.toString("GB18030"));
    }
}
