/*
 * Scores a ByteMatrix with two separate penalty rules. calcPenalty adds up runs of five or more
 * equal cells along every row and every column. calcFinderPenalty counts 1,0,1,1,1,0,1 patterns in
 * either direction that have four cells with no 1 on at least one side, at 40 points each.
 * calcPenalty does not include the pattern score, so a caller needing both must add them. The two
 * byte arrays given to the constructor are only stored and handed back by the getters.
 */
package qrcode;

class MaskPenaltyCalculator
{
    private final byte[] primary;
    private final byte[] secondary;

    MaskPenaltyCalculator(byte[] primary, byte[] secondary)
    {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Scores runs of equal cells: along rows when alongRows is true, along columns otherwise. A run of n
     * >= 5 cells costs n - 2, so five equal cells add 3 and seven add 5. Any cell value can form a
     * run, not only 0 and 1.
     */
    private static int calcRunPenalty(ByteMatrix byteMatrix, boolean alongRows)
    {
        int penalty;
        int height;
        int width;
        int runLength;
        byte cell;
        penalty = 0;
        // With alongRows false, the two sizes are swapped so the outer loop walks columns and the
        // inner loop walks down each column.
        if (alongRows)
        {
            height = byteMatrix.getHeight();
        }
        else
        {
            height = byteMatrix.getWidth();
        }
        if (alongRows)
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
            // previous starts at -1 and runLength at 0. If the first cell is -1, it matches and
            // the run still starts at length 1.
            byte previous = -1;
            runLength      = 0;
            for (int w = 0; w < width; w++)
            {
                if (alongRows)
                {
                    cell = matrix[h][w];
                }
                else
                {
                    cell = matrix[w][h];
                }
                if (cell == previous)
                {
                    runLength++;
                }
                else
                {
                    if (runLength >= 5)
                    {
                        runLength -= 5;
                        penalty += runLength + 3;
                    }
                    previous  = cell;
                    runLength   = 1;
                }
            }
            // Flushes the run that reaches the end of the line; without this, a run that ends at
            // the edge would never be scored.
            if (runLength >= 5)
            {
                runLength -= 5;
                penalty += runLength + 3;
            }
        }
        return penalty;
    }

    static int calcFinderPenalty(ByteMatrix byteMatrix)
    {
        int patternEnd;
        byte[][] matrix = byteMatrix.getMatrix();
        int width = byteMatrix.getWidth();
        int height = byteMatrix.getHeight();
        int matches = 0;
        for (int h = 0; h < height; h++)
        {
            for (int w = 0; w < width; w++)
            {
                byte[] row = matrix[h];
                patternEnd = w + 6;
                // This is the horizontal check for a pattern starting at column w, which needs w +
                // 6 inside the row. The four cells before w, or the four after w + 6, must hold no
                // 1. Cells outside the row count as clear, so a match at w = 0 always passes the
                // before-check.
                if (patternEnd < width && row[w] == 1 && row[w + 1] == 0 && row[w + 2] == 1 && row[w + 3] == 1 && row[w + 4] == 1 && row[w + 5] == 0 && row[patternEnd] == 1 && (isClearRow(row, w - 4, w) || isClearRow(row, w + 7, w + 11)))
                {
                    matches++;
                }
                patternEnd = h + 6;
                // This is the same check run downward from row h in column w, so one cell can add
                // up to two matches.
                if (patternEnd < height && matrix[h][w] == 1 && matrix[h + 1][w] == 0 && matrix[h + 2][w] == 1 && matrix[h + 3][w] == 1 && matrix[h + 4][w] == 1 && matrix[h + 5][w] == 0 && matrix[patternEnd][w] == 1 && (isClearColumn(matrix, w, h - 4, h) || isClearColumn(matrix, w, h + 7, h + 11)))
                {
                    matches++;
                }
            }
        }
        // Each match costs 40; for example, three matches give 120.
        return matches * 40;
    }

    static int calcPenalty(ByteMatrix byteMatrix)
    {
        // The row and column scores are added, so a run of five along a row and one of five down a
        // column give 3 + 3 = 6.
        return calcRunPenalty(byteMatrix, true) + calcRunPenalty(byteMatrix, false);
    }

    /**
     * True when no cell in [from, to) equals 1. Indices outside the array are skipped, so a range
     * past the edge counts as clear.
     */
    private static boolean isClearRow(byte[] row, int from, int to)
    {
        while (from < to)
        {
            // The range check comes before the array read, so negative indices and indices past
            // the end are skipped, not read.
            if (from >= 0 && from < row.length && row[from] == 1)
            {
                return false;
            }
            from++;
        }
        return true;
    }

    private static boolean isClearColumn(byte[][] matrix, int column, int from, int to)
    {
        while (from < to)
        {
            // This is the column form of isClearRow. Rows outside the matrix are skipped, so a
            // range past the top or bottom counts as clear.
            if (from >= 0 && from < matrix.length && matrix[from][column] == 1)
            {
                return false;
            }
            from++;
        }
        return true;
    }

    public final byte[] getPrimary()
    {
        return primary;
    }

    public final byte[] getSecondary()
    {
        return secondary;
    }
}
