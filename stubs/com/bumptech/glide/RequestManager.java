// Stand-in for Glide 4.x RequestManager (com.bumptech:glide, not served): starts RequestBuilders for one context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.FutureTarget;


import java.io.File;

public class RequestManager {
    final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Drawable> load(Object model) {
        return new RequestBuilder<>(context, Drawable.class).load(model);
    }

    public RequestBuilder<Drawable> asDrawable() {
        return new RequestBuilder<>(context, Drawable.class);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(context, Bitmap.class);
    }

    /** Fetches the model into the disk cache and gives the cached file. */
    public RequestBuilder<File> downloadOnly() {
        return new RequestBuilder<>(context, File.class);
    }

    /** Lets go of a submit(): a load still running is cancelled. The stand-in pools no resources, so that is all. */
    public void clear(FutureTarget<?> target) {
        target.cancel(true);
    }
}
