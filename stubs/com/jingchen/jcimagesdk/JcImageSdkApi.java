package com.jingchen.jcimagesdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.Base64;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Stand-in for the JC image SDK (com.jingchen.jcimagesdk, a native label renderer that is not served).
 * Renders the label JSON of the drawing board (width/height in mm, elements text, barCode, qrCode, image, line,
 * graph with their x/y/width/height in mm) on an Android canvas, bar and 2D codes through ZXing, and does the image
 * steps the printer SDK asks for (margins, crop, threshold) on base64 PNG images.
 * Images handed back as print data are one grey byte per dot (0 black, 0xFF white), row by row.
 * Code types follow the JC SDK: 20 CODE128, 21 UPC-A, 22 UPC-E, 23 EAN-8, 24 EAN-13, 25 CODE93, 26 CODE39,
 * 27 CODABAR, 28 ITF; 31 QR, 32 PDF417, 33 Data Matrix, 34 Aztec. Graph types: 1 circle, 2 ellipse, 3 rectangle,
 * 4 rounded rectangle.
 */
public class JcImageSdkApi {
    private static String fontFamilyName;
    private static String fontFamilyPath;

    public static int initImageProcessingDefault(String familyName, String familyPath) {
        fontFamilyName = familyName;
        fontFamilyPath = familyPath;
        return 0;
    }

    public static float mmToInch(float mm) {
        return mm / 25.4f;
    }

    public static float inchToMm(float inch) {
        return inch * 25.4f;
    }

    public static int mmToPixel(float mm, float dpi) {
        return Math.round(mm * dpi / 25.4f);
    }

    public static float pixelToMm(int pixel, float dpi) {
        return pixel * 25.4f / dpi;
    }

    /** Screen dots per mm for a display ratio at the printer's dpi. */
    public static float getDisplayMultiple(float ratio, int gearDpi) {
        return ratio * gearDpi / 25.4f;
    }

    /** 0 when the content can be encoded as that bar code type, -1 otherwise. */
    public static int barcodeFormatCheck(int type, String content) {
        return encode(content, type, 0, 0) != null ? 0 : -1;
    }

    public static int qrcodeFormatCheck(int type, String content) {
        return encode(content, type, 0, 0) != null ? 0 : -1;
    }

    // ------------------------------------------------------------------ rendering

    /**
     * The label for printing: rendered at printerImageProcessingInfo.printMultiple dots per mm, rotated by its
     * orientation, the margins (dots: top, left, bottom, right) whitened and imageCrop (top, left, bottom, right)
     * cut off.
     */
    public static ImageParam generatePrintData(String labelJson, String printerInfoJson) {
        try {
            JSONObject info = new JSONObject(printerInfoJson).getJSONObject("printerImageProcessingInfo");
            float multiple = (float) info.optDouble("printMultiple", 8);
            Bitmap bitmap = render(new JSONObject(labelJson), multiple);
            int orientation = info.optInt("orientation", 0);
            if (orientation != 0) {
                Matrix matrix = new Matrix();
                matrix.setRotate(orientation);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            JSONArray margin = info.optJSONArray("margin");
            if (margin != null && margin.length() == 4) {
                bitmap = whiten(bitmap, margin.getInt(0), margin.getInt(1), margin.getInt(2), margin.getInt(3));
            }
            JSONArray crop = info.optJSONArray("imageCrop");
            if (crop != null && crop.length() == 4) {
                bitmap = crop(bitmap, crop.getInt(0), crop.getInt(1), crop.getInt(2), crop.getInt(3));
            }
            return grey(bitmap);
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * In this stub gearDpi alone sets the scale; labelWidthMM and type are ignored.
     */
    public static ImageParam generatePrintPreviewImage(String labelJson, float gearDpi, float labelWidthMM, int type) {
        try {
            return grey(render(new JSONObject(labelJson), gearDpi / 25.4f));
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    public static ImageParam generateTextPreviewImage(String elementJson, float multiple, float dpi) {
        return elementPreview("text", elementJson, multiple);
    }

    public static ImageParam generateTextPreviewImage(String elementJson, float multiple, int dpi) {
        return elementPreview("text", elementJson, multiple);
    }

    public static ImageParam generateTimePreviewImage(String elementJson, float multiple, float dpi) {
        return elementPreview("text", elementJson, multiple);
    }

    public static ImageParam generateTimePreviewImage(String elementJson, float multiple, int dpi) {
        return elementPreview("text", elementJson, multiple);
    }

    public static ImageParam generateSerialNumberPreviewImage(String elementJson, float multiple, float dpi) {
        return elementPreview("text", elementJson, multiple);
    }

    public static ImageParam generateBarcodePreviewImage(String elementJson, float multiple) {
        return elementPreview("barCode", elementJson, multiple);
    }

    public static ImageParam generateQrCodePreviewImage(String elementJson, float multiple) {
        return elementPreview("qrCode", elementJson, multiple);
    }

    public static ImageParam generateLinePreviewImage(String elementJson, float multiple) {
        return elementPreview("line", elementJson, multiple);
    }

    public static ImageParam generateGraphPreviewImage(String elementJson, float multiple) {
        return elementPreview("graph", elementJson, multiple);
    }

    /**
     * This stub draws a table as a plain graph element, one rectangle around its box with no
     * cells, and ignores dpi.
     */
    public static ImageParam generateTablePreviewImage(String elementJson, float multiple, float dpi) {
        return elementPreview("graph", elementJson, multiple);
    }

    /**
     * This stub ignores the auth bytes and authLength and draws the image from imageData alone.
     */
    public static ImageParam generateImagePreviewImage(String elementJson, byte[] auth, long authLength, float multiple) {
        return elementPreview("image", elementJson, multiple);
    }

    /** One element drawn alone at the origin of a page its own size. */
    private static ImageParam elementPreview(String type, String elementJson, float multiple) {
        try {
            JSONObject json = new JSONObject(elementJson);
            json.put("x", 0).put("y", 0);
            JSONObject label = new JSONObject().put("width", json.getDouble("width")).put("height", json.getDouble("height"))
                    .put("elements", new JSONArray().put(new JSONObject().put("type", type).put("json", json)));
            return grey(render(label, multiple));
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    private static Bitmap render(JSONObject label, float multiple) throws JSONException {
        int width = Math.max(1, Math.round((float) label.getDouble("width") * multiple));
        int height = Math.max(1, Math.round((float) label.getDouble("height") * multiple));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        JSONArray elements = label.optJSONArray("elements");
        for (int i = 0; elements != null && i < elements.length(); i++) {
            JSONObject element = elements.getJSONObject(i);
            JSONObject json = element.getJSONObject("json");
            RectF box = new RectF((float) json.getDouble("x") * multiple, (float) json.getDouble("y") * multiple,
                    (float) (json.getDouble("x") + json.getDouble("width")) * multiple,
                    (float) (json.getDouble("y") + json.getDouble("height")) * multiple);
            canvas.save();
            canvas.rotate(json.optInt("rotate", 0), box.centerX(), box.centerY());
            drawElement(canvas, element.getString("type"), json, box, multiple);
            canvas.restore();
        }
        return bitmap;
    }

    private static void drawElement(Canvas canvas, String type, JSONObject json, RectF box, float multiple) throws JSONException {
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(false);
        switch (type) {
            case "text":
                drawText(canvas, json.optString("value"), (float) json.optDouble("fontSize", 3.2) * multiple, json, box, paint);
                break;
            case "barCode":
            case "qrCode": {
                String value = json.optString("value");
                boolean withText = "barCode".equals(type) && json.optInt("textPosition", 0) != 2;
                float textHeight = withText ? (float) json.optDouble("textHeight", json.optDouble("fontSize", 3.2)) * multiple : 0;
                RectF codeBox = new RectF(box.left, box.top, box.right, box.bottom - textHeight);
                BitMatrix matrix = encode(value, json.optInt("codeType", "barCode".equals(type) ? 20 : 31),
                        (int) codeBox.width(), (int) codeBox.height());
                if (matrix != null) {
                    float cellWidth = codeBox.width() / matrix.getWidth();
                    float cellHeight = codeBox.height() / matrix.getHeight();
                    for (int y = 0; y < matrix.getHeight(); y++) {
                        for (int x = 0; x < matrix.getWidth(); x++) {
                            if (matrix.get(x, y)) {
                                canvas.drawRect(codeBox.left + x * cellWidth, codeBox.top + y * cellHeight,
                                        codeBox.left + (x + 1) * cellWidth, codeBox.top + (y + 1) * cellHeight, paint);
                            }
                        }
                    }
                }
                if (withText) {
                    paint.setTextSize(textHeight);
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(value, box.centerX(), box.bottom - paint.descent(), paint);
                }
                break;
            }
            case "image": {
                Bitmap image = decode(json.optString("imageData"));
                if (image != null) {
                    canvas.drawBitmap(image, null, box, paint);
                }
                break;
            }
            case "line":
                dash(paint, json, multiple);
                paint.setStrokeWidth(Math.max(1, box.height()));
                canvas.drawLine(box.left, box.centerY(), box.right, box.centerY(), paint);
                break;
            case "graph": {
                dash(paint, json, multiple);
                paint.setStyle(Paint.Style.STROKE);
                float lineWidth = Math.max(1, (float) json.optDouble("lineWidth", 0.5) * multiple);
                paint.setStrokeWidth(lineWidth);
                RectF inner = new RectF(box.left + lineWidth / 2, box.top + lineWidth / 2, box.right - lineWidth / 2, box.bottom - lineWidth / 2);
                int graphType = json.optInt("graphType", 3);
                if (graphType == 1 || graphType == 2) {
                    canvas.drawOval(inner, paint);
                } else if (graphType == 4) {
                    float radius = (float) json.optDouble("cornerRadius", 0) * multiple;
                    canvas.drawRoundRect(inner, radius, radius, paint);
                } else {
                    canvas.drawRect(inner, paint);
                }
                break;
            }
            default:
                break;
        }
    }

    private static void drawText(Canvas canvas, String value, float fontSize, JSONObject json, RectF box, Paint paint) {
        paint.setTextSize(fontSize);
        JSONArray style = json.optJSONArray("fontStyle");
        boolean bold = style != null && style.optBoolean(0);
        boolean italic = style != null && style.optBoolean(1);
        Typeface base = Typeface.DEFAULT;
        if (fontFamilyPath != null && new File(fontFamilyPath).isFile()) {
            base = Typeface.createFromFile(fontFamilyPath);
        }
        paint.setTypeface(Typeface.create(base, (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0)));
        paint.setUnderlineText(style != null && style.optBoolean(2));
        paint.setStrikeThruText(style != null && style.optBoolean(3));
        int horizontal = json.optInt("textAlignHorizonral", 0);
        paint.setTextAlign(horizontal == 1 ? Paint.Align.CENTER : horizontal == 2 ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = horizontal == 1 ? box.centerX() : horizontal == 2 ? box.right : box.left;
        String[] lines = value.split("\n");
        float lineHeight = paint.getFontSpacing() + (float) json.optDouble("lineSpacing", 0);
        int vertical = json.optInt("textAlignVertical", 0);
        float blockHeight = lineHeight * lines.length;
        float top = vertical == 1 ? box.centerY() - blockHeight / 2 : vertical == 2 ? box.bottom - blockHeight : box.top;
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], x, top + i * lineHeight - paint.ascent(), paint);
        }
    }

    private static void dash(Paint paint, JSONObject json, float multiple) {
        JSONArray dashes = json.optJSONArray("dashwidth");
        if (json.optInt("lineType", 1) == 2 && dashes != null && dashes.length() >= 2) {
            paint.setPathEffect(new DashPathEffect(new float[]{(float) dashes.optDouble(0) * multiple,
                    (float) dashes.optDouble(1) * multiple}, 0));
        }
    }

    /** The code's modules, or null when the content does not fit the type. */
    private static BitMatrix encode(String content, int codeType, int width, int height) {
        BarcodeFormat format;
        switch (codeType) {
            case 20: format = BarcodeFormat.CODE_128; break;
            case 21: format = BarcodeFormat.UPC_A; break;
            case 22: format = BarcodeFormat.UPC_E; break;
            case 23: format = BarcodeFormat.EAN_8; break;
            case 24: format = BarcodeFormat.EAN_13; break;
            case 25: format = BarcodeFormat.CODE_93; break;
            case 26: format = BarcodeFormat.CODE_39; break;
            case 27: format = BarcodeFormat.CODABAR; break;
            case 28: format = BarcodeFormat.ITF; break;
            case 31: format = BarcodeFormat.QR_CODE; break;
            case 32: format = BarcodeFormat.PDF_417; break;
            case 33: format = BarcodeFormat.DATA_MATRIX; break;
            case 34: format = BarcodeFormat.AZTEC; break;
            default: return null;
        }
        if (content == null || content.isEmpty()) {
            return null;
        }
        try {
            return new MultiFormatWriter().encode(content, format, 0, 0);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    // ------------------------------------------------------------------ image steps (base64 PNG in and out)

    /** Whitens the margin bands (dots); the size stays. */
    public static byte[] imageMarginPro(String base64Png, int top, int left, int bottom, int right) {
        Bitmap bitmap = decode(base64Png);
        return bitmap == null ? null : encodePng(whiten(bitmap, top, left, bottom, right));
    }

    /** Cuts the given dots off each side. */
    public static byte[] imageCrop(String base64Png, int top, int left, int bottom, int right) {
        Bitmap bitmap = decode(base64Png);
        if (bitmap == null || left + right >= bitmap.getWidth() || top + bottom >= bitmap.getHeight()) {
            return null;
        }
        return encodePng(crop(bitmap, top, left, bottom, right));
    }

    /** Black and white at the threshold (grey below it is black): one byte per dot, 0 black, 0xFF white. */
    public static byte[] thresholdImageProcess(String base64Png, boolean isGradient, double gamma, int threshold, boolean isReverseColor) {
        // This stub does not read isGradient or gamma; only threshold and isReverseColor shape the
        // result.
        Bitmap bitmap = decode(base64Png);
        if (bitmap == null) {
            return null;
        }
        ImageParam grey = grey(bitmap);
        for (int i = 0; i < grey.data.length; i++) {
            boolean black = (grey.data[i] & 0xFF) < threshold;
            grey.data[i] = (byte) (black != isReverseColor ? 0 : 0xFF);
        }
        return grey.data;
    }

    /** Floyd-Steinberg dithering of the grey image, darkened by density (1 leaves it); base64 PNG. */
    public static byte[] gradientImageProcess(String base64Png, double density, boolean floydSteinberg) {
        Bitmap bitmap = decode(base64Png);
        if (bitmap == null) {
            return null;
        }
        ImageParam grey = grey(bitmap);
        int w = grey.width;
        int h = grey.height;
        float[] value = new float[w * h];
        for (int i = 0; i < value.length; i++) {
            value[i] = (float) (255 * Math.pow((grey.data[i] & 0xFF) / 255.0, density));
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float old = value[y * w + x];
                float now = old < 128 ? 0 : 255;
                out.setPixel(x, y, now == 0 ? Color.BLACK : Color.WHITE);
                if (!floydSteinberg) {
                    continue;
                }
                float error = old - now;
                if (x + 1 < w) value[y * w + x + 1] += error * 7 / 16;
                if (y + 1 < h && x > 0) value[(y + 1) * w + x - 1] += error * 3 / 16;
                if (y + 1 < h) value[(y + 1) * w + x] += error * 5 / 16;
                if (y + 1 < h && x + 1 < w) value[(y + 1) * w + x + 1] += error / 16;
            }
        }
        return encodePng(out);
    }

    /**
     * Called only through JCAPI.createImg, which nothing in the app calls; what the native library makes of the
     * template is not known from the callers, so nothing is drawn here.
     */
    public static void createImg(byte[] data, long length, long id, int width, String template) {
    }

    private static Bitmap whiten(Bitmap bitmap, int top, int left, int bottom, int right) {
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(copy);
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        int w = copy.getWidth();
        int h = copy.getHeight();
        canvas.drawRect(0, 0, w, top, white);
        canvas.drawRect(0, h - bottom, w, h, white);
        canvas.drawRect(0, 0, left, h, white);
        canvas.drawRect(w - right, 0, w, h, white);
        return copy;
    }

    private static Bitmap crop(Bitmap bitmap, int top, int left, int bottom, int right) {
        return Bitmap.createBitmap(bitmap, left, top, bitmap.getWidth() - left - right, bitmap.getHeight() - top - bottom);
    }

    private static ImageParam grey(Bitmap bitmap) {
        ImageParam param = new ImageParam();
        param.width = bitmap.getWidth();
        param.height = bitmap.getHeight();
        int[] pixels = new int[param.width * param.height];
        bitmap.getPixels(pixels, 0, param.width, 0, 0, param.width, param.height);
        param.data = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int alpha = p >>> 24;
            int grey = (((p >> 16) & 0xFF) * 30 + ((p >> 8) & 0xFF) * 59 + (p & 0xFF) * 11) / 100;
            param.data[i] = (byte) (255 - (255 - grey) * alpha / 255);
        }
        return param;
    }

    private static Bitmap decode(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static byte[] encodePng(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encode(out.toByteArray(), Base64.NO_WRAP);
    }
}
