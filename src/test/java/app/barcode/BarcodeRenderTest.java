/*
 * Renders codes with the app's QrCodeWriter and OneDimensionalBarcodeWriter, turns each BitMatrix
 * into a bitmap through bitmap, and decodes it with a QR reader or ZXing's one-dimensional reader.
 * The decoded text is compared with what was written and, for 1D codes, so is the format found.
 * The second test writes an EAN-13 value whose check digit is wrong and expects it back as Code
 * 128.
 */
package app.barcode;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.oned.MultiFormatOneDReader;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.HashMap;

import app.qrcode.QRCodeReader;
import barcode.BarcodeFormat;
import start.AppRunner;

/** Labels carry QR codes and 1D barcodes rendered by the app's writers; a scanner reads back what was written. */
@RunWith(AppRunner.class)
public class BarcodeRenderTest {

    @Test
    public void renderedCodesDecodeToTheirContents() throws Exception {
        // The non-ASCII character checks that the text survives encoding and decoding unchanged.
        BitMatrix qr = new QrCodeWriter(new HashMap<>()).encode("https://zk.example/t/42?n=茶", 200, 200).matrix;
        assertEquals("https://zk.example/t/42?n=茶", new QRCodeReader().decode(bitmap(qr)).getText());

        BitMatrix code128 = new OneDimensionalBarcodeWriter(BarcodeFormat.CODE_128, new HashMap<>()).encode("ZK-2026-0042", 300, 60).matrix;
        assertEquals("ZK-2026-0042", new MultiFormatOneDReader(null).decode(bitmap(code128)).getText());

        BitMatrix ean13 = new OneDimensionalBarcodeWriter(BarcodeFormat.EAN_13, new HashMap<>()).encode("6901234567892", 300, 60).matrix;
        com.google.zxing.Result ean = new MultiFormatOneDReader(null).decode(bitmap(ean13));
        assertEquals("6901234567892", ean.getText());
        // The reported format shows which symbology the writer actually drew, not just that the
        // digits came back.
        assertEquals(com.google.zxing.BarcodeFormat.EAN_13, ean.getBarcodeFormat());
    }

    @Test
    public void anEan13ThatFailsItsCheckDigitFallsBackToCode128() throws Exception {
        // For 690123456789 the check digit is 2: the digits at odd places sum to 26, those at even
        // places to 34, 26 + 3·34 = 128, and (10 − 8) mod 10 = 2. The final 0 therefore fails.
        BitMatrix matrix = new OneDimensionalBarcodeWriter(BarcodeFormat.EAN_13, new HashMap<>()).encode("6901234567890", 300, 60).matrix;
        com.google.zxing.Result result = new MultiFormatOneDReader(null).decode(bitmap(matrix));
        assertEquals("6901234567890", result.getText());
        assertEquals(com.google.zxing.BarcodeFormat.CODE_128, result.getBarcodeFormat());
    }

    /** The matrix as a picture with a white margin; a one-row 1D matrix is drawn 2 dots per module, 40 rows high. */
    private static BinaryBitmap bitmap(BitMatrix matrix) {
        // For example, a one-row matrix 300 wide gives scale 2 and 40 rows, so the image is 300·2
        // + 40 = 640 by 40 + 40 = 80 pixels.
        int scale = matrix.getHeight() == 1 ? 2 : 1, rows = matrix.getHeight() == 1 ? 40 : matrix.getHeight();
        int margin = 20, width = matrix.getWidth() * scale + 2 * margin, height = rows + 2 * margin;
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // my is clamped to the last matrix row, so a one-row matrix repeats down all 40
                // rows. mx truncates toward zero, e.g. x = 19 gives (−1)/2 = 0, so the margin
                // tests below must run before matrix.get.
                int mx = (x - margin) / scale, my = Math.min(y - margin, matrix.getHeight() - 1);
                boolean black = x >= margin && y >= margin && mx < matrix.getWidth() && y < margin + rows && matrix.get(mx, my);
                // Opaque ARGB black or white; RGBLuminanceSource converts these to luminance.
                pixels[y * width + x] = black ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        // HybridBinarizer thresholds the luminance back into black and white for the readers.
        return new BinaryBitmap(new HybridBinarizer(source));
    }
}
