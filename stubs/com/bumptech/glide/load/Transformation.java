// Stand-in for Glide 4.x Transformation (com.bumptech:glide, not served): changes a decoded resource to the target size.
package com.bumptech.glide.load;

import android.content.Context;


import java.security.MessageDigest;

public interface Transformation<T> {
    T transform(Context context, T resource, int outWidth, int outHeight);

    void updateDiskCacheKey(MessageDigest messageDigest);
}
