package app.adapter;

/**
 * A list item that is a section header (e.g. the initial-letter headers of the contact list).
 */
public interface HeaderDecoration {
    String getDisplayName();
}
