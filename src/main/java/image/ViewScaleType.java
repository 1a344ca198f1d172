/*
 * Whether an image is fitted inside a view or cropped to fill it.
 */
package image;

public enum ViewScaleType {
    FIT_INSIDE,
    CROP
}
