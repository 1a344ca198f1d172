/*
 * Finds four corner points of a black region in a BitMatrix around a starting point. The
 * constructor fixes a small box there. detect grows a copy of that box one side at a time until
 * every border line is white, then sweeps diagonal lines inward from each box corner and takes the
 * first black pixel found near that corner. adjustCorners then moves those points by one pixel and
 * reorders them. Reaching an image edge, or finding no black pixel near a corner, throws
 * NotFoundException.
 */
package qrcode2;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.MathUtils;
import com.google.zxing.ResultPoint;

public final class QrDetector {

    private final BitMatrix matrix;
    /**
     * Starting box edges, inclusive; detect works on local copies, so each call starts from this
     * same box.
     */
    private final int top;
    private final int left;
    private final int bottom;
    private final int right;
    private final int height;
    private final int width;

    /**
     * Starts from a 10-pixel box centred on half of the width and half of the height.
     */
    public QrDetector(BitMatrix image) throws NotFoundException {
        this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
    }

    /**
     * The box spans x±initSize/2 and y±initSize/2, e.g. initSize 10 at (50, 40) gives left 45,
     * right 55, top 35, bottom 45. Throws NotFoundException.getNotFoundInstance() when an edge leaves 0..width-1 or 0..height-1.
     */
    public QrDetector(BitMatrix image, int initSize, int x, int y) throws NotFoundException {
        this.matrix = image;
        this.height = image.getHeight();
        this.width = image.getWidth();
        int halfsize = initSize / 2;
        this.left = x - halfsize;
        this.right = x + halfsize;
        this.top = y - halfsize;
        this.bottom = y + halfsize;
        if (this.top < 0 || this.left < 0 || this.bottom >= this.height || this.right >= this.width) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * Checks begin..end inclusive. When vertical is true, matrix.get receives (d, fixed); otherwise it
     * gets (fixed, d). Returns true at the first hit.
     */
    private boolean hasBlackInRange(int begin, int end, int fixed, boolean vertical) {
        int d;
        if(vertical) {
            for(d = begin; d <= end; ++d) {
                if(this.matrix.get(d, fixed)) {
                    return true;
                }
            }
        } else {
            for(d = begin; d <= end; ++d) {
                if(this.matrix.get(fixed, d)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Samples n evenly spaced points from (x1, y1) toward (x2, y2), excluding the end point. It
     * returns the first rounded point where matrix.get is true, or null. If n is 0 the loop never
     * runs.
     */
    private ResultPoint findBlackPoint(float x1, float y1, float x2, float y2) {
        // n is the rounded segment length, which makes each step about one pixel: from (0, 10) to
        // (3, 13) gives n 4 and steps of 0.75, sampling (0, 10), (1, 11), (2, 12) and, after
        // rounding, (2, 12) again.
        int n = MathUtils.round(MathUtils.distance(x1, y1, x2, y2));
        float dx = (x2 - x1) / n;
        float dy = (y2 - y1) / n;

        for(int i = 0; i < n; ++i) {
            float x = i * dx + x1;
            float y = i * dy + y1;
            int xx = MathUtils.round(x);
            int yy = MathUtils.round(y);
            if(this.matrix.get(xx, yy)) {
                return new ResultPoint((float)xx, (float)yy);
            }
        }

        return null;
    }

    /**
     * A to D are the corner points found near (right, bottom), (left, bottom), (right, top) and
     * (left, top). The result is D, B, C, A, each moved one pixel in x and in y. Whether A lies
     * left of the image's middle column picks the signs: with width 100 and A at (30, 50), the
     * last point is (31, 49).
     */
    private ResultPoint[] adjustCorners(ResultPoint A, ResultPoint B, ResultPoint C, ResultPoint D) {
        ResultPoint[] ps = new ResultPoint[4];
        float ax = A.getX();
        float ay = A.getY();
        float bx = B.getX();
        float by = B.getY();
        float cx = C.getX();
        float cy = C.getY();
        float dx = D.getX();
        float dy = D.getY();
        if(ax < this.width / 2f) {
            ps[0] = new ResultPoint(dx - 1.0F, dy + 1.0F);
            ps[1] = new ResultPoint(bx + 1.0F, by + 1.0F);
            ps[2] = new ResultPoint(cx - 1.0F, cy - 1.0F);
            ps[3] = new ResultPoint(ax + 1.0F, ay - 1.0F);
        } else {
            ps[0] = new ResultPoint(dx + 1.0F, dy + 1.0F);
            ps[1] = new ResultPoint(bx + 1.0F, by - 1.0F);
            ps[2] = new ResultPoint(cx - 1.0F, cy + 1.0F);
            ps[3] = new ResultPoint(ax - 1.0F, ay - 1.0F);
        }

        return ps;
    }

    public ResultPoint[] detect() throws NotFoundException {
        // retry marks a pass that moved any side, found records that some pass did so, and
        // sizeExceeded records that the box hit an image edge.
        boolean retry = true;
        boolean found = false;
        boolean sizeExceeded = false;
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;

        // Each Done flag turns true once its side has crossed black. Until then the side keeps
        // moving outward even over white, so it first seeks the region; after that it stops at the
        // first all-white line.
        boolean bottomDone = false;
        boolean topDone = false;
        boolean leftDone = false;
        boolean rightDone = false;
        // grow the box outwards until all four borders are white
        while(retry) {
            // Each pass starts clean. Widening one side lengthens the lines the other sides test,
            // so any move forces another full pass.
            retry = false;

            boolean rightBlack = true;
            while((rightBlack || !rightDone) && right < this.width) {
                rightBlack = this.hasBlackInRange(top, bottom, right, false);
                if(rightBlack) {
                    ++right;
                    rightDone = true;
                    retry = true;
                } else if(!rightDone) {
                    ++right;
                }
            }

            // A side that reaches the image edge ends the search, and detect then throws.
            if(right >= this.width) {
                sizeExceeded = true;
                break;
            }

            boolean bottomBlack = true;

            while((bottomBlack || !bottomDone) && bottom < this.height) {
                bottomBlack = this.hasBlackInRange(left, right, bottom, true);
                if(bottomBlack) {
                    ++bottom;
                    bottomDone = true;
                    retry = true;
                } else if(!bottomDone) {
                    ++bottom;
                }
            }

            if(bottom >= this.height) {
                sizeExceeded = true;
                break;
            }

            boolean leftBlack = true;

            while((leftBlack || !leftDone) && left >= 0) {
                leftBlack = this.hasBlackInRange(top, bottom, left, false);
                if(leftBlack) {
                    --left;
                    leftDone = true;
                    retry = true;
                } else if(!leftDone) {
                    --left;
                }
            }

            if(left < 0) {
                sizeExceeded = true;
                break;
            }

            boolean topBlack = true;

            while((topBlack || !topDone) && top >= 0) {
                topBlack = this.hasBlackInRange(left, right, top, true);
                if(topBlack) {
                    --top;
                    topDone = true;
                    retry = true;
                } else if(!topDone) {
                    --top;
                }
            }

            if(top < 0) {
                sizeExceeded = true;
                break;
            }

            if(retry) {
                found = true;
            }
        }

        if(!sizeExceeded && found) {
            // len is the box width, and it bounds the diagonal sweeps at all four corners.
            int len = right - left;
            ResultPoint leftTop = null;

            int diff;
            for(diff = 1; diff < len; ++diff) {
                // Each diff cuts the (left, bottom) corner with a 45-degree line from (left,
                // bottom - diff) to (left + diff, bottom). Growing diff from 1 moves the line
                // inward, so the first hit is the black pixel nearest that corner along these
                // diagonals.
                leftTop = this.findBlackPoint(left, bottom - diff, left + diff, bottom);
                if(leftTop != null) {
                    break;
                }
            }

            if(leftTop == null) {
                throw NotFoundException.getNotFoundInstance();
            } else {
                ResultPoint leftBottom = null;

                for(diff = 1; diff < len; ++diff) {
                    // Same sweep at the (left, top) corner.
                    leftBottom = this.findBlackPoint(left, top + diff, left + diff, top);
                    if(leftBottom != null) {
                        break;
                    }
                }

                if(leftBottom == null) {
                    throw NotFoundException.getNotFoundInstance();
                } else {
                    ResultPoint rightBottom = null;

                    for(diff = 1; diff < len; ++diff) {
                        // Same sweep at the (right, top) corner.
                        rightBottom = this.findBlackPoint(right, top + diff, right - diff, top);
                        if(rightBottom != null) {
                            break;
                        }
                    }

                    if(rightBottom == null) {
                        throw NotFoundException.getNotFoundInstance();
                    } else {
                        ResultPoint rightTop = null;

                        for(diff = 1; diff < len; ++diff) {
                            // Same sweep at the (right, bottom) corner.
                            rightTop = this.findBlackPoint(right, bottom - diff, right - diff, bottom);
                            if(rightTop != null) {
                                break;
                            }
                        }

                        if(rightTop == null) {
                            throw NotFoundException.getNotFoundInstance();
                        } else {
                            // Passed in the order that adjustCorners names A, B, C, D.
                            return this.adjustCorners(rightTop, leftTop, rightBottom, leftBottom);
                        }
                    }
                }
            }
        } else {
            throw NotFoundException.getNotFoundInstance();
        }
    }
}
