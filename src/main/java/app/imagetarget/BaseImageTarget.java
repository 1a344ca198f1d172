/*
 * ImageTarget with a fixed size and scale type but no view behind it. getView returns null and
 * isReady is false. setImageBitmap and setPlaceholder report true without storing anything.
 */
package app.imagetarget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import image.ImageSize;
import image.ViewScaleType;

public class BaseImageTarget implements ImageTarget {

    protected final ImageSize dimensions;
    protected final ViewScaleType source;

    public BaseImageTarget(ImageSize dimensions, ViewScaleType source) {
        this.dimensions = dimensions;
        this.source = source;
    }

    @Override
    public boolean setImageBitmap(Bitmap bitmap) {
        return true;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public ViewScaleType getSource() {
        return this.source;
    }

    @Override
    public int getHeight() {
        return this.dimensions.getHeight();
    }

    @Override
    public int getId() {
        // Object's identity hash, not size or scale type, so two targets with equal dimensions
        // still get separate ids even if a subclass overrides hashCode.
        return super.hashCode();
    }

    @Override
    public int getWidth() {
        return this.dimensions.getWidth();
    }

    @Override
    public boolean setPlaceholder(Drawable drawable) {
        return true;
    }

    @Override
    public View getView() {
        return null;
    }
}
