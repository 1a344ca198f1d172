/*
 * Orders strings in natural order, null before any string.
 */
package app.support;

import java.util.Comparator;

final class NullSafeComparator implements Comparator<String>
{

  @Override
  public final int compare(String a, String b)
  {
    return TextUtil.compareNullSafe(a, b);
  }
}
