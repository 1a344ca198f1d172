package app.printer;

/**
 * A print job of several bitmaps, printed with the settings PrintConfigurator puts ahead of them.
 */
public final class PrintRequest {
    private final BitmapSource bitmapSource;

    public PrintRequest(BitmapSource bitmapSource) {
        this.bitmapSource = bitmapSource;
    }

    public BitmapSource getBitmapSource() {
        return bitmapSource;
    }
}
