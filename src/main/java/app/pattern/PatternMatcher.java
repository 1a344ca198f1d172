/*
 * Base for one-dimensional barcode readers, adding shared scratch arrays and static helpers for
 * matching runs of bar widths. The getters hand subclasses the same array instances each time, so
 * values written in one step persist until they are overwritten. The helpers check a four-width
 * ratio, pick the first pattern close to the measured counts, and adjust one count by one
 * according to scores.
 */
package app.pattern;

import com.google.zxing.NotFoundException;
import com.google.zxing.oned.OneDReader;

public abstract class PatternMatcher extends OneDReader {
  private final int[] patternCounts = new int[4];

  private final int[] sampleCounts = new int[8];
  private final float[] patternScores = new float[4];
  private final float[] sampleScores = new float[4];
  /**
   * Both totals arrays have sampleCounts.length / 2 entries, which is 4.
   */
  private final int[] patternTotals = new int[sampleCounts.length / 2];
  private final int[] sampleTotals = new int[sampleCounts.length / 2];

  protected PatternMatcher() {
  }

  /**
   * Finds the lowest score, keeping the first index on ties, and subtracts one from that count.
   * The loop runs to sampleCounts.length, so sampleScores must be at least that long.
   */
  protected static void decrementMinIndex(int[] sampleCounts, float[] sampleScores) {
    int min = 0;
    float val = sampleScores[0];

    for (int i = 1; i < sampleCounts.length; i++) {
      float sample = sampleScores[i];
      if (sample < val) {
        min = i;
        val = sample;
      }
    }

    sampleCounts[min]--;
  }

  /**
   * Mirror of decrementMinIndex: adds one to the count whose score is highest, with the first
   * index winning ties.
   */
  protected static void incrementMaxIndex(int[] sampleCounts, float[] sampleScores) {
    int max = 0;
    float val = sampleScores[0];

    for (int i = 1; i < sampleCounts.length; i++) {
      float sample = sampleScores[i];

      if (sample > val) {
        max = i;
        val = sample;
      }
    }

    sampleCounts[max]++;
  }

  /**
   * Example: {4,4,1,1} gives 8/10=0.8, which is inside the range, and the max 4 is below 10×1, so
   * the result is true.
   */
  protected static boolean isValidRatio(int[] lines) {
    int l1 = lines[0] + lines[1];
    int l2 = lines[2] + l1 + lines[3];

    float ratio = (float) l1 / l2;
    if (ratio >= 0.7916667F && ratio <= 0.89285713F) {
      int min = Integer.MAX_VALUE, max = Integer.MIN_VALUE;
      for (int line : lines) {
        if (line > max) {
          max = line;
        }
        if (line < min) {
          min = line;
        }
      }

      return max < min * 10;
    }
    return false;
  }

  /**
   * Returns the first pattern whose variance is under 0.2, with 0.45 as the per-element limit;
   * later patterns are not tried once one matches.
   */
  protected static int bestMatchIndex(int[] counts, int[][] patterns) throws NotFoundException {
    for (int i = 0; i < patterns.length; i++) {
      float distance = patternMatchVariance(counts, patterns[i], 0.45F);

      if (distance < 0.2F) {
        return i;
      }
    }

    throw NotFoundException.getNotFoundInstance();
  }

  /**
   * Returns the array itself, not a copy, so callers edit the shared state in place.
   */
  protected final int[] getSampleCounts() {
    return this.sampleCounts;
  }

  protected final int[] getPatternCounts() {
    return this.patternCounts;
  }

  protected final int[] getSampleTotals() {
    return this.sampleTotals;
  }

  protected final float[] getSampleScores() {
    return this.sampleScores;
  }

  protected final int[] getPatternTotals() {
    return this.patternTotals;
  }

  protected final float[] getPatternScores() {
    return this.patternScores;
  }
}
