package config;

import android.graphics.BitmapFactory;

import image.ImageScaleType;

/**
 * Display settings an ImageTask is made with: scale type, tag, whether the task is enabled and the
 * decode options it copies.
 */
public class ImageConfig {
    private final ImageScaleType imageScaleType;
    private final Object tag;
    private final boolean enabled;
    private final BitmapFactory.Options decodeOptions;

    public ImageConfig(ImageScaleType imageScaleType, Object tag, boolean enabled, BitmapFactory.Options decodeOptions) {
        this.imageScaleType = imageScaleType;
        this.tag = tag;
        this.enabled = enabled;
        this.decodeOptions = decodeOptions;
    }

    public ImageScaleType getImageScaleType() {
        return imageScaleType;
    }

    public Object getTag() {
        return tag;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public BitmapFactory.Options getDecodeOptions() {
        return decodeOptions;
    }
}
