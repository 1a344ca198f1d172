// Stand-in for the SNBC label-printer SDK's connection types (vendor code, not served): a byte link to the printer.
package com.ralvedex.sdk.connect;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

public final class IConnect {

    private IConnect() {
    }

    /**
     * A link with an input and an output stream, set by the connection that opens it. Reads wait at most the timeout.
     */
    public abstract static class DeviceConnect {
        protected InputStream inputStream;
        protected OutputStream outputStream;
        protected int timeout = 2000;
        protected String charsetName = "GB18030";

        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }

        public void write(byte[] data) throws IOException, InterruptedException {
            if (outputStream == null) {
                throw new IOException("Not connected");
            }
            outputStream.write(data);
            outputStream.flush();
        }

        public void write(String data) throws IOException, InterruptedException {
            write(data.getBytes(Charset.forName(charsetName)));
        }

        /**
         * Waits up to the timeout for data, then reads what is there; 0 when nothing came.
         */
        public int read(byte[] buffer) throws IOException, InterruptedException {
            if (inputStream == null) {
                throw new IOException("Not connected");
            }
            long end = System.currentTimeMillis() + timeout;
            while (inputStream.available() <= 0) {
                if (System.currentTimeMillis() >= end) {
                    return 0;
                }
                Thread.sleep(10);
            }
            return inputStream.read(buffer, 0, Math.min(buffer.length, inputStream.available()));
        }

        /**
         * Reads into the buffer until the bytes read end with the terminator, the buffer is full or the timeout
         * passes; returns the number of bytes read, terminator included (0 when nothing came).
         */
        public int readDataToString(byte[] buffer, String terminator) throws IOException, InterruptedException {
            if (inputStream == null) {
                throw new IOException("Not connected");
            }
            String received = "";
            int length = 0;
            long end = System.currentTimeMillis() + timeout;
            while (length < buffer.length && !received.endsWith(terminator)) {
                if (inputStream.available() <= 0) {
                    if (System.currentTimeMillis() >= end) {
                        break;
                    }
                    Thread.sleep(10);
                    continue;
                }
                int read = inputStream.read(buffer, length, Math.min(buffer.length - length, inputStream.available()));
                if (read < 0) {
                    break;
                }
                length += read;
                received = new String(buffer, 0, length, Charset.forName(charsetName));
            }
            return length;
        }
    }
}
