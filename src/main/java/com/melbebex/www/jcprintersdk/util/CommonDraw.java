/*
 * Draws label elements (lines, shapes, text, bitmaps, and ZXing-encoded QR and bar codes) onto a
 * Canvas whose bitmap is one static page. startPage creates a white ARGB page and binds the canvas
 * to it, the draw calls paint on that canvas, and endPage returns the page, rotated when the
 * orientation is 90, 180 or 270. The calls must come in that order, and only one page exists at a
 * time. Most double overloads round each value to the nearest dot and forward to an int overload.
 * Turned shapes use save, rotate about the box centre and restore, so each call leaves the canvas
 * transform as it found it.
 */
package com.melbebex.www.jcprintersdk.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers (JCPrinter's drawing board, D11PrintTask,
 * TSCPrintTask, B21WiFiPrintTask, DetongPrintTask): the canvas drawing board of the printers drawn as bitmaps.
 * Positions and sizes are dots. A page is started on the caller's canvas (startPage) and taken back, turned by the
 * page's orientation, by endPage. Colours are ARGB; fill 0 means outline only. Bar code types are the JC numbers
 * (20 CODE128 ... 28 ITF, as in the image SDK).
 */
public class CommonDraw {
    /**
     * The page of the latest startPage call, shared by every caller; a second startPage replaces
     * it before endPage can return the first one.
     */
    private static Bitmap page;

    public static void startPage(Canvas canvas, int width, int height, int orientation) {
        // Sizes below 1 are raised to 1 because createBitmap rejects zero or negative sizes; width
        // 0 and height 50 give a 1 by 50 page.
        page = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        // The canvas draws into the new page from here on, and the white fill makes untouched dots
        // white rather than transparent.
        canvas.setBitmap(page);
        canvas.drawColor(Color.WHITE);
    }

    public static Bitmap endPage(int width, int height, int orientation) {
        // Null when no page has been started yet.
        if (page == null) {
            return null;
        }
        // Other values, 0 included, return the page itself rather than a copy, so further drawing
        // on the same canvas still changes the returned bitmap.
        if (orientation == 90 || orientation == 180 || orientation == 270) {
            Matrix matrix = new Matrix();
            matrix.setRotate(orientation);
            // The rotated copy swaps sides at 90 and 270: a 400 by 240 page comes back as 240 by
            // 400; the true flag smooths the resampling.
            return Bitmap.createBitmap(page, 0, 0, page.getWidth(), page.getHeight(), matrix, true);
        }
        return page;
    }

    /** Margins (dots) that leave no printable area on the label of that size. */
    public static boolean marginError(int rotation, int top, int left, int bottom, int right, int width, int height) {
        // Any negative margin is an error on its own.
        if (top < 0 || left < 0 || bottom < 0 || right < 0) {
            return true;
        }
        // At 90 and 270 the label's height runs across the row, so left and right are checked
        // against it; rotation 90, width 300, height 200, left 100, right 100 gives 200 >= 200, an
        // error.
        boolean turned = rotation == 90 || rotation == 270;
        int across = turned ? height : width;
        int along = turned ? width : height;
        return left + right >= across || top + bottom >= along;
    }

    // ---------------------------------------------------------------- shapes

    private static Paint stroke(int width, int color, int dashLength, int gapLength) {
        Paint paint = new Paint();
        // Colour 0 means black for strokes, while for fills 0 means no fill; widths below 1 still
        // draw one dot wide.
        paint.setColor(color == 0 ? Color.BLACK : color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1, width));
        // Dashes are used only when both lengths are positive; dash 4 and gap 2 draw 4 dots, skip
        // 2, starting at phase 0.
        if (dashLength > 0 && gapLength > 0) {
            paint.setPathEffect(new DashPathEffect(new float[]{dashLength, gapLength}, 0));
        }
        return paint;
    }

    /**
     * Fills the box before the caller strokes the outline over it, so the outline stays on top;
     * radius matters only for the rounded rectangle.
     */
    private static void fill(Canvas canvas, RectF box, int fillColor, boolean oval, float radius) {
        if (fillColor == 0) {
            return;
        }
        Paint paint = new Paint();
        paint.setColor(fillColor);
        if (oval) {
            canvas.drawOval(box, paint);
        } else {
            canvas.drawRoundRect(box, radius, radius, paint);
        }
    }

    private static RectF box(int x, int y, int width, int height) {
        // Width and height are sizes, not corners: box(10, 20, 30, 40) spans 10..40 across and
        // 20..60 down.
        return new RectF(x, y, x + width, y + height);
    }

    private static int round(double value) {
        // Math.round rounds halves up: 2.5 gives 3 and -2.5 gives -2.
        return (int) Math.round(value);
    }

    /** Line from (startX, startY) to (stopX, stopY). */
    public static void drawLine(Canvas canvas, int startX, int startY, int stopX, int stopY, int lineWidth, int color) {
        // Dash and gap of 0 give a solid line.
        drawLine(canvas, startX, startY, stopX, stopY, lineWidth, 0, 0, color);
    }

    public static void drawLine(Canvas canvas, int startX, int startY, int stopX, int stopY, int lineWidth, int dashLength, int gapLength, int color) {
        canvas.drawLine(startX, startY, stopX, stopY, stroke(lineWidth, color, dashLength, gapLength));
    }

    /**
     * Each value is rounded on its own, so 10.4 to 20.6 becomes 10 to 21.
     */
    public static void drawLine(Canvas canvas, double startX, double startY, double stopX, double stopY, double lineWidth, int color) {
        drawLine(canvas, round(startX), round(startY), round(stopX), round(stopY), round(lineWidth), color);
    }

    public static void drawLine(Canvas canvas, double startX, double startY, double stopX, double stopY, double lineWidth,
                                double dashLength, double gapLength, int color) {
        drawLine(canvas, round(startX), round(startY), round(stopX), round(stopY), round(lineWidth), round(dashLength), round(gapLength), color);
    }

    /** Rectangle outline; the rotation turns it about its centre. */
    public static void drawRectangle(Canvas canvas, int x, int y, int width, int height, int lineWidth, int rotate, int color) {
        drawRectangle(canvas, x, y, width, height, lineWidth, 0, 0, rotate, color);
    }

    public static void drawRectangle(Canvas canvas, int x, int y, int width, int height, int lineWidth, int dashLength, int gapLength,
                                     int rotate, int color) {
        RectF box = box(x, y, width, height);
        // The rotation is in degrees about the box centre; save and restore undo it so later
        // elements are not turned.
        canvas.save();
        canvas.rotate(rotate, box.centerX(), box.centerY());
        canvas.drawRect(box, stroke(lineWidth, color, dashLength, gapLength));
        canvas.restore();
    }

    public static void drawRectangle(Canvas canvas, double x, double y, double width, double height, double lineWidth, int lineColor, int fillColor) {
        // The double overloads draw unrotated and fill before stroking.
        RectF box = box(round(x), round(y), round(width), round(height));
        fill(canvas, box, fillColor, false, 0);
        canvas.drawRect(box, stroke(round(lineWidth), lineColor, 0, 0));
    }

    public static void drawRectangle(Canvas canvas, double x, double y, double width, double height, double lineWidth, double dashLength,
                                     double gapLength, int lineColor, int fillColor) {
        RectF box = box(round(x), round(y), round(width), round(height));
        fill(canvas, box, fillColor, false, 0);
        canvas.drawRect(box, stroke(round(lineWidth), lineColor, round(dashLength), round(gapLength)));
    }

    public static void drawRoundRect(Canvas canvas, int x, int y, int width, int height, int rx, int ry, int rotate, int color) {
        RectF box = box(x, y, width, height);
        canvas.save();
        canvas.rotate(rotate, box.centerX(), box.centerY());
        // The outline is always one dot wide; rx and ry set the horizontal and vertical corner
        // radii separately.
        canvas.drawRoundRect(box, rx, ry, stroke(1, color, 0, 0));
        canvas.restore();
    }

    /** Rounded rectangle with line width and corner radius, dashed when dash and gap are given. */
    public static void drawRoundRect(Canvas canvas, int x, int y, int width, int height, int lineWidth, int radius, int dashLength,
                                     int gapLength, int lineColor, int fillColor) {
        RectF box = box(x, y, width, height);
        // The fill uses the same radius, so its corners match the outline.
        fill(canvas, box, fillColor, false, radius);
        canvas.drawRoundRect(box, radius, radius, stroke(lineWidth, lineColor, dashLength, gapLength));
    }

    public static void drawRoundRect(Canvas canvas, double x, double y, double width, double height, double lineWidth, double radius,
                                     int lineColor, int fillColor) {
        drawRoundRect(canvas, round(x), round(y), round(width), round(height), round(lineWidth), round(radius), 0, 0, lineColor, fillColor);
    }

    public static void drawOval(Canvas canvas, int x, int y, int width, int height, int lineWidth, int rotate, int color) {
        drawOval(canvas, x, y, width, height, lineWidth, 0, 0, rotate, color);
    }

    public static void drawOval(Canvas canvas, int x, int y, int width, int height, int lineWidth, int dashLength, int gapLength,
                                int rotate, int color) {
        RectF box = box(x, y, width, height);
        canvas.save();
        canvas.rotate(rotate, box.centerX(), box.centerY());
        canvas.drawOval(box, stroke(lineWidth, color, dashLength, gapLength));
        canvas.restore();
    }

    public static void drawOval(Canvas canvas, double x, double y, double width, double height, double lineWidth, int lineColor, int fillColor) {
        RectF box = box(round(x), round(y), round(width), round(height));
        // An oval fill, so the fill follows the ellipse rather than its bounding box.
        fill(canvas, box, fillColor, true, 0);
        canvas.drawOval(box, stroke(round(lineWidth), lineColor, 0, 0));
    }

    public static void drawOval(Canvas canvas, double x, double y, double width, double height, double lineWidth, double dashLength,
                                double gapLength, int lineColor, int fillColor) {
        RectF box = box(round(x), round(y), round(width), round(height));
        fill(canvas, box, fillColor, true, 0);
        canvas.drawOval(box, stroke(round(lineWidth), lineColor, round(dashLength), round(gapLength)));
    }

    /** Circle of the given diameter with its box at (x, y). */
    public static void drawCircle(Canvas canvas, int x, int y, int diameter, int lineWidth, int color) {
        // The box is diameter by diameter, so the centre lies at (x + diameter/2, y + diameter/2).
        canvas.drawOval(box(x, y, diameter, diameter), stroke(lineWidth, color, 0, 0));
    }

    /** Circle in the box (x, y, width, height), dashed when dash and gap are given. */
    public static void drawCircle(Canvas canvas, int x, int y, int width, int height, int dashLength, int gapLength, int color) {
        RectF box = box(x, y, width, height);
        // A box that is not square gets a circle of its shorter side, centred: a 100 by 60 box at
        // (0, 0) gives radius 30 centred at (50, 30).
        float diameter = Math.min(box.width(), box.height());
        canvas.drawCircle(box.centerX(), box.centerY(), diameter / 2, stroke(1, color, dashLength, gapLength));
    }

    public static void drawCircle(Canvas canvas, double x, double y, double width, double height, int color) {
        drawCircle(canvas, round(x), round(y), round(width), round(height), 0, 0, color);
    }

    public static void drawCircle(Canvas canvas, double x, double y, double width, double height, double lineWidth, double dashLength, int color) {
        // Here the line width comes from the argument, while the int box overload always strokes
        // one dot wide.
        RectF box = box(round(x), round(y), round(width), round(height));
        float diameter = Math.min(box.width(), box.height());
        canvas.drawCircle(box.centerX(), box.centerY(), diameter / 2, stroke(round(lineWidth), color, round(dashLength), round(dashLength)));
    }

    // ---------------------------------------------------------------- content

    /** The bitmap scaled into the box; the last value turns it (0/90/180/270). */
    public static void drawBitmap(Canvas canvas, Bitmap bitmap, int x, int y, int width, int height, int rotate) {
        RectF box = box(x, y, width, height);
        canvas.save();
        canvas.rotate(rotate, box.centerX(), box.centerY());
        // A null source rectangle draws the whole bitmap stretched to the box, without keeping its
        // aspect ratio.
        canvas.drawBitmap(bitmap, null, box, null);
        canvas.restore();
    }

    public static void drawBitmap(Canvas canvas, Bitmap bitmap, double x, double y, double width, double height, int rotate) {
        drawBitmap(canvas, bitmap, round(x), round(y), round(width), round(height), rotate);
    }

    /** QR code of the given size with its box at (x, y); level 1..4 is L, M, Q, H. */
    public static void drawQrCode(Canvas canvas, String content, int x, int y, int size, int level) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        ErrorCorrectionLevel[] levels = {ErrorCorrectionLevel.L, ErrorCorrectionLevel.M, ErrorCorrectionLevel.Q, ErrorCorrectionLevel.H};
        // The level is clamped to 1..4 and mapped to index level - 1, so 0 or less gives L and 5
        // or more gives H.
        hints.put(EncodeHintType.ERROR_CORRECTION, levels[Math.max(0, Math.min(3, level - 1))]);
        // Margin 0 drops the quiet zone, so the modules fill the box edge to edge.
        hints.put(EncodeHintType.MARGIN, 0);
        try {
            // Sizes of 0 make ZXing return one cell per module; drawMatrix then scales those cells
            // to the box.
            BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, 0, 0, hints);
            drawMatrix(canvas, matrix, box(x, y, size, size));
        } catch (WriterException | IllegalArgumentException e) {
            // content that no QR code holds draws nothing
        }
    }

    public static void drawQrCode(Canvas canvas, String content, double x, double y, double size, int level) {
        drawQrCode(canvas, content, round(x), round(y), round(size), level);
    }

    /**
     * Bar code in the box (x, y, width, height) with the text under it (textPosition 0), over it (1) or none (2) in
     * textHeight dots; the page size is the limit.
     */
    public static void drawBarCode(Canvas canvas, String content, int codeType, int x, int y, int width, int height, int textHeight,
                                   int textPosition, int color, int rotate, int pageWidth, int pageHeight) {
        BarcodeFormat format = barcodeFormat(codeType);
        // An unknown type number, or null or empty content, draws nothing.
        if (format == null || content == null || content.isEmpty()) {
            return;
        }
        // The box is cut to end at the page edge: x 300 and width 200 on a 400 wide page give
        // width 100.
        RectF box = box(x, y, Math.min(width, pageWidth - x), Math.min(height, pageHeight - y));
        canvas.save();
        canvas.rotate(rotate, box.centerX(), box.centerY());
        // Text above the code moves the code's top down by textHeight, text below moves its bottom
        // up, and position 2 keeps the whole box for the bars.
        float codeTop = textPosition == 1 ? box.top + textHeight : box.top;
        float codeBottom = textPosition == 0 ? box.bottom - textHeight : box.bottom;
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, format, 0, 0);
            // drawMatrix stretches the modules across the box, so the bar widths scale with the
            // box width.
            drawMatrix(canvas, matrix, new RectF(box.left, codeTop, box.right, codeBottom));
        } catch (WriterException | IllegalArgumentException e) {
            // This restore balances the save above, so content the format rejects (letters for
            // EAN_13, for example) leaves the canvas transform unchanged.
            canvas.restore();
            return;
        }
        if (textPosition != 2 && textHeight > 0) {
            Paint paint = new Paint();
            paint.setColor(color == 0 ? Color.BLACK : color);
            paint.setTextSize(textHeight);
            paint.setTextAlign(Paint.Align.CENTER);
            // Ascent is negative, so top minus ascent puts the text's top at the box top, and
            // bottom minus descent keeps descenders inside the box.
            float baseline = textPosition == 1 ? box.top - paint.ascent() : box.bottom - paint.descent();
            canvas.drawText(content, box.centerX(), baseline, paint);
        }
        canvas.restore();
    }

    public static void drawBarCode(Canvas canvas, String content, int codeType, double x, double y, int width, int height, int textHeight,
                                   int textPosition, int color, int rotate, int pageWidth, int pageHeight) {
        // Only x and y are rounded, since the sizes are already ints.
        drawBarCode(canvas, content, codeType, round(x), round(y), width, height, textHeight, textPosition, color, rotate, pageWidth, pageHeight);
    }

    /** A bar code bitmap of the given size with its text (the page of an empty-data bar code element). */
    public static Bitmap generateEmptyBarCode(String content, String fontFamily, int codeType, int width, int height, int textHeight,
                                              int fontSize, int textPosition) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // The text size is the larger of textHeight and fontSize: 20 and 24 give 24 dots, which
        // are also taken from the bar height for the text.
        drawBarCode(canvas, content, codeType, 0, 0, width, height, Math.max(textHeight, fontSize), textPosition, Color.BLACK, 0, width, height);
        return bitmap;
    }

    /**
     * Text in the box (x, y, width, height) with letter and line spacing, font size in dots; alignment 0 left, 1
     * centre, 2 right; bold / italic / underline; the font by file path or typeface.
     */
    public static void drawText(Canvas canvas, String text, int x, int y, int width, int height, int letterSpacing, int lineSpacing,
                                float fontSize, byte alignment, int bold, int italic, boolean underline, String fontPath) {
        Typeface typeface = Typeface.DEFAULT;
        // A path that is not an existing file falls back to the default typeface.
        if (fontPath != null && new java.io.File(fontPath).isFile()) {
            typeface = Typeface.createFromFile(fontPath);
        }
        drawText(canvas, text, x, y, width, height, letterSpacing, lineSpacing, fontSize, alignment, bold, italic, underline, typeface);
    }

    public static void drawText(Canvas canvas, String text, int x, int y, int width, int height, int letterSpacing, int lineSpacing,
                                float fontSize, byte alignment, int bold, int italic, boolean underline, Typeface typeface) {
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(fontSize);
        // Bold and italic combine into bold italic when both are non-zero; a null typeface counts
        // as the default.
        paint.setTypeface(Typeface.create(typeface == null ? Typeface.DEFAULT : typeface,
                (bold != 0 ? Typeface.BOLD : 0) | (italic != 0 ? Typeface.ITALIC : 0)));
        paint.setUnderlineText(underline);
        // Letter spacing arrives in dots but Paint takes ems: 4 dots at size 20 is 0.2 em. Size 0
        // skips this to avoid dividing by zero.
        if (fontSize > 0) {
            paint.setLetterSpacing(letterSpacing / fontSize);
        }
        paint.setTextAlign(alignment == 1 ? Paint.Align.CENTER : alignment == 2 ? Paint.Align.RIGHT : Paint.Align.LEFT);
        // The x anchor matches the alignment: the left edge, the centre or the right edge of the
        // box.
        float textX = alignment == 1 ? x + width / 2f : alignment == 2 ? x + width : x;
        // Font spacing is the font's own line distance; lineSpacing dots are added to it between
        // lines.
        float lineHeight = paint.getFontSpacing() + lineSpacing;
        // Lines break only at line feeds; a long line is not wrapped, and the clip below cuts it
        // off at the box edge.
        String[] lines = text == null ? new String[0] : text.split("\n");
        canvas.save();
        // The clip keeps text that runs past the box, on any side, off the page.
        canvas.clipRect(x, y, x + width, y + height);
        for (int n = 0; n < lines.length; n++) {
            // Each baseline is the line's top minus ascent, so the tops of the first line's glyphs
            // sit at y.
            canvas.drawText(lines[n], textX, y + n * lineHeight - paint.ascent(), paint);
        }
        canvas.restore();
    }

    public static void drawText(Canvas canvas, String text, double x, double y, double width, double height, double letterSpacing,
                                double lineSpacing, float fontSize, byte alignment, int bold, int italic, boolean underline, String fontPath) {
        drawText(canvas, text, round(x), round(y), round(width), round(height), round(letterSpacing), round(lineSpacing), fontSize, alignment, bold, italic, underline, fontPath);
    }

    public static void drawText(Canvas canvas, String text, double x, double y, double width, double height, double letterSpacing,
                                double lineSpacing, float fontSize, byte alignment, int bold, int italic, boolean underline, Typeface typeface) {
        drawText(canvas, text, round(x), round(y), round(width), round(height), round(letterSpacing), round(lineSpacing), fontSize, alignment, bold, italic, underline, typeface);
    }

    private static void drawMatrix(Canvas canvas, BitMatrix matrix, RectF box) {
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        // Cells can be fractional: 21 modules in a 100-dot box give cells about 4.76 dots wide,
        // and adjacent cells share edges so no gaps appear.
        float cellWidth = box.width() / matrix.getWidth();
        float cellHeight = box.height() / matrix.getHeight();
        for (int my = 0; my < matrix.getHeight(); my++) {
            for (int mx = 0; mx < matrix.getWidth(); mx++) {
                if (matrix.get(mx, my)) {
                    canvas.drawRect(box.left + mx * cellWidth, box.top + my * cellHeight,
                            box.left + (mx + 1) * cellWidth, box.top + (my + 1) * cellHeight, paint);
                }
            }
        }
    }

    /**
     * Numbers outside 20..28 give null, which drawBarCode treats as nothing to draw.
     */
    private static BarcodeFormat barcodeFormat(int codeType) {
        switch (codeType) {
            case 20: return BarcodeFormat.CODE_128;
            case 21: return BarcodeFormat.UPC_A;
            case 22: return BarcodeFormat.UPC_E;
            case 23: return BarcodeFormat.EAN_8;
            case 24: return BarcodeFormat.EAN_13;
            case 25: return BarcodeFormat.CODE_93;
            case 26: return BarcodeFormat.CODE_39;
            case 27: return BarcodeFormat.CODABAR;
            case 28: return BarcodeFormat.ITF;
            default: return null;
        }
    }
}
