/*
 * Decodes a QR code from a binarized image, either by sampling an already aligned code directly or
 * by first locating it with the ZXing detector. Both paths feed one result builder that adds
 * corner points and decoder metadata. When a handler is set, a code that was located but fails to
 * decode still sends its corner points to that handler before the call fails with
 * NotFoundException.
 */
package app.qrcode;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import java.util.List;
import java.util.Map;

import com.google.zxing.qrcode.decoder.Decoder;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;
import com.google.zxing.qrcode.detector.Detector;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;

public class QRCodeReader implements Reader {
    private static final ResultPoint[] EMPTY_RESULT_POINTS = new ResultPoint[0];
    private Handler handler;
    private final Decoder decoder = new Decoder();

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // Only the presence of PURE_BARCODE is checked, not its value, so even a false value takes
        // the direct-sampling path, which reports no corner points.
        if (hints != null && hints
            .containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = extractPureBits(image.getBlackMatrix());
            decoderResult = decoder.decode(bits, hints);
            points = EMPTY_RESULT_POINTS;
        } else {
            Detector detector =
                new Detector(
                    image.getBlackMatrix());
            DetectorResult detectorResult = detector.detect(hints);
            // Any decoding failure, including ChecksumException and FormatException, is caught
            // here, so callers on this path see only NotFoundException.
            try {
                decoderResult = decoder.decode(detectorResult.getBits(), hints);
            } catch (Exception e) {
                // Hand the detection data to the listener when decoding fails
                if (handler!=null && detectorResult!=null){
                    Message message = new Message();
                    // The detector's corner points travel as obj, so the handler learns where an
                    // unreadable code sits; sendMessage queues the message for the handler's own
                    // thread instead of running it here.
                    message.what = 1010;
                    message.obj = detectorResult.getPoints();
                    handler.sendMessage(message);
                }
                decoderResult = null;
            }
            if(decoderResult==null){
                throw NotFoundException.getNotFoundInstance();
            }
            points = detectorResult.getPoints();
        }
        // Corrects the corner points in place for a mirrored code before they go into the Result.
        if (decoderResult.getOther() instanceof QRCodeDecoderMetaData) {
            ((QRCodeDecoderMetaData) decoderResult.getOther()).applyMirroredCorrection(points);
        }
        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(),
            points, BarcodeFormat.QR_CODE);
        final List<byte[]> byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        final String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL,
                ecLevel);
        }
        if (decoderResult.hasStructuredAppend()) {
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, decoderResult.getStructuredAppendSequenceNumber());
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY, decoderResult.getStructuredAppendParity());
        }
        return result;
    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return decode(image, null);
    }

    @Override
    public void reset() {
    }

    /**
     * Assumes the image holds only the code, upright and unrotated, with black modules touching
     * its bounding box, and reads one pixel per module inside that box.
     */
    private static BitMatrix extractPureBits(BitMatrix image) throws NotFoundException {

        int[] leftTopBlack = image.getTopLeftOnBit();
        int[] rightBottomBlack = image.getBottomRightOnBit();
        if (leftTopBlack == null || rightBottomBlack == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        float moduleSize = calculateModuleSize(leftTopBlack, image);
        int top = leftTopBlack[1];
        int bottom = rightBottomBlack[1];
        int left = leftTopBlack[0];
        int right = rightBottomBlack[0];
        if (left >= right || top >= bottom) {
            throw NotFoundException.getNotFoundInstance();
        }
        // A non-square box is made square from its height: top 10, bottom 219, left 10 and right
        // 215 set right to 219, which must still lie inside the image.
        if (bottom - top != right - left) {
            right = left + (bottom - top);
            if (right >= image.getWidth()) {
                throw NotFoundException.getNotFoundInstance();
            }
        }
        // With left 10, right 219 and moduleSize 10, the width is round(210 / 10) = 21 modules;
        // rows are computed the same way and must match.
        int matrixWidth = Math.round((right - left + 1) / moduleSize);
        int matrixHeight = Math.round((bottom - top + 1) / moduleSize);
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        if (matrixHeight != matrixWidth) {
            throw NotFoundException.getNotFoundInstance();
        }

        // Moves each sample to the middle of its module: a module size of 10 gives nudge 5, so
        // column x is read at left + 5 + 10x.
        int nudge = (int) (moduleSize / 2.0f);
        top += nudge;
        left += nudge;

        // Keeps the last sampled column inside the box: with left 15, 20 steps of 10 reach 215,
        // which is 4 short of 219, so nothing moves; a positive overshoot up to nudge is pulled
        // back, and a larger one fails.
        int nudgedTooFarRight = left + (int) ((matrixWidth - 1) * moduleSize) - right;
        if (nudgedTooFarRight > 0) {
            if (nudgedTooFarRight > nudge) {
                throw NotFoundException.getNotFoundInstance();
            }
            left -= nudgedTooFarRight;
        }
        int nudgedTooFarDown = top + (int) ((matrixHeight - 1) * moduleSize) - bottom;
        if (nudgedTooFarDown > 0) {
            if (nudgedTooFarDown > nudge) {
                throw NotFoundException.getNotFoundInstance();
            }
            top -= nudgedTooFarDown;
        }

        BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
        for (int y = 0; y < matrixHeight; y++) {
            int iOffset = top + (int) (y * moduleSize);
            for (int x = 0; x < matrixWidth; x++) {
                if (image.get(left + (int) (x * moduleSize), iOffset)) {
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }

    /**
     * Walks diagonally from the top-left black pixel through the corner finder pattern, whose
     * 1:1:3:1:1 black and white runs put the fifth colour change 7 modules in; a change at offset
     * 28 gives 28 / 7 = 4 pixels per module.
     */
    private static float calculateModuleSize(int[] leftTopBlack, BitMatrix image) throws NotFoundException {

        int height = image.getHeight();
        int width = image.getWidth();
        int x = leftTopBlack[0];
        int y = leftTopBlack[1];
        boolean inBlack = true;
        int transitions = 0;
        while (x < width && y < height) {
            if (inBlack != image.get(x, y)) {
                if (++transitions == 5) {
                    break;
                }
                inBlack = !inBlack;
            }
            x++;
            y++;
        }
        // Reaching the image edge before the fifth change means no full finder pattern was
        // crossed, so there is no module size to report.
        if (x == width || y == height) {
            throw NotFoundException.getNotFoundInstance();
        }
        return (x - leftTopBlack[0]) / 7.0f;
    }
}
