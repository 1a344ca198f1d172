/*
 * Finds a black region around a seed point in a binarized image and returns four corner points of
 * it. The constructor fixes a small seed box and rejects one that crosses the image edge. detect
 * grows local copies of that box side by side until all four sides rest on white, then sweeps
 * short diagonals inward from each box corner with findBlackPointOnSegment, and adjustCorners
 * shifts each hit by one pixel. A search that finds no region or corner throws NotFoundException,
 * and because the fields never change, detect restarts from the same box on every call.
 */
package app.detector;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.MathUtils;

/**
 * 定位模式检测器
 *
 */
public final class FinderDetector {

    private final BitMatrix image;
    private final int height;
    private final int width;
    /**
     * Seed box edges in pixels, both ends inclusive; detect only reads them.
     */
    private final int left;
    private final int right;
    private final int bottom;
    private final int top;

    /**
     * 创建定位模式检测器
     *
     * @param image 原始图像
     * @throws NotFoundException 如果定位模式靠近图像边界
     */
    public FinderDetector(BitMatrix image)
        throws NotFoundException {
        // Uses a 10-pixel seed at the image center: a 640x480 image gives halfLen 5, columns 315
        // to 325 and rows 235 to 245.
        this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
    }

    /**
     * 创建定位模式检测器
     *
     * @param image   原始图像
     * @param initLen 初始长度
     * @param x       中心点 x
     * @param y       中心点 y
     * @throws NotFoundException 如果定位模式靠近图像边界
     */
    public FinderDetector(BitMatrix image, int initLen, int x, int y)
        throws NotFoundException {
        this.image = image;
        this.height = image.getHeight();
        this.width = image.getWidth();
        // Integer halving makes the box 2 * halfLen + 1 pixels wide, so initLen 10 gives 11 pixels
        // and initLen 7 gives 7.
        int halfLen = initLen / 2;
        this.left = x - halfLen;
        this.right = x + halfLen;
        this.top = y - halfLen;
        this.bottom = y + halfLen;
        // Every seed pixel must lie inside the image; x = 3 with halfLen 5 gives left = -2 and
        // throws.
        if (top < 0 || left < 0 || bottom >= height || right >= width) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * 定位模式检测
     *
     * @return 定位模式
     * @throws NotFoundException 检测发生错误
     */
    public ResultPoint[] detect() throws NotFoundException {
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;
        boolean sizeExceeded = false;
        boolean aBlackPointFoundOnBorder = true;

        boolean atLeastOneBlackPointFoundOnBorder = false;

        boolean atLeastOneBlackPointFoundOnRight = false;
        boolean atLeastOneBlackPointFoundOnBottom = false;
        boolean atLeastOneBlackPointFoundOnLeft = false;
        boolean atLeastOneBlackPointFoundOnTop = false;

        // Growing one side lengthens the edges the other sides scan, so passes repeat until a
        // whole pass meets no black.
        while (aBlackPointFoundOnBorder) {
            aBlackPointFoundOnBorder = false;
            // Right
            boolean rightBorderNotWhite = true;
            // Until this side first meets black, it also steps outward over white columns; after
            // that it steps only past black columns, so it stops on the first all-white column
            // beyond the region.
            while ((rightBorderNotWhite || !atLeastOneBlackPointFoundOnRight)
                && right < width) {
                rightBorderNotWhite = hasBlackPixelInRange(top, bottom, right,
                    false);
                if (rightBorderNotWhite) {
                    right++;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnRight = true;
                } else if (!atLeastOneBlackPointFoundOnRight) {
                    right++;
                }
            }
            // Hitting the image edge means no white margin exists on this side, so the whole
            // search fails.
            if (right >= width) {
                sizeExceeded = true;
                break;
            }
            // Bottom
            boolean bottomBorderNotWhite = true;
            while ((bottomBorderNotWhite || !atLeastOneBlackPointFoundOnBottom)
                && bottom < height) {
                bottomBorderNotWhite = hasBlackPixelInRange(left, right, bottom,
                    true);
                if (bottomBorderNotWhite) {
                    bottom++;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnBottom = true;
                } else if (!atLeastOneBlackPointFoundOnBottom) {
                    bottom++;
                }
            }
            if (bottom >= height) {
                sizeExceeded = true;
                break;
            }
            // Left
            boolean leftBorderNotWhite = true;
            // Same rule mirrored: left decreases while scanning, and falling below zero fails the
            // search.
            while ((leftBorderNotWhite || !atLeastOneBlackPointFoundOnLeft)
                && left >= 0) {
                leftBorderNotWhite = hasBlackPixelInRange(top, bottom, left, false);
                if (leftBorderNotWhite) {
                    left--;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnLeft = true;
                } else if (!atLeastOneBlackPointFoundOnLeft) {
                    left--;
                }
            }
            if (left < 0) {
                sizeExceeded = true;
                break;
            }
            // Top
            boolean topBorderNotWhite = true;
            while ((topBorderNotWhite || !atLeastOneBlackPointFoundOnTop)
                && top >= 0) {
                topBorderNotWhite = hasBlackPixelInRange(left, right, top, true);
                if (topBorderNotWhite) {
                    top--;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnTop = true;
                } else if (!atLeastOneBlackPointFoundOnTop) {
                    top--;
                }
            }
            if (top < 0) {
                sizeExceeded = true;
                break;
            }

            if (aBlackPointFoundOnBorder) {
                atLeastOneBlackPointFoundOnBorder = true;
            }
        }

        // At this point each of left, right, top and bottom lies on an all-white line just outside
        // the black region.
        if (sizeExceeded || !atLeastOneBlackPointFoundOnBorder) {
            throw NotFoundException.getNotFoundInstance();
        }
        int maxSize = right - left;
        ResultPoint bottomRight = null;
        ResultPoint bottomLeft = null;
        ResultPoint topLeft = null;
        ResultPoint topRight = null;

        // Diagonals of growing length cut off the bottom-left corner, shortest first; for i = 1
        // the segment runs from (left, bottom - 1) to (left + 1, bottom), and the first black
        // pixel met becomes the corner.
        for (int i = 1; bottomLeft == null && i < maxSize; i++) {
            bottomLeft = findBlackPointOnSegment(left, bottom - i, left + i, bottom);
        }

        // Corners are found in the order bottom-left, top-left, top-right, bottom-right; a missing
        // one skips the rest and reaches the throw below.
        if (bottomLeft != null) {
            for (int i = 1; topLeft == null && i < maxSize; i++) {
                topLeft = findBlackPointOnSegment(left, top + i, left + i, top);
            }
            if (topLeft != null) {
                for (int i = 1; topRight == null && i < maxSize; i++) {
                    topRight = findBlackPointOnSegment(right, top + i, right - i, top);
                }
                if (topRight != null) {
                    for (int i = 1; bottomRight == null && i < maxSize; i++) {
                        bottomRight = findBlackPointOnSegment(right, bottom - i, right - i, bottom);
                    }
                    if (bottomRight != null) {
                        return adjustCorners(bottomRight, bottomLeft, topRight, topLeft);
                    }
                }
            }
        }

        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Moves each corner one pixel on both axes, with directions picked by whether the bottom-right
     * corner lies left of the image's middle column; both branches return top-left, bottom-left,
     * top-right, bottom-right.
     */
    private ResultPoint[] adjustCorners(ResultPoint bottomRight,
                                                    ResultPoint bottomLeft, ResultPoint topRight, ResultPoint topLeft) {
        float x0 = bottomRight.getX();
        float y0 = bottomRight.getY();
        float x1 = bottomLeft.getX();
        float y1 = bottomLeft.getY();
        float x2 = topRight.getX();
        float y2 = topRight.getY();
        float x3 = topLeft.getX();
        float y3 = topLeft.getY();

        if (x0 < width / 2.0f) {
            return new ResultPoint[]{
                new ResultPoint(x3 - 1, y3 + 1),
                new ResultPoint(x1 + 1, y1 + 1),
                new ResultPoint(x2 - 1, y2 - 1),
                new ResultPoint(x0 + 1, y0 - 1),
            };
        } else {
            // Here every corner moves one pixel toward the box's inside: top-left (10, 20) becomes
            // (11, 21) and bottom-right (50, 60) becomes (49, 59).
            return new ResultPoint[]{
                new ResultPoint(x3 + 1, y3 + 1),
                new ResultPoint(x1 + 1, y1 - 1),
                new ResultPoint(x2 - 1, y2 + 1),
                new ResultPoint(x0 - 1, y0 - 1),
            };
        }
    }

    /**
     * 在指定范围内是否存在黑点
     *
     * @param start    起始位点
     * @param end      结束位点
     * @param position 当前位置
     * @param horiz    水平: true, 垂直: false
     */
    private boolean hasBlackPixelInRange(int start, int end, int position,
                                         boolean horiz) {
        // Both ends are inclusive, so start 3 and end 5 read three pixels; the scan returns at the
        // first black one.
        if (horiz) {
            for (int x = start; x <= end; x++) {

                if (image.get(x, position)) {
                    return true;
                }
            }
        } else {
            for (int y = start; y <= end; y++) {
                if (image.get(position, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 指定线段找到黑点
     *
     * @param startX 起始 x
     * @param startY 起始 y
     * @param endX   结束 x
     * @param endY   结束 y
     */
    private ResultPoint
    findBlackPointOnSegment(float startX, float startY, float endX,
                                                float endY) {

        // The segment is split into dist unit steps and its end pixel is never read; for i = 1 the
        // length √2 rounds to 1, so only the start pixel is checked.
        int dist = MathUtils.round(MathUtils.distance(startX, startY, endX, endY));
        float xStep = (endX - startX) / dist;
        float yStep = (endY - startY) / dist;
        for (int i = 0; i < dist; i++) {
            // For i = 3 the length √18 rounds to 4 and each step is 0.75, so the rounded samples
            // sit at offsets 0, 1, 2 and 2 from the start.
            int x = MathUtils.round(startX + i * xStep);
            int y = MathUtils.round(startY + i * yStep);
            if (image.get(x, y)) {
                return new ResultPoint(x, y);
            }
        }
        return null;
    }

}
