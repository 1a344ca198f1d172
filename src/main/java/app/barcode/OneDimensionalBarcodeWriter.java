/*
 * Encodes text as a one-dimensional barcode in the chosen linear symbology and returns a matrix
 * one cell high with one column per module. The format comes from the constructor, then from the
 * FORMAT hint, then defaults to CODE_128. encode first normalizes the text through that format's
 * encoder and then encodes it, falling back to Code 128 when the chosen encoder throws.
 */
package app.barcode;

import android.text.TextUtils;

import java.util.Map;

import barcode.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import linear.CodabarWriter;
import linear.Code128Writer;
import linear.Code39Writer;
import linear.EAN13Writer;
import linear.EAN8Writer;
import linear.ITFWriter;
import linear.LinearWriter;
import linear.UPCAWriter;
import linear.UPCWriters;

import app.support.ByteUtils;

public final class OneDimensionalBarcodeWriter extends BarcodeWriter {
    private BarcodeFormat format;
    /**
     * An explicit format wins over the FORMAT hint, and that hint must hold a BarcodeFormat for
     * the cast to succeed.
     */
    public OneDimensionalBarcodeWriter(BarcodeFormat format, Map<String, Object> hints) {
        super(hints);
        if(format == null && hints != null) {
            format = (BarcodeFormat)hints.get("FORMAT");
        }
        if(format == null) {
            format = BarcodeFormat.CODE_128;
        }
        this.format = format;
    }

    /**
     * Builds a fresh writer on every call. Any format not listed, CODE_128 included, gets the Code
     * 128 writer.
     */
    private LinearWriter createEncoder() {
        switch(format) {
            case ITF: return new ITFWriter();
            case EAN_8: return new EAN8Writer();
            case EAN_13: return new EAN13Writer();
            case UPC_A: return new UPCAWriter();
            case UPC_E: return new UPCWriters.UPCEWriter();
            case CODE_39: return new Code39Writer();
            case CODE_93: return new Code39Writer.Code93Writer();
            case ECODE_39: return new Code39Writer.ExtendedCode39Writer();
            case ISBN: return new EAN13Writer.ISBNWriter();
            case ITF_14: return new ITFWriter.ITF14Writer();
            case CODABAR: return new CodabarWriter();
            case CHINA_POST: return new ITFWriter.ChinaPostWriter();
            case MATRIX_25: return new ITFWriter.Matrix25Writer();
            case INDUSTRIAL_25: return new ITFWriter.Industrial25Writer();
            default: return new Code128Writer();
        }
    }

    @Override protected String sanitizeContents(String contents) {
        if(TextUtils.isEmpty(contents)) {
            return "";
        }
        return contents;
    }

    @Override public RenderResult encode(String contents, int width, int height) {
        // toContent puts the normalized text in result.name, and that text, not the raw input, is
        // what gets encoded.
        ByteUtils result = createEncoder().toContent(sanitizeContents(contents));

        contents = result.name;

        boolean[] binary = null;
        try {
            binary = createEncoder().encode(contents);
        } catch (Throwable ex) {
            try {                                                                                       // 所选格式编码失败时改用CODE128
                binary = new Code128Writer().encode(contents);
            } catch (Throwable ex2) {
                ex2.printStackTrace();
            }
        }
        // Reached only when both encoders failed; the result then has zero size and a null matrix.
        if(binary == null) {
            return new RenderResult(result, 0, 0, 0, 0, null);
        }

        try {
            // The width and height arguments are not used: the matrix is binary.length wide and
            // one row high. For example, {true, false, true} gives a 3x1 matrix with columns 0 and
            // 2 set.
            int returnWidth = binary.length;
            BitMatrix bitMatrix = new BitMatrix(returnWidth, 1);
            int returnHeight = 1;

            int bitWidth = 1;
            int outputIndex = 0;

            for(boolean b : binary) {
                if(b) {
                    bitMatrix.setRegion(outputIndex, 0, bitWidth, returnHeight);
                }

                ++outputIndex;
            }
            return new RenderResult(result, 0, 0, returnWidth, returnHeight, bitMatrix);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return new RenderResult(result, 0, 0, 0, 0, null);
    }
}
