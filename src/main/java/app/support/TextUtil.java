/*
 * Holds an optional string whose null and empty values count as equal, and collects static text
 * helpers: null-safe comparison used by the package's comparator classes, MAC address and
 * NUL-terminated string decoding from byte arrays, key=value splitting and separator-based token
 * splitting. Instances also serve as output holders for splitKeyValue and are accepted by the
 * equals and parse methods of BoolValue and IntValue.
 */
package app.support;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

@SuppressLint("DefaultLocale")
public final class TextUtil
{
  public String text = null;

  static
  {
    Logger.getLogger("DzCommon");
    new NullSafeComparator();
    new ReverseComparator();
    new IgnoreCaseComparator();
    new ReverseIgnoreCaseComparator();
  }

  public int hashCode()
  {
    if (text != null)
    {
      return text.hashCode();
    }

    return 0;
  }

  public String toString()
  {
    return TextUtil.nullToEmpty(text);
  }

  public static String nullToEmpty(String text)
  {
    return (text == null) ? "" : text;
  }

  private static String formatMac(byte byte0, byte byte1, byte byte2, byte byte3, byte byte4, byte byte5)
  {
    // Masking with 0xff keeps negative bytes to two digits, e.g. (byte) -1 prints as "FF".
    return String.format("%02X:%02X:%02X:%02X:%02X:%02X", Integer.valueOf(byte0 & 0xff), Integer.valueOf(byte1 & 0xff), Integer.valueOf(byte2 & 0xff), Integer.valueOf(byte3 & 0xff), Integer.valueOf(byte4 & 0xff), Integer.valueOf(byte5 & 0xff));
  }

  /**
   * Builds count '0' characters; zero or a negative count gives "".
   */
  public static String zeros(char c, int count)
  {
    String text = "";
    if (count > 0)
    {
      StringBuilder builder = new StringBuilder(count);

      for (int i = 0; i < count; i++)
      {
        builder.append('0');
      }
 
      text = builder.toString();
    }

    return text;
  }

  // Takes the characters from index start up to index end, cut short at the end of the text.
  public static String getMiddle(String text, int start, int end)
  {
    // Null or empty text is returned as is, and a start at or past the end gives ""; end is
    // exclusive.
    String middle = text;
    if (!TextUtils.isEmpty(text))
    {
      if (start < text.length())
      {
        if (end < text.length())
        {
          middle = text.substring(start, end);
        }
        else
        {
          middle = text.substring(start);
        }
      }
      else
      {
        middle = "";
      }
    }
    return middle;
  }

  public static String macFromBytes(byte[] data)
  {
    if (data != null && data.length >= 6)
    {
      return formatMac(data[0], data[1], data[2], data[3], data[4], data[5]);
    }

    return null;
  }

  /**
   * Needs six bytes from postition inside the array, otherwise returns null.
   */
  public static String macFromBytesAt(byte[] data, int postition)
  {
    if (data != null && postition >= 0 && postition + 6 <= data.length)
    {
      return formatMac(data[postition], data[postition + 1], data[postition + 2], data[postition + 3], data[postition + 4], data[postition + 5]);
    }

    return null;
  }

  /**
   * length is an end index, not a byte count. Reading stops at the first zero byte; position then
   * points just past it, or at length when none is found. For data {'a','b',0,'c'} from 0 to 4 the
   * result is "ab" and position becomes 3. position is moved before decoding, so it stays advanced
   * even when decoding fails and null is returned.
   */
  public static String readCString(byte[] data, IntValue position, int length, String encoding)
  {
    if (data != null && position.value >= 0 && position.value <= length && length <= data.length)
    {
      try
      {
        int pos = position.value;
        position.value = length;
        for (int i = pos; i < length; ++i)
        {
          if (data[i] == 0)
          {
            position.value = i + 1;
            length = i;
            break;
          }
        }
        if (TextUtils.isEmpty(encoding))
        {
          encoding = com.dothantech.common.Encodings.defaultCharsetName();
        }
        String text = new String(data, pos, length - pos, encoding);
        return text;
      }
      catch (Throwable _e)
      {
        _e.printStackTrace();
      }
    }
    
    return null;
  }

  /**
   * Splits at the first '=' only, so "a = b=c" gives key "a" and value "b=c"; without '=' value
   * becomes null. Both holders must be non-null; null text returns false and leaves them
   * untouched.
   */
  public static boolean splitKeyValue(String text, TextUtil key, TextUtil value)
  {
    if (text == null)
    {
      return false;
    }
    int idx = text.indexOf('=');
    if (idx < 0)
    {
      key.text = text.trim();
      value.text = null;
    }
    else
    {
      key.text = text.substring(0, idx).trim();
      value.text = text.substring(idx + 1).trim();
    }
    return true;
  }

  public static String toUpper(String text)
  {
    return !TextUtils.isEmpty(text) ? text.toUpperCase(Locale.getDefault()) :  text;
  }

  public static boolean isValidMac(String text)
  {
    return !TextUtils.isEmpty(text) && !text.equalsIgnoreCase("00:00:00:00:00:00");
  }

  /**
   * Splits on '|', ';' and ','; String.split drops trailing empty tokens, so "a,b;;c|" gives a, b,
   * an empty token and c. Null text returns null.
   */
  public static String[] splitTokens(String text)
  {
    String[] tokens = null;
    if (text != null)
    {
      if (TextUtils.isEmpty("\\|;,"))
      {
        tokens = new String[] { text };
      }
      else
      {
        String sepRegStr = "";
        for (int i = 0; i < "\\|;,".length(); i++)
        {
          sepRegStr += "|" + "\\|;,".charAt(i);
        }

        tokens = text.split("[" + sepRegStr.substring(1) + "]");
      }
    }

    return tokens;
  }

  /**
   * Trims tokens, skips empty ones and removes duplicates case-insensitively by their
   * default-locale upper-case form, keeping the first spelling and the input order: "Red, red
   * ,BLUE" gives Red and BLUE.
   */
  public static ArrayList<String> distinctTokens(String text)
  {
    ArrayList<String> tokenList = new ArrayList<String>();
    if (text != null)
    {
      String[] tokens = splitTokens(text);
      if (tokens != null && tokens.length > 0)
      {
        HashMap<String, String> tokenMap = new HashMap<String, String>();

        for (String token : tokens)
        {
          token = token.trim();
          if (!TextUtils.isEmpty(token))
          {
            String upperKey = TextUtil.toUpper((!TextUtils.isEmpty(token)) ? token : "");
            if (!tokenMap.containsKey(upperKey))
            {
              tokenMap.put(upperKey, token);
              tokenList.add(token);
            }
          }
        }
      }
    }

    return tokenList;
  }

  public static String readString(byte[] data, int posStart, int posEnd)
  {
    return readCString(data, new IntValue(posStart), posEnd, null);
  }

  /**
   * Null sorts before any string; two nulls compare equal.
   */
  public static int compareNullSafe(String a, String b)
  {
    if (a == null)
    {
      return (b == null) ? 0 : -1;
    }

    return (b == null) ? 1 : a.compareTo(b);
  }

  public static boolean equalsNullSafe(String a, String b)
  {
    if (a == null)
    {
      return b == null;
    }

    return a.equals(b);
  }

  public static int compareIgnoreCaseNullSafe(String a, String b)
  {
    if (a == null)
    {
      return (b == null) ? 0 : -1;
    }
    return (b == null) ? 1 : a.compareToIgnoreCase(b);
  }

  public static boolean equalsIgnoreCaseNullSafe(String a, String b)
  {
    if (a == null)
    {
      return b == null;
    }

    return a.equalsIgnoreCase(b);
  }

  /**
   * Returns the smallest index at which any character of chars occurs, e.g. "a;b,c" with ",;"
   * gives 1, or -1 when none occurs or either string is empty.
   */
  public static int indexOfAny(String text, String chars)
  {
    int first_idx = -1;
    if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(chars))
    {
      int length = chars.length();
      for (int i = 0; i < length; ++i)
      {
        int idx = text.indexOf(chars.charAt(i), 0);
        if (idx >= 0 && (first_idx < 0 || first_idx > idx))
        {
          first_idx = idx;
        }
      }
    }
    return first_idx;
  }

  @Override
  public boolean equals(Object obj)
  {
    // Compared with null, an instance equals it when its own text is null or empty.
    if (obj == null)
    {
      return TextUtils.isEmpty(text);
    }

    boolean result;
    if (obj instanceof TextUtil)
    {
      TextUtil another = (TextUtil) obj;
      if (TextUtils.isEmpty(text))
      {
        result = TextUtils.isEmpty(another.text);
      }
      else if (TextUtils.isEmpty(another.text))
      {
        result = false;
      }
      else
      {
        result = text.equals(another.text);
      }
    }
    else if (obj instanceof String)
    {
      String another = (String) obj;
      if (TextUtils.isEmpty(another))
      {
        result = TextUtils.isEmpty(text);
      }
      else if (TextUtils.isEmpty(text))
      {
        result = false;
      }
      else
      {
        result = text.equals(another);
      }
    }
    else
    {
      result = super.equals(obj);
    }

    return result;
  }


}
