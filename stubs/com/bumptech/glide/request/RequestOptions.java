// Stand-in for Glide 4.x RequestOptions (com.bumptech:glide, not served): placeholder, error and transformations of a
// load. Setters change this object and return it, as Glide's unlocked options do.
package com.bumptech.glide.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RequestOptions {
    int placeholderId;
    Drawable placeholderDrawable;
    int errorId;
    Drawable errorDrawable;
    final List<Transformation<Bitmap>> transformations = new ArrayList<>();

    public static RequestOptions bitmapTransform(Transformation<Bitmap> transformation) {
        return new RequestOptions().transform(transformation);
    }

    public RequestOptions placeholder(int resourceId) {
        placeholderId = resourceId;
        placeholderDrawable = null;
        return this;
    }

    public RequestOptions placeholder(Drawable drawable) {
        placeholderDrawable = drawable;
        placeholderId = 0;
        return this;
    }

    public RequestOptions error(int resourceId) {
        errorId = resourceId;
        errorDrawable = null;
        return this;
    }

    public RequestOptions error(Drawable drawable) {
        errorDrawable = drawable;
        errorId = 0;
        return this;
    }

    @SafeVarargs
    public final RequestOptions transform(Transformation<Bitmap>... transformations) {
        // Called with no transformations, Glide keeps the current ones; this stub clears them.
        this.transformations.clear();
        this.transformations.addAll(Arrays.asList(transformations));
        return this;
    }

    /**
     * Glide's centerCrop, circleCrop and fitCenter also set a downsample strategy; these only set
     * the transformation.
     */
    public RequestOptions centerCrop() {
        return transform(new CenterCrop());
    }

    public RequestOptions circleCrop() {
        return transform(new CircleCrop());
    }

    public RequestOptions fitCenter() {
        return transform(new FitCenter());
    }

    /** Copies what the other options set into these. */
    public RequestOptions apply(RequestOptions other) {
        // Glide records which setters ran, so placeholder(0) or error(null) on other still
        // overrides; here 0 and null count as unset.
        if (other.placeholderId != 0 || other.placeholderDrawable != null) {
            placeholderId = other.placeholderId;
            placeholderDrawable = other.placeholderDrawable;
        }
        if (other.errorId != 0 || other.errorDrawable != null) {
            errorId = other.errorId;
            errorDrawable = other.errorDrawable;
        }
        if (!other.transformations.isEmpty()) {
            transformations.clear();
            transformations.addAll(other.transformations);
        }
        return this;
    }

    public Drawable getPlaceholderDrawable(Context context) {
        return placeholderId != 0 ? AppCompatResources.getDrawable(context, placeholderId) : placeholderDrawable;
    }

    public Drawable getErrorDrawable(Context context) {
        return errorId != 0 ? AppCompatResources.getDrawable(context, errorId) : errorDrawable;
    }

    public List<Transformation<Bitmap>> getTransformations() {
        return transformations;
    }
}
