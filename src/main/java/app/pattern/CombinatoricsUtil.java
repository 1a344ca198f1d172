/*
 * Computes a count for a histogram of element values from binomial coefficients. For each position
 * except the last, it counts the ways to fill the later positions when this one takes each value
 * below its actual one. It subtracts the fillings that exceed maxNumberOfGaps and, when far is
 * set, some further cases.
 */
package app.pattern;

public final class CombinatoricsUtil {

  // Binomial coefficient of n over m
  private static int choose(int n, int m) {
    // Multiplies n downward to the larger of m and n-m, dividing by 1, 2, and so on as it goes.
    // For example, choose(5,2) runs 5/1=5, then 20/2=10.
    int maxDenominator = n - m;
    int minDenominator = m;
    if (maxDenominator <= minDenominator) {
      minDenominator = maxDenominator;
      maxDenominator = m;
    }

    int numerator = 1;
    int denominator = 1;

    while (n > maxDenominator) {
      numerator *= n;
      if (denominator <= minDenominator) {
        numerator /= denominator;
        denominator++;
      }
      n--;
    }

    while (denominator <= minDenominator) {
      numerator /= denominator;
      denominator++;
    }

    return numerator;
  }

  public static int countCombinations(int[] histogram, int maxNumberOfGaps, boolean far) {
    int n = 0;
    for (int h : histogram) {
      n += h;
    }

    final int m = histogram.length;
    int count = 0;

    int currentSum = 0;
    for (int i = 0; i < m - 1; i++) {
      int maxIndex = 1 << i;
      // Bit i stays set only when the inner loop does not run (histogram[i] at most 1), so
      // currentSum is zero only when no earlier element was 1 and this is not the first candidate.
      currentSum |= maxIndex;
      int idx;
      for (idx = 1; idx < histogram[i]; idx++) {
        int count0 = choose(n - idx - 1, m - i - 2);
        if (far && currentSum == 0) {
          if (n - idx - (m - i - 1) >= m - i - 1) {
            count0 -= choose(n - idx - (m - i), m - i - 2);
          }
        }

        if (m - i - 1 > 1) {
          int sum0 = 0;
          int largestGap = n - idx - (m - i - 2);
          for (int l = largestGap; l > maxNumberOfGaps; l--) {
            sum0 += choose(n - idx - l - 1, m - i - 3);
          }
          count0 -= sum0 * (m - 1 - i);
        } else if (n - idx > maxNumberOfGaps) {
          count0 -= 1;
        }

        count += count0;
        currentSum &= ~maxIndex;
      }
      // For example, {2,1} with a large gap limit gives choose(1,0)=1 at idx 1, so the result is
      // 1.
      n -= idx;
    }

    return count;
  }
}
