/*
 * Contract for items that supply a display name as a CharSequence.
 */
package app.adapter;

public interface NamedItem {
    /**
     * 名称
     */
    public CharSequence name();
}
