/*
 * Looks up methods and fields by name through reflection and reads or invokes them, turning every
 * lookup or access failure into a null or false result. Lookups walk from the given class up its
 * superclass chain, so inherited private members are found, and each match is made accessible
 * before being returned to the getters and invoke helpers.
 */
package app.support;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectUtil
{
  private static Logger log = Logger.getLogger("DzClass");

  /**
   * getDeclaredMethod needs the exact parameter types; interfaces are not searched, only
   * superclasses.
   */
  public static Method findMethod(Class<?> cls, String name, Class<?>... parameterTypes)
  {
    Method method = null;
    for (Class<?> searchType = cls; searchType != null; searchType = searchType.getSuperclass())
    {
      try
      {
        method = searchType.getDeclaredMethod(name, parameterTypes);
        if (method != null)
        {
          method.setAccessible(true);
          return method;
        }
      }
      catch (Exception ex)
      {
        // not declared here, try the superclass
      }
    }
    return null;
  }

  /**
   * A null result can mean a failure, a void method or a real null return; exceptions thrown by
   * the target arrive wrapped as InvocationTargetException and are only logged.
   */
  public static Object invokeMethod(Method method, Object obj, Object... args)
  {
    if (method == null)
    {
      return null;
    }
    try
    {
      return method.invoke(obj, args);
    }
    catch (IllegalArgumentException e)
    {
      log.logErrorFormat("DzClass.invokeMethod(%s, %s, ..) failed for IllegalArgumentException %s", method.getName(), obj, e.toString());
      return null;
    }
    catch (IllegalAccessException e)
    {
      log.logErrorFormat("DzClass.invokeMethod(%s, %s, ..) failed for IllegalAccessException %s", method.getName(), obj, e.toString());
      return null;
    }
    catch (InvocationTargetException e)
    {
      log.logErrorFormat("DzClass.invokeMethod(%s, %s, ..) failed for InvocationTargetException %s", method.getName(), obj, e.toString());
      return null;
    }
  }

  private static Field findField(Class<?> cls, String name)
  {
    Field field = null;
    for (Class<?> searchType = cls; searchType != null; searchType = searchType.getSuperclass())
    {
      try
      {
        field = searchType.getDeclaredField(name);
        if (field != null)
        {
          field.setAccessible(true);
          return field;
        }
      }
      catch (Exception ex)
      {
        // not declared here, try the superclass
      }
    }
    return null;
  }

  /**
   * The runtime class of obj replaces cls when obj is given; any failure, including a missing
   * field, returns null.
   */
  private static Object getFieldValue(Class<?> cls, Object obj, String name, Object retValue)
  {
    if (obj != null)
    {
      cls = obj.getClass();
    }
    if (cls != null)
    {
      Field field = findField(cls, name);
      if (field != null)
      {
        try
        {
          return field.get(obj);
        }
        catch (Throwable ex)
        {

        }
      }
    }
    return null;
  }

  private static boolean getFieldBoolean(Class<?> cls, Object obj, String name, boolean defValue)
  {
    if (obj != null)
    {
      cls = obj.getClass();
    }
    if (cls != null)
    {
      Field field = findField(cls, name);
      if (field != null)
      {
        try
        {
          // getBoolean throws for a non-boolean field, which the catch turns into false.
          return field.getBoolean(obj);
        }
        catch (Throwable ex)
        {

        }
      }
    }
    return false;
  }

  /**
   * With no class passed, a null obj yields false.
   */
  public static boolean getBooleanField(Object obj, String name)
  {
    return getFieldBoolean((Class<?>) null, obj, name, false);
  }

  public static Object getField(Object obj, String name)
  {
    return getFieldValue((Class<?>) null, obj, name, null);
  }
}
