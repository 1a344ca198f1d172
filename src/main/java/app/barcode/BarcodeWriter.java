/*
 * Base class for the barcode writers: each subclass turns text into a BitMatrix through encode and
 * reads its options from the shared string-keyed hint map held here. createHints turns those
 * options into encoder hints and calls the subclass's sanitizeContents before picking a character
 * set. Static helpers render a matrix into a bitmap, convert or rotate bitmaps, register broadcast
 * receivers by reflection and read config values with defaults.
 */
package app.barcode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import barcode.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import config.ConfigStore;

import app.support.BoolValue;
import app.support.ReflectUtil;
import app.support.Rotation;

public abstract class BarcodeWriter {
    /**
     * Options keyed by strings such as MARGIN and CHARACTER_SET. The field is never null after
     * construction and holds the caller's map by reference, so later changes to that map are seen
     * by encode.
     */
    final protected Map<String, Object> hints;

    protected BarcodeWriter(Map<String, Object> hints) {
        if(hints == null) {
            hints = new HashMap<String, Object>();
        }
        this.hints = hints;
    }

    protected abstract String sanitizeContents(String contents);
    public abstract RenderResult encode(String contents, int width, int height);


    /**
     * Returns a brightness from 0 to 255 using integer weights that sum to 65536, so the shift by
     * 16 scales the result back to a byte; >> binds tighter than &. Fully transparent colours
     * count as white (0xFF). For example, opaque pure red gives 255*19661 >> 16 = 76.
     */
    public static int luminance(int color) {
        if (Color.alpha(color) == 0) {
            return 0xFF;
        }
        return ((Color.red(color) * 19661) + (Color.green(color) * 38666) + (Color.blue(color) * 7209)) >> 16 & 0xff;
    }
    /**
     * Each set cell becomes opaque black and each clear cell opaque white, written row by row at
     * offset y*w, so a w-by-h matrix gives a w-by-h ARGB_8888 bitmap.
     */
    public static Bitmap toBitmap(BitMatrix matrix) {
        final int w = matrix.getWidth(), h = matrix.getHeight(), BLACK = 0xFF000000, WHITE = 0xFFFFFFFF;
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = matrix.get(x, y) ? BLACK : WHITE;
            }
        }                               // 将网格里面所有的值(颜色值)都存放到数组pixels中
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
    /**
     * Returns the same instance when the config already matches. Otherwise it draws onto a new
     * bitmap filled with white first, so transparent source pixels come out white, and it returns
     * null if an exception is thrown.
     */
    public static Bitmap convertConfig(Bitmap bitmap, Bitmap.Config config) {
        if(bitmap == null) {
            return null;
        }

        if(bitmap.getConfig() == config) {
            return bitmap;
        }

        Bitmap ret = null;
        try {
            ret = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), config);
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setAntiAlias(true);
            paint.setFilterBitmap(false);
            paint.setSubpixelText(true);
            paint.setDither(true);
            Canvas canvas = new Canvas(ret);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bitmap, 0, 0, paint);
        } catch(Exception ex) {
            ex.printStackTrace();
            return null;
        }
        return ret;
    }

    public static Bitmap rotate(Bitmap bitmap, Rotation rotated) {
        if(bitmap == null) {
            return null;
        }

        Bitmap ret = null;
            Matrix matrix = new Matrix();
            // Rotates about the bitmap's centre by the angle from rotated.size(), which
            // Matrix.setRotate takes in degrees.
            matrix.setRotate(rotated.size(), bitmap.getWidth() / 2F, bitmap.getHeight() / 2F);
            try {
                ret = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        return ret;
    }
    protected Map<EncodeHintType,Object> createHints(String contents) {
        Map<EncodeHintType,Object> ret = new HashMap<EncodeHintType,Object>();

        Object hint = hints.get("MARGIN");
        if(hint != null) {
            ret.put(EncodeHintType.MARGIN, hint);
        } else {
            ret.put(EncodeHintType.MARGIN, 0);
        }

        hint = hints.get("CHARACTER_SET");
        if(hint != null) {
            ret.put(EncodeHintType.CHARACTER_SET, hint);
        } else {
            contents = sanitizeContents(contents);
            // ISO-8859-1 is kept when the sanitized text is empty or has no character at or above
            // U+0100. For example, "café" stays ISO-8859-1 because é is U+00E9, while any CJK
            // character switches the hint to UTF-8.
            boolean requiredISO8859_1 = TextUtils.isEmpty(contents) || !Pattern.compile("[\u0100-\uFFFF]").matcher(contents).find();
            if(requiredISO8859_1) { // 竟然用这个来判断是否需要设置字符集为UTF-8
                ret.put(EncodeHintType.CHARACTER_SET, "ISO-8859-1");
            } else {
                ret.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            }
        }
        return ret;
    }

    public static void unregisterReceiverSafely(Context context, BroadcastReceiver receiver) {
        if(context == null || receiver == null) {
            return;
        }

        Method method = ReflectUtil.findMethod(context.getClass(), "unregisterReceiver", BroadcastReceiver.class);
        if(method == null) {
            return;
        }

        ReflectUtil.invokeMethod(method, context, receiver);
    }
    /**
     * Returns the call's result only when it is an Intent, which is the sticky broadcast Android
     * hands back. It returns null for a null context or receiver, a method that can't be found, or
     * any other result.
     */
    public static Intent registerReceiverSafely(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if(context == null || receiver == null) {
            return null;
        }

        Method method = ReflectUtil.findMethod(context.getClass(), "registerReceiver", BroadcastReceiver.class, IntentFilter.class);
        if(method == null) {
            return null;
        }

        Object result = ReflectUtil.invokeMethod(method, context, receiver, filter);
        if(result instanceof Intent) {
            return (Intent)result;
        }
        return null;
    }
    public static boolean resolveBooleanOrDefault(int tag, boolean defaultValue) {
        return BoolValue.parseBoolean(ConfigStore.get(tag), defaultValue);
    }
    /**
     * Only a null lookup falls back to the default; an empty string from the store is returned as
     * it is.
     */
    public static String resolveOrDefault(int tag, String defaultValue) {
        String ret = ConfigStore.get(tag);
        return ret == null ? defaultValue : ret;
    }
}
