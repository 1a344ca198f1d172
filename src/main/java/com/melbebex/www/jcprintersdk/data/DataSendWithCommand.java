package com.melbebex.www.jcprintersdk.data;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers (the TSC getter and setter, JCPrinter)
 * and DataGeneratorWithCommand: the TSPL text commands of the TSC printer. A query is answered by one line ending in
 * CR LF (the callers drop those two bytes); a request is tried up to three times before it counts as unanswered.
 */
public class DataSendWithCommand {
    private static final int TIMES = 3;
    private static final int TIMEOUT_MS = 1000;

    /** Sends a command that has no answer. */
    public static void repeatRequestAndTimeout(OutputStream outputStream, byte[] instruction) throws IOException {
        DataSend.writeData(outputStream, instruction);
    }

    /** Sends a query and returns its answer line with the CR LF, or null when none came. */
    public static byte[] repeatRequestAndTimeout(OutputStream outputStream, InputStream inputStream, byte[] instruction) throws IOException {
        synchronized (DataSend.sendDataLock) {
            for (int i = 0; i < TIMES; i++) {
                byte[] stale = new byte[inputStream.available()];
                DataSend.readData(inputStream, stale);
                DataSend.writeData(outputStream, instruction);
                ByteArrayOutputStream received = new ByteArrayOutputStream();
                long end = System.currentTimeMillis() + TIMEOUT_MS;
                while (System.currentTimeMillis() < end) {
                    int value = inputStream.available() > 0 ? inputStream.read() : -2;
                    if (value == -1) {
                        return null;
                    }
                    if (value == -2) {
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            return null;
                        }
                        continue;
                    }
                    received.write(value);
                    byte[] all = received.toByteArray();
                    if (all.length >= 2 && all[all.length - 2] == '\r' && all[all.length - 1] == '\n') {
                        return all;
                    }
                }
            }
            return null;
        }
    }

    /** Whether the printer answers its state query ("OK"). */
    public static boolean getPrinterState(OutputStream outputStream, InputStream inputStream) {
        try {
            byte[] reply = repeatRequestAndTimeout(outputStream, inputStream, DataGeneratorWithCommand.Companion.generateGetPrinterStateInstruction());
            return reply != null && new String(reply, StandardCharsets.UTF_8).contains("OK");
        } catch (IOException e) {
            return false;
        }
    }
}
