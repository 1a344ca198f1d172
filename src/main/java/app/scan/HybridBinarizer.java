/*
 * Turns a luminance image into a black-and-white BitMatrix using local thresholds. getBlackMatrix
 * splits an image at least 40 pixels on each side into 8x8 blocks, and estimateBlackPoints
 * computes one threshold per block. calculateBlackPoints averages each block's 5x5 neighbourhood
 * of thresholds and lets fillBlock mark every pixel at or below that value as black. Smaller
 * images go to the inherited global-histogram method. The first result is cached in the instance
 * and returned on every later call.
 */
package app.scan;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GlobalHistogramBinarizer;

/**
 * 基于局部阈值的二值化算法。
 * <p>
 * 以8x8像素块为单位计算黑点阈值，再取周围5x5个像素块阈值的均值对每个像素点进行二值化。
 * 图片太小时降级为全局二值化。
 */
public final class HybridBinarizer extends GlobalHistogramBinarizer {

    // 降级为全局二值化的最小图片大小阈值
    private static final int MINIMUM_DIMENSION = 40;

    /**
     * Null until the first getBlackMatrix call; the same object is then returned each time, so
     * changes a caller makes to it show up in later results.
     */
    private BitMatrix cachedMatrix;

    public HybridBinarizer(LuminanceSource source) {
        super(source);
    }

    /**
     * 得到图像的二值位矩阵。结果会被缓存，重复调用直接返回缓存的矩阵。
     * 图片太小会降级为全局算法。
     *
     * @return 蒙板二值矩阵
     * @exception NotFoundException 二值矩阵获取错误
     * @see LuminanceSource 使用的灰度矩阵
     */
    @Override
    public BitMatrix getBlackMatrix() throws NotFoundException {
        if (this.cachedMatrix != null) return this.cachedMatrix;
        LuminanceSource source = getLuminanceSource();
        int width = source.getWidth();
        int height = source.getHeight();
        // Forty pixels give at least five blocks per side, which the 5x5 averaging window needs,
        // and keep width - 8 and height - 8 non-negative.
        if (width >= MINIMUM_DIMENSION && height >= MINIMUM_DIMENSION) {
            byte[] matrix = source.getMatrix();
            // The block count rounds up: width 45 gives 45 >> 3 = 5, plus one for the 5 leftover
            // pixels, so 6 blocks, the last starting at 37.
            int subWidth = width >> 3;
            if ((width & 0x07) != 0) {
                subWidth++;
            }
            int subHeight = height >> 3;
            if ((height & 0x07) != 0) {
                subHeight++;
            }
            int[][] blackPoints = estimateBlackPoints(matrix, subWidth, subHeight, width, height);
            BitMatrix newMatrix = new BitMatrix(width, height);
            calculateBlackPoints(matrix, subWidth, subHeight, width, height, blackPoints, newMatrix);
            this.cachedMatrix = newMatrix;
        } else {
            // 图片太小，降级为全局二值化
            this.cachedMatrix = super.getBlackMatrix();
        }
        return this.cachedMatrix;
    }

    @Override
    public Binarizer createBinarizer(LuminanceSource source) {
        // The new binarizer starts with its own empty cache.
        return new HybridBinarizer(source);
    }

    /**
     * 计算每个像素块的黑点阈值，像素块的大小为8x8
     *
     * @param bytes   原始的灰度图矩阵数据
     * @param subWidth  像素块的水平数目
     * @param subHeight 像素块的垂直数目
     * @param width     原始图片矩阵水平像素数目
     * @param height    原始图片矩阵垂直像素数目
     * @return 每个像素块的黑点阈值
     */
    private static int[][] estimateBlackPoints(byte[] bytes, int subWidth, int subHeight,
                                               int width, int height) {
        // 存储每个像素块的黑点阈值
        int[][] blackPoints = new int[subHeight][subWidth];
        // 逐像素块计算
        for (int y = 0; y < subHeight; y++) {
            int yOffset = y << 3;
            // Edge blocks are pulled back to end at the image border, so with height 45 the last
            // block row starts at 37 and overlaps the one at 32.
            if (yOffset > (height - 8)) {
                yOffset = height - 8;
            }
            for (int x = 0; x < subWidth; x++) {
                int xOffset = x << 3;
                if (xOffset > (width - 8)) {
                    xOffset = width - 8;
                }
                // 遍历图片块内的每个像素点，累加灰度，并寻找最大、最小值点
                int sum = 0;
                int min = 255;
                int max = 0;
                // Index of the first pixel of the block row being read; it advances by width per
                // row.
                int endBlockY = yOffset * width + xOffset;
                for (int i = 0; i < 8; i++) {
                    for (int j = 0; j < 8; j++) {
                        int pixel = bytes[endBlockY + j] & 0xff;
                        sum += pixel;
                        if (pixel < min) min = pixel;
                        if (pixel > max) max = pixel;
                    }
                    // 对比度已足够时，剩余的行只累加灰度和
                    if ((max - min) > 24) {
                        // Once contrast exceeds 24 the threshold is just the mean, so the
                        // remaining rows only add to the sum.
                        for (++i, endBlockY += width; i < 8; i++, endBlockY += width) {
                            for (int j = 0; j < 8; j++) {
                                sum += bytes[endBlockY + j] & 0xff;
                            }
                        }
                        break;
                    }
                    endBlockY += width;
                }
                // 像素块的平均灰度
                int average = sum >> 6;
                if ((max - min) <= 24) {
                    // 对比度很小时，以最小值的一半作为黑点阈值
                    average = min / 2;
                    if (y > 0 && x > 0) {
                        // 用左、上、左上相邻像素块的阈值来修正黑点阈值
                        int averageNeighborBlockY = (blackPoints[y - 1][x]
                                + 2 * blackPoints[y][x - 1]
                                + blackPoints[y - 1][x - 1]) / 4;
                        // Neighbours are weighted as (up + 2 * left + up-left) / 4. Thresholds
                        // 100, 80 and 60 give 80, so a block with min 50 takes 80 instead of 25.
                        // Blocks in the first row or column keep min / 2.
                        if (min < averageNeighborBlockY) {
                            average = averageNeighborBlockY;
                        }
                    }
                }
                blackPoints[y][x] = average;
            }
        }
        return blackPoints;
    }

    /**
     * 计算每个图片点的黑点阈值，并填充到二值矩阵中
     *
     * @param bytes      原始的灰度图矩阵数据
     * @param subWidth     像素块的水平数目
     * @param subHeight    像素块的垂直数目
     * @param width        原始图片矩阵水平像素数目
     * @param height       原始图片矩阵垂直像素数目
     * @param blackPoints  每个像素块黑点阈值
     * @param newMatrix 二值矩阵
     */
    private static void calculateBlackPoints(byte[] bytes, int subWidth, int subHeight,
                                             int width, int height, int[][] blackPoints, BitMatrix newMatrix) {
        for (int y = 0; y < subHeight; y++) {
            int yOffset = y << 3;
            if (yOffset > (height - 8)) {
                yOffset = height - 8;
            }
            for (int x = 0; x < subWidth; x++) {
                int xOffset = x << 3;
                if (xOffset > (width - 8)) {
                    xOffset = width - 8;
                }
                // 取当前图片块周围5x5个图片块范围的黑点阈值均值来作为当前图片块的黑点阈值
                int left = clamp(x, 2, subWidth - 3);
                int top = clamp(y, 2, subHeight - 3);
                int sum = 0;
                for (int z = -2; z <= 2; z++) {
                    int[] blackRow = blackPoints[top + z];
                    sum += blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2];
                }
                // Integer division drops the remainder of the 25-value sum.
                int average = sum / 25;
                // 逐个图片点检查是否黑点
                fillBlock(bytes, xOffset, yOffset, average, width, newMatrix);
            }
        }
    }

    private static int clamp(int value, int min, int max) {
        return value < min ? min :
                value > max ? max : value;
    }

    /**
     * Only sets bits and never clears them, so a pixel covered by two overlapping edge blocks is
     * black if it is at or below either block's threshold.
     */
    private static void fillBlock(byte[] bytes, int xOffset, int yOffset, int threshold, int stride, BitMatrix newMatrix) {
        int offset = yOffset * stride + xOffset;
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                int pixel = bytes[offset + x] & 0xff;
                if (pixel <= threshold) {
                    newMatrix.set(xOffset + x, yOffset + y);
                }
            }
            offset += stride;
        }
    }
}
