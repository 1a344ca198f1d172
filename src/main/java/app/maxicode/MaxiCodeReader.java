package app.maxicode;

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
import com.google.zxing.maxicode.decoder.Decoder;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import java.util.Map;

/**
 * This implementation decodes a MaxiCode that fills a pure barcode image.
 */
public final class MaxiCodeReader implements Reader {

  /**
   * Shared by every result, since pure-image decoding reports no finder points.
   */
  private static final ResultPoint[] NO_POINTS = new ResultPoint[0];

  private final Decoder decoder;

  public MaxiCodeReader() {
    decoder = new Decoder();
  }

    /**
     * Decodes a MaxiCode from a pure barcode image.
     *
     * @return the decoded result
     * @throws NotFoundException if the PURE_BARCODE hint is missing or no symbol is found
     * @throws FormatException   if a MaxiCode cannot be decoded
     * @throws ChecksumException if error correction fails
     */
    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, FormatException, ChecksumException {
        // Only pure images are handled: null hints, or hints without PURE_BARCODE, fail as not
        // found before any sampling.
        if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            throw NotFoundException.getNotFoundInstance();
        }
        BitMatrix bits = sampleGrid(image.getBlackMatrix());

        DecoderResult decoderResult = decoder.decode(bits, hints);
        Result result = new Result(decoderResult.getText(),
                decoderResult.getRawBytes(),
                NO_POINTS,
                BarcodeFormat.MAXICODE);

        String ecLevel = decoderResult.getECLevel();
        // The level is attached only when the decoder reports one.
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    /**
     * Passes null hints, so this overload always ends in NotFoundException. Callers must use the
     * two-argument form with PURE_BARCODE.
     */
    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, FormatException, ChecksumException {
        return decode(image, null);
    }

  private static BitMatrix sampleGrid(BitMatrix image) throws NotFoundException {
    // Sample the symbol's enclosing rectangle as a 30 x 33 module grid
    int[] rectangle = image.getEnclosingRectangle();
    // A null rectangle means the image has no black pixels to enclose.
    if (rectangle == null) {
      throw NotFoundException.getNotFoundInstance();
    }
    int left = rectangle[0];
    int top = rectangle[1];
    int width = rectangle[2];
    int height = rectangle[3];

    // Width 30 and height 33, matching the loop bounds below.
    BitMatrix bits = new BitMatrix(30, 33);
    for (int y = 0; y < 33; y++) {
      // Samples the centre of module row y. With height 330, y = 0 samples top + 165 / 33 = top +
      // 5, the middle of the first 10-pixel row.
      int iY = top + (y * height + height / 2) / 33;
      // With width 300, x = 0 samples left + 5 on even rows and left + 10 on odd rows. This is
      // because (y & 1) * width / 2 adds 150 before dividing by 30.
      for (int x = 0; x < 30; x++) {
        // Odd rows are shifted by half a module
        int iX = Math.min(left + (x * width + width / 2 + (y & 0x01) * width / 2) / 30,
            left + width - 1);
        if (image.get(iX, iY)) {
          bits.set(x, y);
        }
      }
    }

    return bits;
  }

  @Override
  public void reset() {
    // do nothing
  }
}
