/*
 * Orders strings case-insensitively in descending order, with null sorting last.
 */
package app.support;

import java.util.Comparator;

final class ReverseIgnoreCaseComparator implements Comparator<String>
{
  @Override
  public final int compare(String a, String b)
  {
    return TextUtil.compareIgnoreCaseNullSafe(b, a);
  }
}
