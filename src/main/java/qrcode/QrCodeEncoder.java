package qrcode;

import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.Encoder;

import java.util.EnumMap;
import java.util.Map;

import barcode.EncodeHintType;

/**
 * Encodes text into a QR symbol with ZXing's encoder. ZXing writes the whole text in one mode, so ENCODING_SEGMENT
 * has no effect; the symbol carries the same text either way.
 */
public final class QrCodeEncoder {

    private QrCodeEncoder() {
    }

    public static QrCode encode(String contents, ErrorCorrectionLevel level, Map<EncodeHintType, Object> hints) throws WriterException {
        Map<com.google.zxing.EncodeHintType, Object> encoderHints = new EnumMap<>(com.google.zxing.EncodeHintType.class);
        if (hints != null) {
            if (hints.get(EncodeHintType.CHARACTER_SET) != null) {
                encoderHints.put(com.google.zxing.EncodeHintType.CHARACTER_SET, hints.get(EncodeHintType.CHARACTER_SET));
            }
            if (hints.get(EncodeHintType.QRCODE_VERSION) != null) {
                encoderHints.put(com.google.zxing.EncodeHintType.QR_VERSION, hints.get(EncodeHintType.QRCODE_VERSION));
            }
        }
        com.google.zxing.qrcode.encoder.ByteMatrix modules = Encoder.encode(contents, level, encoderHints).getMatrix();
        ByteMatrix matrix = new ByteMatrix(modules.getWidth(), modules.getHeight());
        for (int y = 0; y < modules.getHeight(); y++) {
            for (int x = 0; x < modules.getWidth(); x++) {
                matrix.set(x, y, modules.get(x, y));
            }
        }
        return new QrCode(matrix);
    }
}
