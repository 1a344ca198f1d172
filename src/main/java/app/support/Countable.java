/*
 * Lets implementing types report how many elements they hold through size().
 */
package app.support;

public interface Countable
{
  public int size();
}
