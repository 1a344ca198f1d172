package qrcode;

/**
 * An encoded QR symbol: its modules, 1 = dark, 0 = light.
 */
public final class QrCode {
    private final ByteMatrix matrix;

    public QrCode(ByteMatrix matrix) {
        this.matrix = matrix;
    }

    public ByteMatrix getMatrix() {
        return matrix;
    }
}
