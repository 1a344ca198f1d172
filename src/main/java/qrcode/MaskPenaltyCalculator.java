package qrcode;

/**
 * Holds two byte arrays given by the caller and provides static penalty scoring over a ByteMatrix.
 */
class MaskPenaltyCalculator
{
    private final byte[] primary;
    private final byte[] secondary;

    MaskPenaltyCalculator(byte[] bArr, byte[] bArr2)
    {
        primary = bArr;
        secondary = bArr2;
    }

    /**
     * Scores runs of equal cells: along rows when z is true, along columns otherwise. A run of n
     * >= 5 cells costs n - 2, so five equal cells add 3 and seven add 5. Any cell value can form a
     * run, not only 0 and 1.
     */
    private static int calcRunPenalty(ByteMatrix byteMatrix, boolean z)
    {
        int penalty;
        int height;
        int width;
        int i;
        byte b;
        penalty = 0;
        if (z)
        {
            height = byteMatrix.getHeight();
        }
        else
        {
            height = byteMatrix.getWidth();
        }
        if (z)
        {
            width = byteMatrix.getWidth();
        }
        else
        {
            width = byteMatrix.getHeight();
        }
        byte[][] matrix = byteMatrix.getMatrix();
        for (int h = 0; h < height; h++)
        {
            // Starting at -1 with a count of 0 gives the first cell a run length of 1, whatever
            // its value.
            byte b2 = -1;
            i      = 0;
            for (int w = 0; w < width; w++)
            {
                if (z)
                {
                    b = matrix[h][w];
                }
                else
                {
                    b = matrix[w][h];
                }
                if (b == b2)
                {
                    i++;
                }
                else
                {
                    if (i >= 5)
                    {
                        i -= 5;
                        penalty += i + 3;
                    }
                    b2  = b;
                    i   = 1;
                }
            }
            // The run that reaches the end of the line has no change after it, so it is scored
            // here.
            if (i >= 5)
            {
                i -= 5;
                penalty += i + 3;
            }
        }
        return penalty;
    }

    /**
     * Counts 1011101 patterns in rows and columns that have four cells without a 1 before or after
     * them. Cells outside the matrix count as clear. Each match adds 40, so three matches give
     * 120.
     */
    static int calcFinderPenalty(ByteMatrix byteMatrix)
    {
        int i;
        byte[][] matrix = byteMatrix.getMatrix();
        int width = byteMatrix.getWidth();
        int height = byteMatrix.getHeight();
        int i2 = 0;
        for (int h = 0; h < height; h++)
        {
            for (int w = 0; w < width; w++)
            {
                byte[] bArr = matrix[h];
                i = w + 6;
                if (i < width && bArr[w] == 1 && bArr[w + 1] == 0 && bArr[w + 2] == 1 && bArr[w + 3] == 1 && bArr[w + 4] == 1 && bArr[w + 5] == 0 && bArr[i] == 1 && (isClearRow(bArr, w - 4, w) || isClearRow(bArr, w + 7, w + 11)))
                {
                    i2++;
                }
                i = h + 6;
                if (i < height && matrix[h][w] == 1 && matrix[h + 1][w] == 0 && matrix[h + 2][w] == 1 && matrix[h + 3][w] == 1 && matrix[h + 4][w] == 1 && matrix[h + 5][w] == 0 && matrix[i][w] == 1 && (isClearColumn(matrix, w, h - 4, h) || isClearColumn(matrix, w, h + 7, h + 11)))
                {
                    i2++;
                }
            }
        }
        return i2 * 40;
    }

    /**
     * Sums only the row and column run penalties; calcFinderPenalty is not included.
     */
    static int calcPenalty(ByteMatrix byteMatrix)
    {
        return calcRunPenalty(byteMatrix, true) + calcRunPenalty(byteMatrix, false);
    }

    /**
     * True when no cell in [i, i2) equals 1. Indices outside the array are skipped, so a range
     * past the edge counts as clear.
     */
    private static boolean isClearRow(byte[] bArr, int i, int i2)
    {
        while (i < i2)
        {
            if (i >= 0 && i < bArr.length && bArr[i] == 1)
            {
                return false;
            }
            i++;
        }
        return true;
    }

    private static boolean isClearColumn(byte[][] bArr, int i, int i2, int i3)
    {
        while (i2 < i3)
        {
            if (i2 >= 0 && i2 < bArr.length && bArr[i2][i] == 1)
            {
                return false;
            }
            i2++;
        }
        return true;
    }

    /**
     * Returns the array passed to the constructor itself, not a copy.
     */
    public final byte[] getPrimary()
    {
        return primary;
    }

    public final byte[] getSecondary()
    {
        return secondary;
    }
}
