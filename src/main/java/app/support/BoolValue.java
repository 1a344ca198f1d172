/*
 * Wraps a mutable boolean and reads it leniently from text by its first character, so equals can
 * match a BoolValue, a Boolean, a TextUtil holder or a String against the flag. Text that cannot
 * be read falls back to the caller's default.
 */
package app.support;

import android.text.TextUtils;

public final class BoolValue
{

  public int hashCode()
  {
    // Uses the same two constants as Boolean.hashCode, so equal flags hash alike.
    return flag ? 1231 : 1237;
  }

  public String toString()
  {
    return flag ? "yes" : "no";
  }

  public BoolValue(boolean flag)
  {
    this.flag = false;
    this.flag = flag;
  }

  public BoolValue()
  {
    flag = false;
  }

  public boolean flag = false;

  /**
   * Only the first non-blank character decides, except for 'o': "on" gives true while "o" or "off"
   * give false. For example " Yes" and "7" are true, "-1" and "no" are false, and "maybe" or null
   * return defaultValue.
   */
  public static boolean parseBoolean(String text, boolean defaultValue)
  {
    boolean result;
    if (TextUtils.isEmpty(text))
    {
      result = defaultValue;
    }
    else
    {
      text = text.trim();
      if (TextUtils.isEmpty(text))
      {
        result = defaultValue;
      }
      else
      {
        char ch = text.charAt(0);
        switch (ch)
        {
        case '0':
          result = false;
          break;
        case 'O':
        case 'o':
          result = (text.length() != 1) && ((text.charAt(1) == 'n') || (text.charAt(1) == 'N'));
          break;
        case 'F':
        case 'f':
        case 'N':
        case 'n':
        case '-':
          result = false;
          break;
        case 'Y':
        case 'y':
        case 'T':
        case 't':
        case '+':
        case '1':
        case '2':
        case '3':
        case '4':
        case '5':
        case '6':
        case '7':
        case '8':
        case '9':
          result = true;
          break;
        default:
          result = defaultValue;
        }
      }
    }

    return result;
  }

  private boolean matchesValue(String text)
  {
    if (TextUtils.isEmpty(text))
    {
      return false;
    }

    // Unreadable text parses as false here, so "maybe" matches a false flag.
    return flag == parseBoolean(text, false);
  }

  public boolean equals(Object obj)
  {
    if (obj == null)
    {
      return false;
    }

    boolean result;
    if (obj instanceof BoolValue)
    {
      result = flag == ((BoolValue) obj).flag;
    }
    else if (obj instanceof Boolean)
    {
      result = flag == ((Boolean) obj).booleanValue();
    }
    else if (obj instanceof TextUtil)
    {
      result = matchesValue(((TextUtil) obj).text);
    }
    else if (obj instanceof String)
    {
      result = matchesValue((String) obj);
    }
    else
    {
      result = super.equals(obj);
    }

    return result;
  }
}
