/*
 * Orders file names naturally: base names case-insensitively, then trailing numbers by value, then
 * extensions, then the whole string. For example "file2.txt" sorts before "file10.txt" because 2 <
 * 10; null or empty names sort first.
 */
package app.support;

import android.text.TextUtils;

import java.util.Comparator;

final class FileNameComparator implements Comparator<String>
{
  @Override
  public final int compare(String a, String b)
  {
    int result = 0;

    if (TextUtils.isEmpty(a))
    {
      result = TextUtils.isEmpty(b) ? 0 : -1;
    }
    else if (TextUtils.isEmpty(b))
    {
      result = 1;
    }
    else
    {
      FileUtil.FileName fa = new FileUtil.FileName(a);
      FileUtil.FileName fb = new FileUtil.FileName(b);

      if ((result = fa.baseName.compareToIgnoreCase(fb.baseName)) == 0)
      {
        // A name without trailing digits has number -1, so it precedes any numbered one.
        if (fa.number > fb.number)
        {
          result = 1;
        }
        else if (fa.number < fb.number)
        {
          result = -1;
        }
        else if ((result = fa.extension.compareToIgnoreCase(fb.extension)) == 0)
        {
          result = a.compareToIgnoreCase(b);
        }
      }
    }
    return result;
  }
}
