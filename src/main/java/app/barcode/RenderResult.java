/*
 * Carries the encoded barcode matrix; of the constructor's arguments, only the matrix is kept.
 */
package app.barcode;

import app.support.ByteUtils;
import com.google.zxing.common.BitMatrix;

// 编码得到的二维码/条形码点阵信息
final public class RenderResult {
    final     public BitMatrix matrix;

    public RenderResult(ByteUtils result, int left, int top, int width, int height, BitMatrix matrix) {
        this.matrix = matrix;
    }
}
