/*
 * Holds one bucket id with its ranges and the two end points of a horizontal span at row y, from
 * min to max.
 */
package app.pattern;

import com.google.zxing.ResultPoint;

public final class ScanBucket {
  private final int bucketId;

  private final int[] ranges;
  private final ResultPoint[] points;

  public ScanBucket(int bucket, int[] ranges, int min, int max, int y) {
    this.bucketId = bucket;
    this.ranges = ranges;
    this.points = new ResultPoint[]{
        new ResultPoint(min, (float) y),
        new ResultPoint(max, (float) y)
    };
  }

  /**
   * equals and hashCode use only bucketId, so buckets with the same id but different ranges or
   * points count as equal in sets and maps.
   */
  public boolean equals(Object o) {
    if (!(o instanceof ScanBucket)) {
      return false;
    } else {
      ScanBucket other = (ScanBucket) o;
      return this.bucketId == other.bucketId;
    }
  }

  public ResultPoint[] getPoints() {
    return this.points;
  }

  public int[] getRanges() {
    return this.ranges;
  }

  public int getBucketId() {
    return this.bucketId;
  }

  public int hashCode() {
    return this.bucketId;
  }
}
