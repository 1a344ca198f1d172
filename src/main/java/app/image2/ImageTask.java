/*
 * Holds one image request: the URL, cache key, source size, view scale spec and listener passed
 * in, plus values read once from an ImageConfig at construction. The config's decode options are
 * copied field by field into an Options instance that belongs to the task. Later changes to the
 * config's options object therefore do not reach an existing task. The getters expose these
 * values, including the task's own Options instance.
 */
package app.image2;

import android.annotation.TargetApi;
import android.graphics.BitmapFactory;

import config.ImageConfig;

import image.ImageScaleType;
import image.ImageSize;
import image.ViewScaleType;

import listener.ImageListener;

public class ImageTask {
    private final String url;
    /**
     * Filled from config.getImageScaleType(); the config is read only in the constructor, so later
     * config changes are not seen here.
     */
    private final ImageScaleType diskCachePolicy;
    private final String cacheKey;
    private final ImageSize source;
    private final ViewScaleType sizeSpec;
    private final ImageListener listener;
    private final Object tag;
    private final boolean enabled;
    /**
     * Owned by this task; it starts as a fresh Options and receives its values only through
     * copyOptions.
     */
    private final BitmapFactory.Options decodeOptions;

    public ImageTask(String url, String cacheKey, ImageSize source,
                     ViewScaleType sizeSpec, ImageListener listener, ImageConfig config) {
        this.url = url;
        this.cacheKey = cacheKey;
        this.source = source;
        this.diskCachePolicy = config.getImageScaleType();
        this.sizeSpec = sizeSpec;
        this.listener = listener;
        this.tag = config.getTag();
        this.enabled = config.isEnabled();
        this.decodeOptions = new android.graphics.BitmapFactory.Options();
        // config.getDecodeOptions() must not be null, because copyOptions reads its fields
        // directly and would throw NullPointerException.
        copyOptions(config.getDecodeOptions(), decodeOptions);
    }

    /**
     * 把 source 的解码参数逐项复制到 target
     */
    private void copyOptions(BitmapFactory.Options source, BitmapFactory.Options target) {
        target.inDensity = source.inDensity;
        target.inDither = source.inDither;
        target.inInputShareable = source.inInputShareable;
        target.inJustDecodeBounds = source.inJustDecodeBounds;
        target.inPreferredConfig = source.inPreferredConfig;
        target.inPurgeable = source.inPurgeable;
        target.inSampleSize = source.inSampleSize;
        target.inScaled = source.inScaled;
        target.inScreenDensity = source.inScreenDensity;
        target.inTargetDensity = source.inTargetDensity;
        // inTempStorage is an array reference, so source and target share the same buffer rather
        // than separate copies.
        target.inTempStorage = source.inTempStorage;
        // The API 10 and API 11 fields sit in separate @TargetApi methods so that lint accepts
        // fields added at those levels.
        copyApi10Options(source, target);
        copyApi11Options(source, target);
    }

    @TargetApi(11)
    private void copyApi11Options(BitmapFactory.Options source, BitmapFactory.Options target) {
        // This copies the reference, so both Options objects point at the same reuse bitmap.
        target.inBitmap = source.inBitmap;
        target.inMutable = source.inMutable;
    }

    @TargetApi(10)
    private void copyApi10Options(BitmapFactory.Options source, BitmapFactory.Options target) {
        target.inPreferQualityOverSpeed = source.inPreferQualityOverSpeed;
    }

    /**
     * Returns the task's own instance, not a copy, so a caller that edits it changes how this task
     * decodes.
     */
    public BitmapFactory.Options getDecodeOptions() {
        return decodeOptions;
    }

    public ImageListener getListener() {
        return listener;
    }

    public Object getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    public ImageScaleType getDiskCachePolicy() {
        return diskCachePolicy;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public ImageSize getSource() {
        return source;
    }

    public ViewScaleType getSizeSpec() {
        return sizeSpec;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
