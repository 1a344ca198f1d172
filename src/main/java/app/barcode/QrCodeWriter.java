/*
 * Encodes text as a QR code and copies its modules into a BitMatrix with a blank margin around it.
 * The constructor reads the error correction level and the segment-encoding flag once from the
 * string-keyed hints. createHints then passes them to QrCodeEncoder along with the base margin and
 * character-set hints. Empty input is replaced by a single space, so the encoder always gets text,
 * and any exception while encoding yields a zero-size result with a null matrix.
 */
package app.barcode;

import android.text.TextUtils;

import java.util.Map;

import barcode.BarcodeFormat;
import barcode.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import qrcode.ByteMatrix;
import qrcode.QrCode;
import qrcode.QrCodeEncoder;

import app.support.BoolValue;
import app.support.ByteUtils;
import app.support.IntValue;
import app.support.TextUtil;

public final class QrCodeWriter extends BarcodeWriter{
    private ErrorCorrectionLevel errorCorrection;
    private boolean encodingSegmentEnabled;

    public QrCodeWriter(Map<String, Object> hints) {
        this(null, hints);
    }
    /**
     * The public constructor always passes a null level, so the ERROR_CORRECTION hint decides,
     * with L as the default.
     */
    private QrCodeWriter(ErrorCorrectionLevel errorCorrection, Map<String, Object> hints) {
        super(hints);

        if(hints != null) {
            Object value = hints.get("ERROR_CORRECTION");
            if(value instanceof ErrorCorrectionLevel) {
                errorCorrection = (ErrorCorrectionLevel)value;
            } else if(value instanceof Integer) {
                // An Integer is read as an ordinal of ErrorCorrectionLevel (L, M, Q, H), so 1
                // gives M and a value outside 0 to 3 throws.
                errorCorrection = ErrorCorrectionLevel.values()[(Integer)value];
            }
        }
        if(errorCorrection == null) {
            errorCorrection = ErrorCorrectionLevel.L;
        }
        this.errorCorrection = errorCorrection;

        BoolValue boolValue = null;             // 如果要断点，则设置为TRUE
        if(hints != null) {
            // Accepts booleans, integers (non-zero means on) and non-empty text parsed with false
            // as the fallback. Any other type, or no hint at all, leaves segment encoding off.
            Object value = hints.get("ENCODING_SEGMENT");
            if(value != null) {
                if(value instanceof BoolValue) {
                    boolValue = new BoolValue(((BoolValue)value).flag);
                } else if(value instanceof Boolean) {
                    boolValue = new BoolValue(((Boolean)value).booleanValue());
                } else if(value instanceof IntValue) {
                    boolValue = new BoolValue(((IntValue)value).value != 0);            // 0为不断点
                } else if(value instanceof Integer) {
                    boolValue = new BoolValue(((Integer)value).intValue() != 0);        // 0为不断点
                } else if(value instanceof TextUtil && !TextUtils.isEmpty(((TextUtil)value).text)) {
                    boolValue = new BoolValue(BoolValue.parseBoolean(((TextUtil)value).text, false));
                } else if(value instanceof String) {
                    String noticeFeatures = ((String)value).trim();
                    if(!TextUtils.isEmpty(noticeFeatures)) {
                        boolValue = new BoolValue(BoolValue.parseBoolean(noticeFeatures, false));
                    }
                }
            }
        }
        encodingSegmentEnabled = boolValue == null ? false : boolValue.flag;
    }

    @Override protected String sanitizeContents(String contents) {
        if(TextUtils.isEmpty(contents)) {
            // A single space keeps empty text away from the QR encoder, and createHints then
            // treats it as plain ISO-8859-1 content.
            return " ";
        }
        return contents;
    }
    @Override public RenderResult encode(String contents, int width, int height) {
        ByteUtils result = new ByteUtils(BarcodeFormat.QR_CODE, sanitizeContents(contents));

        contents = result.name;

        try {
            QrCode code = QrCodeEncoder.encode(contents, errorCorrection, createHints(contents));
            if(code == null) {
                return new RenderResult(result, 0, 0, 0, 0, null);
            }

            // MARGIN must be an Integer here; any other type throws ClassCastException, which the
            // catch below turns into an empty result.
            Integer margin = (Integer)hints.get("MARGIN");
            if(margin == null) {
                margin = 0;
            }

            ByteMatrix baseView = code.getMatrix();

            int baseWidth = baseView.getWidth();
            int baseHeight = baseView.getHeight();
            // The margin is added on both sides. For example, a 21x21 symbol with margin 4 becomes
            // 29x29, with its modules copied starting at (4,4).
            int returnWidth = baseWidth + (margin << 1);
            int returnHeight = baseHeight + (margin << 1);
            // 0 divided by the positive height is 0, so bitWidth is 1 and each module fills
            // exactly one cell.
            int bitWidth = Math.max(1, 0 / returnHeight);

            BitMatrix bitMatrix = new BitMatrix(returnWidth * bitWidth, returnHeight * bitWidth);

            int outputX = margin * bitWidth;
            int outputY = margin * bitWidth;

            for(int y = 0; y < baseHeight; ++y) {
                for(int x = 0; x < baseWidth; ++x) {
                    // Only a value of 1 marks a dark module; every other cell stays clear.
                    if(baseView.getValue(x, y) == 1) {
                        bitMatrix.setRegion(outputX, outputY, bitWidth, bitWidth);
                    }
                    outputX += bitWidth;
                }
                outputX = margin * bitWidth;
                outputY += bitWidth;
            }
            return new RenderResult(result, 0, 0, returnWidth, returnHeight, bitMatrix);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return new RenderResult(result, 0, 0, 0, 0, null);
    }

    @Override protected Map<EncodeHintType,Object> createHints(String contents) {
        Map<EncodeHintType,Object> ret = super.createHints(contents);
        ret.remove("MARGIN");

        Object hint = hints.get("QRCODE_VERSION");
        if(hint != null) {
            ret.put(EncodeHintType.QRCODE_VERSION, hint);
        }

        ret.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
        ret.put(EncodeHintType.ENCODING_SEGMENT, encodingSegmentEnabled);
        return ret;
    }
}
