/*
 * Appends the platform file separator to a directory path so names can be joined to it; null or
 * empty paths pass through unchanged.
 */
package app.support;

import android.text.TextUtils;

import java.io.File;

public abstract class PathUtil
{
  static
  {
    Logger.getLogger("DzCommon");
  }

  public static String ensureTrailingSeparator(String path)
  {
    if (TextUtils.isEmpty(path))
    {
    }
    else 
    {
      String sep = File.separator;
      if (!path.endsWith(sep))
      {
        path = path + sep;
      }
    }
    return path;
  }
}
