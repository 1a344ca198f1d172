// Stand-in for Glide 4.x GranularRoundedCorners (com.bumptech:glide, not served): each corner its own radius in px.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;


import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide's version defines equals and hashCode over the four radii; this stub keeps identity
 * equality.
 */
public final class GranularRoundedCorners extends BitmapTransformation {
    private final float topLeft;
    private final float topRight;
    private final float bottomRight;
    private final float bottomLeft;

    public GranularRoundedCorners(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, topLeft, topRight, bottomRight, bottomLeft);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("GranularRoundedCorners" + topLeft + "," + topRight + "," + bottomRight + ","
                + bottomLeft).getBytes(StandardCharsets.UTF_8));
    }
}
