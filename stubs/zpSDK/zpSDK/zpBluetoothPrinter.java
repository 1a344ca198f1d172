package zpSDK.zpSDK;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for the Zicox zpSDK Bluetooth printer (the vendor library is not served): opens the printer's SPP
 * socket and prints each bitmap as a CPCL label (header at 200 dpi, CONTRAST from the darkness, an EG image of
 * the bitmap's dark dots, FORM for gap/black-mark labels, PRINT). getPrintersState is 3 while the link is open,
 * 0 otherwise.
 */
public class zpBluetoothPrinter implements PrinterInterface {
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    protected BluetoothSocket socket;
    protected OutputStream outputStream;
    private int blackness = 3;

    public zpBluetoothPrinter(Context context) {
    }

    /** Opens the SPP link to the printer with this MAC address; false when it fails. */
    public boolean openPrinterSync(String macAddress) {
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            socket = adapter.getRemoteDevice(macAddress).createInsecureRfcommSocketToServiceRecord(SPP_UUID);
            adapter.cancelDiscovery();
            socket.connect();
            outputStream = socket.getOutputStream();
            return true;
        } catch (IOException | RuntimeException e) {
            close();
            return false;
        }
    }

    public int getPrintersState() {
        return socket != null && socket.isConnected() && outputStream != null ? 3 : 0;
    }

    public void close() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            // already closed
        }
        socket = null;
        outputStream = null;
    }

    @Override
    public void settingblackness(int blackness) {
        this.blackness = Math.max(1, Math.min(5, blackness));
    }

    @Override
    public void drawBitmap(Bitmap bitmap, int x, int y, int width, int height, int rotate, int labelType) {
        if (outputStream == null) {
            return;
        }
        int rowBytes = (width + 7) / 8;
        StringBuilder image = new StringBuilder(rowBytes * height * 2);
        for (int row = 0; row < height; row++) {
            for (int column = 0; column < rowBytes; column++) {
                int value = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int px = column * 8 + bit;
                    if (px < width && px < bitmap.getWidth() && row < bitmap.getHeight()) {
                        int color = bitmap.getPixel(px, row);
                        int grey = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
                        if (Color.alpha(color) > 127 && grey < 128) {
                            value |= 0x80 >> bit;
                        }
                    }
                }
                image.append(String.format("%02X", value));
            }
        }
        String label = String.format("! %d 200 200 %d 1\r\nPAGE-WIDTH %d\r\nCONTRAST %d\r\n%s %d %d %d %d %s\r\n%sPRINT\r\n",
                0, height, width, Math.min(3, blackness - 1), rotate == 0 ? "EG" : "VEG", rowBytes, height, x, y, image,
                labelType == 1 || labelType == 2 ? "FORM\r\n" : "");
        try {
            outputStream.write(label.getBytes(StandardCharsets.US_ASCII));
            outputStream.flush();
        } catch (IOException e) {
            close();
        }
    }
}
