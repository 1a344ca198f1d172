/*
 * Immutable width and height pair; the rotation constructor swaps dimensions for quarter turns,
 * and scale and divide return new sizes.
 */
package image;

public class ImageSize {
    private final int width;
    private final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public ImageSize(int width, int height, int rotation) {
        // A rotation of 90 or 270 swaps width and height, so ImageSize(100, 200, 90) holds 200 by
        // 100; 0 and 180 keep them.
        if (rotation % 180 == 0) {
            this.width = width;
            this.height = height;
        } else {
            this.width = height;
            this.height = width;
        }
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public ImageSize scale(float scale) {
        // The cast truncates, so a width of 101 scaled by 0.5 gives 50.
        return new ImageSize((int) (width * scale), (int) (height * scale));
    }

    public ImageSize divide(int divider) {
        // Integer division; a divider of zero throws ArithmeticException.
        return new ImageSize(this.width / divider, this.height / divider);
    }

    @Override
    public String toString() {
        return new StringBuilder(9).append(this.width).append("").append(this.height).toString();
    }
}
