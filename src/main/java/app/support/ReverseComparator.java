/*
 * Orders strings in descending natural order, with null sorting last.
 */
package app.support;

import java.util.Comparator;

final class ReverseComparator implements Comparator<String>
{

  @Override
  public final int compare(String a, String b)
  {
    return TextUtil.compareNullSafe(b, a);
  }
}
