/*
 * Orders strings case-insensitively with null first, delegating to TextUtil.
 */
package app.support;

import java.util.Comparator;

final class IgnoreCaseComparator implements Comparator<String>
{

  @Override
  public final int compare(String a, String b)
  {
    return TextUtil.compareIgnoreCaseNullSafe(a, b);
  }
}
