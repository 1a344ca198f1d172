/*
 * Checks the printer protocol's byte frames and how DataSend and DataCheck read replies, serving
 * replies from byte arrays and capturing what is sent in sent. A frame is 0x55 0x55, the command,
 * the data length, the data, an XOR check byte and 0xAA 0xAA. The ignored-error setting lives in
 * DataProcess as static state, so it is cleared after every test.
 */
package com.melbebex.www.jcprintersdk.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melbebex.www.jcprintersdk.Constant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import start.AppRunner;

/** The label printer's serial protocol: frames, the answers a request counts as yes, no or a printer error. */
@RunWith(AppRunner.class)
public class DataSendTest {
    /**
     * answering reads its size, so it must be reset before each request.
     */
    private final ByteArrayOutputStream sent = new ByteArrayOutputStream();

    @After
    public void letNoErrorPass() {
        // null clears the ignore list one test sets, so tests run after it get printer error codes
        // again.
        DataProcess.setIgnoredErrors(null);
    }

    /**
     * Sends a density of 3 and returns the sender's result for the given reply: 0 for yes, -1 for
     * no, or an error code.
     */
    private int densityWithReply(byte[] reply) {
        sent.reset();
        return DataSend.printerDensitySetterInstructionSend(3, sent, answering(reply), null, false);
    }

    /** The printer's side: its reply comes once the request was sent. */
    private InputStream answering(byte[] reply) {
        ByteArrayInputStream in = new ByteArrayInputStream(reply);
        return new InputStream() {
            // available stays 0 until a request was written, so a sender waiting on available
            // cannot see the reply early; read itself is not held back.
            public int available() { return sent.size() > 0 ? in.available() : 0; }
            public int read() { return in.read(); }
            public int read(byte[] b, int off, int len) { return in.read(b, off, len); }
        };
    }

    @Test
    public void framesCarryCommandLengthDataAndTheirXorCheck() {
        assertArrayEquals(Constant.START_PRINT, DataSend.frame(0x01, (byte) 1));
        assertArrayEquals(Constant.CONNECTED_V3, DataSend.frame(0xC2, (byte) 3));
        // Traced: command 0x13, length 2, data 0x00 0xF0, and check 0x13 ^ 0x02 ^ 0x00 ^ 0xF0 =
        // 0xE1.
        assertArrayEquals(new byte[]{0x55, 0x55, 0x13, 0x02, 0x00, (byte) 0xF0, (byte) 0xE1, (byte) 0xAA, (byte) 0xAA},
                DataSend.frame(0x13, (byte) 0x00, (byte) 0xF0));
    }

    @Test
    public void aSetterIsAnsweredOnItsCommandPlus0x10() {
        // The density setter sends command 0x21 and takes 0x31 as its answer: data 1 gives 0, data
        // 0 gives -1.
        assertEquals(0, densityWithReply(DataSend.frame(0x31, (byte) 1)));
        assertArrayEquals(DataSend.frame(0x21, (byte) 3), sent.toByteArray());
        assertEquals(-1, densityWithReply(DataSend.frame(0x31, (byte) 0)));
    }

    @Test
    public void aPrinterErrorFrameGivesItsCodeUnlessTheTaskLetsItPass() {
        byte[] coverOpen = DataSend.frame(0xDB, (byte) 0x05);
        // Error byte 0x05 comes back in the high byte, 0x0500; once listed as ignored, the same
        // frame gives -1.
        assertEquals(0x0500, densityWithReply(coverOpen));
        DataProcess.setIgnoredErrors(new byte[]{0x05});
        assertEquals(-1, densityWithReply(coverOpen));
    }

    @Test
    public void repliesAreReadOnlyWhenWhole() {
        byte[] type = DataSend.frame(0x48, (byte) 0x0B, (byte) 0x00);
        // Data bytes 0x0B 0x00 read as 0x0B × 256 + 0x00 = 2816.
        assertEquals(2816, DataCheck.checkPrinterType(DataCheck.parseContainHeadData(type, Constant.GET_PRINTER_TYPE_SUCCESS_HEAD)));
        // Five bytes keep header, command, length and one data byte only, so the parse gives null
        // and the getter -1.
        byte[] cut = java.util.Arrays.copyOf(type, 5);
        assertNull(DataCheck.parseContainHeadData(cut, Constant.GET_PRINTER_TYPE_SUCCESS_HEAD));
        sent.reset();
        assertEquals(-1, DataSend.printerDensityGetterInstructionSend(sent, answering(cut),
                Constant.GET_PRINTER_TYPE_SUCCESS_HEAD, 8, null, false));
    }

    @Test
    public void aLineReportThatArrivedBeforeTheWaitCounts() {
        // The report is in the stream before the checks start reading and still counts: last data
        // byte 1 gives true and 1, last byte 0 gives 3 from the resend check.
        byte[] report = DataSend.frame(0xD3, (byte) 0x00, (byte) 0xC8, (byte) 1);
        assertTrue(DataCheck.printCheckData200(sent, new ByteArrayInputStream(report), 1, false));
        assertEquals(1, DataCheck.printCheckDataDataResend(sent, new ByteArrayInputStream(report), 240, false));
        assertEquals(3, DataCheck.printCheckDataDataResend(sent, new ByteArrayInputStream(DataSend.frame(0xD3, (byte) 0, (byte) 0xC8, (byte) 0)), 240, false));
    }
}
