/*
 * Holds a fixed-size grid of bytes, stored row by row as matrix[y][x]. All accessors take (x, y)
 * and swap the order when they index, and the raw array is also exposed for fast direct scans.
 */
package qrcode;

import java.lang.reflect.Array;

public final class ByteMatrix
{
    private final byte[][]  matrix;
    private final int       width;
    private final int       height;

    public ByteMatrix(int width, int height)
    {
        // Builds a byte[height][width] array. Every cell starts at 0 until fill or set changes it.
        matrix  = (byte[][]) Array.newInstance(Byte.TYPE, new int[]{height, width});
        this.width   = width;
        this.height  = height;
    }

    public final void fill(byte value)
    {
        for (int y = 0; y < height; y++)
        {
            for (int x = 0; x < width; x++)
            {
                matrix[y][x] = value;
            }
        }
    }

    @Override
    public final String toString()
    {
        StringBuilder stringBuilder = new StringBuilder((width * 2 * height) + 2);
        for (int y = 0; y < height; y++)
        {
            for (int x = 0; x < width; x++)
            {
                // Cells holding 0 or 1 print as " 0" or " 1". Any other value, for example -1,
                // prints as two spaces so the columns stay aligned.
                switch (matrix[y][x])
                {
                    case (byte) 0:
                        stringBuilder.append(" 0");
                        break;

                    case (byte) 1:
                        stringBuilder.append(" 1");
                        break;

                    default:
                        stringBuilder.append("  ");
                        break;
                }
            }
            stringBuilder.append('\n');
        }
        return stringBuilder.toString();
    }

    public final byte getValue(int x, int y)
    {
        return matrix[y][x];
    }

    public final int getHeight()
    {
        return height;
    }

    public final void set(int x, int y, int value)
    {
        // The int is narrowed to a byte, so only its low 8 bits are kept; for example, 256 stores
        // 0.
        matrix[y][x] = (byte) value;
    }

    public final void setBoolean(int x, int y, boolean b)
    {
        matrix[y][x] = (byte) (b ? 1 : 0);
    }

    public final int getWidth()
    {
        return width;
    }

    /**
     * Returns the internal array, not a copy, so writes through it change this matrix.
     */
    public final byte[][] getMatrix()
    {
        return matrix;
    }
}
