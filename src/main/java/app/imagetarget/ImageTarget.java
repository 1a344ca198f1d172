/*
 * Contract for something an image loader draws into: its view, size, scale type and id, plus
 * placeholder and bitmap calls that report success.
 */
package app.imagetarget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import image.ViewScaleType;

public interface ImageTarget {
  View getView();

  boolean setPlaceholder(Drawable drawable);

  boolean isReady();

  boolean setImageBitmap(Bitmap bitmap);

  ViewScaleType getSource();

  int getHeight();

  int getId();

  int getWidth();
}
