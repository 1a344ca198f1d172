// Stand-in for Glide 4.x RoundedCorners (com.bumptech:glide, not served): all four corners rounded by one radius in px.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;


import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class RoundedCorners extends BitmapTransformation {
    private final int roundingRadius;

    /**
     * Glide throws IllegalArgumentException for a radius of zero or less; this stub accepts any
     * value.
     */
    public RoundedCorners(int roundingRadius) {
        this.roundingRadius = roundingRadius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, roundingRadius, roundingRadius, roundingRadius,
                roundingRadius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("RoundedCorners" + roundingRadius).getBytes(StandardCharsets.UTF_8));
    }
}
