/*
 * Quarter-turn rotations whose size() is their degree count, which lets ByteUtils.parseEnum read
 * "180" as Rotate180.
 */
package app.support;

public enum Rotation implements Countable {
    Normal(0),
    Right90(90),
    Rotate180(180),
    Left90(270);

    private final int v;

    Rotation(int v) {
        this.v = v;
    }

    @Override
    public final int size() {
        return this.v;
    }

    public static Rotation fromDegrees(int deg) {
        // Negative angles are mapped into 1..360, so -90 becomes 270 (Left90) and -360 becomes 360
        // (Normal). The values 1 to 3 are taken as quarter-turn counts, and any other value, such
        // as 45, gives Normal.
        switch (deg >= 0 ? deg % 360 : 360 - (-deg) % 360) {
            case 1:
            case 90:
                return Right90;
            case 2:
            case 180:
                return Rotate180;
            case 3:
            case 270:
                return Left90;
            case 0:
            case 360:
            default:
                return Normal;
        }
    }
}
