/*
 * Holds a mutable int and converts between ints and text: it parses decimal, "0x" hex and "0b"
 * binary strings and formats values as zero-padded hex with an optional prefix. equals compares
 * against Integer, IntValue, TextUtil or String, where text matches only the exact decimal form.
 */
package app.support;

import android.text.TextUtils;

import app.support.ByteUtils.ByteFormat;

public final class IntValue
{

  public int value = 0;

  public int hashCode()
  {
    return value;
  }

  public String toString()
  {
    return Integer.toString(value);
  }

  public IntValue(int value)
  {
    this.value = 0;
    this.value = value;
  }

  public IntValue()
  {
    value = 0;
  }
 
  /**
   * Keeps only the low 32 bits, so the long 0xFFFFFFFF becomes -1.
   */
  private IntValue(long value)
  {
    this.value = 0;
    this.value = (int) value;
  }


  /**
   * Picks the width from the value: below 256 gives two digits, below 65536 four, and larger or
   * negative values eight. For example 300 with WithOx gives "0x012c", and -1 gives "ffffffff".
   */
  public static String formatHex(int value, boolean upper, ByteFormat byteFormat)
  {
    String format = "";
    switch (byteFormat)
    {
    case Space:
      format = format + " ";
      break;

    case WithOx:
      format = format + "0x";
      break;

    case None:
    default:
      break;
    }
    return value >= 65536 || value < 0 ? String.format(format + (new StringBuilder()).append("%08").append(!upper ? "x" : "X").toString(), new Object[] { Integer.valueOf(value)
    }) :
    value >= 256 ? String.format(format + (new StringBuilder()).append("%04").append(!upper ? "x" : "X").toString(), new Object[] { Integer.valueOf(value)
    }) : String.format(format + (new StringBuilder()).append("%02").append(!upper ? "x" : "X").toString(), new Object[] { Integer.valueOf(value)
    });
  }

  /**
   * Returns null for null, empty, unsupported or unparsable input, after printing the parse error.
   * Prefixes need more than two characters, so "0x" alone falls to decimal parsing and fails;
   * "0x1F" gives 31.
   */
  public static IntValue parse(Object itemObj)
  {
    if (itemObj == null)
    {
      return null;
    }

    if (itemObj instanceof Integer)
    {
      return new IntValue(((Integer) itemObj).intValue());
    }

    if (itemObj instanceof IntValue)
    {
      return new IntValue(((IntValue) itemObj).value);
    }

    if (itemObj instanceof TextUtil)
    {
      itemObj = ((TextUtil) itemObj).text;
    }
    if (itemObj instanceof String)
    {
      String itemStr = ((String) itemObj).trim();
      if (TextUtils.isEmpty(itemStr))
      {
        return null;
      }

      try
      {
        if (itemStr.length() > 2)
        {
          String prefix = itemStr.substring(0, 2);
          if (prefix.compareToIgnoreCase("0x") == 0)
          {
            return new IntValue(Long.parseLong(itemStr.substring(2), 16));
          }

          if (prefix.compareToIgnoreCase("0b") == 0)
          {
            return new IntValue(Long.parseLong(itemStr.substring(2), 2));
          }
        }
        return new IntValue(Integer.parseInt(itemStr));
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    return null;
  }

  private boolean sameText(String text)
  {
    if (TextUtils.isEmpty(text))
    {
      return false;
    }

    // Matches only the exact decimal text, so "16" equals 16 but "0x10" and " 16" do not.
    return toString().equals(text);
  }

  public boolean equals(Object obj)
  {
    if (obj == null)
    {
      return false;
    }

    boolean result;
    if (obj instanceof Integer)
    {
      result = value == ((Integer) obj).intValue();
    }
    else if (obj instanceof IntValue)
    {
      result = value == ((IntValue) obj).value;
    }
    else if (obj instanceof TextUtil)
    {
      result = sameText(((TextUtil) obj).text);
    }
    else if (obj instanceof String)
    {
      result = sameText((String) obj);
    }
    else
    {
      result = super.equals(obj);
    }

    return result;
  }

  /**
   * Joins two bytes little-endian into an unsigned 16-bit value, e.g. lo 0x34 and hi 0x12 give
   * 0x1234.
   */
  public static int combineBytes(byte lo, byte hi)
  {
    return lo & 255 | (hi & 255) << 8 | 0 << 16 | 0 << 24;
  }

  public static String formatByte(byte value, boolean upper)
  {
    return formatByteWithPrefix(value, upper, ByteFormat.None);
  }

  public static String formatByteWithPrefix(byte value, boolean upper, ByteFormat byteFormat)
  {
    // Masking with 255 turns a negative byte into 0..255, so -1 prints as "ff" instead of eight
    // digits.
    return formatHex(value & 255, upper, byteFormat);
  }

  public static String formatInt(int value)
  {
    return formatHex(value, false, ByteFormat.None);
  }
}
