/*
 * Provides static file helpers: existence checks, recursive deletion, copying an input stream into
 * a file, and splitting paths into directory, name and extension. The name helpers feed FileName,
 * which breaks a name into base text, a trailing number and an extension for the natural ordering
 * that nameComparator and FileComparator apply. Paths from callers are wrapped in PrivacyFile
 * before touching the file system, and I/O failures are logged and reported as false rather than
 * thrown.
 */
package app.support;

import android.text.TextUtils;

import app.cyvario.PrivacyFile;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Comparator;

public final class FileUtil
{
  private static Logger log = Logger.getLogger("DzCommon");

  /**
   * Returns true only for an existing regular file; directories and errors give false.
   */
  private static boolean existsFile(File file)
  {
    try
    {
      if (file.exists())
      {
        return file.isFile();
      }
      return false;
    }
    catch (Exception ex)
    {
      log.logErrorFormat("DzFile.exists(%s) failed for %s", file.getName(), ex.toString());
    }

    return false;
  }
  static
  {
    new FileComparator();
  }
  public static final Comparator<String> nameComparator = new FileNameComparator();
  /**
   * Deletes a file, or a directory after its contents when recursive is true; without recursion
   * only an empty directory is removed. Deletion stops at the first child that fails, so a partly
   * emptied tree can remain, and anything neither a file nor a directory yields false.
   */
  private static boolean deleteRecursive(File file, boolean recursive)
  {
    try
    {
      if (!file.exists())
      {
        return false;
      }
      else if (file.isFile())
      {
        return file.delete();
      }
      else if (file.isDirectory())
      {
        File[] children = file.listFiles();
        if (children == null || children.length == 0)
        {
          return file.delete();
        }
        else
        {
          if (children != null && children.length > 0 && !recursive)
          {
            return false;
          }

          for (File child : children)
          {
            if (!deleteRecursive(child, recursive))
            {
              return false;
            }
          }
          return file.delete();
        }

      }
    }
    catch (Exception ex)
    {
      log.logErrorFormat("DzFile.delete(%s) failed for %s", file.getPath(), ex.toString());
    }

    return false;
  }

  /**
   * Copies until read reports no more bytes, then flushes; neither stream is closed, so the caller
   * keeps ownership of both.
   */
  private static boolean copyStream(InputStream srcStream, OutputStream dstStream)
  {
    if (srcStream == null || dstStream == null)
    {
      return false;
    }

    try
    {
      byte[] buffer = new byte[4096];
      int readLen;
      while ((readLen = srcStream.read(buffer)) > 0)
      {
        dstStream.write(buffer, 0, readLen);
      }

      dstStream.flush();
      return true;
    }
    catch (IOException e)
    {
      log.logErrorFormat("DzFile.copy(.., ..) failed for %s", e.toString());
    }

    return false;
  }

  /**
   * Opening the FileOutputStream truncates an existing file; the output is closed in finally,
   * while srcStream is left open for the caller.
   */
  private static boolean writeStream(InputStream srcStream, String dstFilePath, boolean overwrite)
  {
    if (srcStream == null)
    {
      return false;
    }
    if (TextUtils.isEmpty(dstFilePath))
    {
      return false;
    }
    FileOutputStream dstOS = null;
    try
    {
      try
      {
        dstOS = new FileOutputStream(dstFilePath);
      }
      catch (FileNotFoundException e)
      {
        log.logErrorFormat("DzFile.copy(.., %s) failed for %s", dstFilePath, e.toString());
        return false;
      }
      boolean result = false;

      result = copyStream(srcStream, dstOS);
      return result;
    }
    finally
    {
      if (dstOS != null)
      {
        try
        {
          dstOS.close();
        }
        catch (IOException e)
        {
          e.printStackTrace();
        }
      }
    }
  }

  private static boolean deleteFile(File file)
  {
    try
    {
      return deleteRecursive(file, true);
    }
    catch (Exception ex)
    {
      log.logErrorFormat("DzFile.delete(%s) failed for %s", file.getName(), ex.toString());
      return false;
    }
  }

  public static boolean fileExists(String filePath)
  {
    if (TextUtils.isEmpty(filePath))
    {
      return false;
    }

    return existsFile(new PrivacyFile(filePath));
  }

  public static boolean deletePath(String fileOrPath)
  {
    try
    {
      return deleteFile(new PrivacyFile(fileOrPath));
    }
    catch (Exception ex)
    {
      log.logErrorFormat("DzFile.delete(%s) failed for %s", fileOrPath, ex.toString());
      return false;
    }
  }

  /**
   * Returns the text after the last separator, e.g. "/a/b.txt" gives "b.txt"; null or empty input
   * comes back unchanged.
   */
  private static String getFileName(String filePath)
  {
    String result = filePath;
    if (TextUtils.isEmpty(filePath))
    {
      result = filePath;
    }
    else
    {

      int pos = filePath.lastIndexOf(File.separator);
      if (pos < 0)
      {

        result = filePath;
      }
      else
      {

        result = filePath.substring(pos + 1);
      }
    }
    return result;
  }

  public static boolean saveStream(InputStream srcStream, String dstFilePath)
  {

    return writeStream(srcStream, dstFilePath, true);
  }

  /**
   * Splits a path into baseName, number and extension for ordering. For "a(3).txt" the closing
   * bracket joins the extension as ").txt", the digits give number 3 and baseName is "a(". The
   * base keeps any directory part, since replaceExtension only strips the extension.
   */
  public static final class FileName
  {
    public FileName(String filePath)
    {
      if (TextUtils.isEmpty(filePath))
      {
        baseName = "";
        number = -1;
        extension = "";
        return;
      }
      String ext = FileUtil.getExtension(filePath);
      String baseName2 = replaceExtension(filePath, null, "");
      if (baseName2.length() > 0)
      {

        char c = baseName2.charAt(baseName2.length() - 1);
        if (c == ')' || c == ']' || c == '}')
        {
          ext = c + ext;
          baseName2 = baseName2.substring(0, baseName2.length() - 1);
        }
      }
      int idx;
      // At most nine trailing digits are taken, so the value fits in an int; a name with no
      // trailing digits gets number -1.
      for (idx = 0; idx < 9; idx++)
      {
        if (idx >= baseName2.length() || !Character.isDigit(baseName2.charAt(baseName2.length() - idx - 1)))
        {
          break;
        }
      }
      if (idx > 0)
      {

        baseName = baseName2.substring(0, baseName2.length() - idx);
        number = Integer.parseInt(baseName2.substring(baseName2.length() - idx, baseName2.length()));
      }
      else
      {

        baseName = baseName2;
        number = -1;
      }
      extension = ext;
    }

    public final String baseName;
    public final int number;
    public final String extension;
  }

  /**
   * Looks only at the last path segment, so dots in directory names are ignored; the result
   * includes the dot, e.g. "x.tar.gz" gives ".gz", and a name without a dot gives "".
   */
  public static String getExtension(String filePath)
  {
    String fileName = getFileName(filePath);
    if (TextUtils.isEmpty(fileName))
    {

      return fileName;
    }
    int pos = fileName.lastIndexOf('.');
    if (pos < 0)
    {

      return "";
    }
    return fileName.substring(pos);
  }

  // The base name is always taken from filePath; the baseName argument is not used.
  public static String replaceExtension(String filePath, String baseName, String extension)
  {

    if (filePath == null)
    {

      return null;
    }
    String path = "";
    String name = "";
    String ext = "";
    if (TextUtils.isEmpty(filePath))
    {
      path = filePath;
    }
    else
    {

      int pos = filePath.lastIndexOf(File.separator);
      if (pos < 0)
      {
        path = "";
      }
      else
      {
        path = filePath.substring(0, pos + 1);
      }
    }

    // Drops everything from the last dot of the name, so "/a/b.txt" with extension ".bak" becomes
    // "/a/b.bak"; a null extension keeps ".txt" and "" removes it.
    name = getFileName(filePath);
    if (!TextUtils.isEmpty(name))
    {
      int pos = name.lastIndexOf('.');
      if (pos >= 0)
      {
        name = name.substring(0, pos);
      }
    }

    if (extension == null)
    {
      ext = getExtension(filePath);
    }
    else
    {
      ext = extension;
    }

    StringBuilder sbResult = new StringBuilder();
    sbResult.append(path + name + ext);
    return sbResult.toString();
  }
}
