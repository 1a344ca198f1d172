/*
 * Orders files by absolute path using the numeric-aware name comparator in FileUtil, with a null
 * file sorting before any non-null one.
 */
package app.support;

import java.io.File;
import java.util.Comparator;

final class FileComparator implements Comparator<File>
{

  @Override
  public final int compare(File a, File b)
  {
    int result = 0;

    if (a == null)
    {
      result = (b != null) ? -1 : 0;
    }
    else if (b == null)
    {
      result = 1;
    }
    else
    {
      result = FileUtil.nameComparator.compare(a.getAbsolutePath(), b.getAbsolutePath());
    }
    return result;
  }
}
