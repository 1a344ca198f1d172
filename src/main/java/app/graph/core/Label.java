package app.graph.core;

/**
 * The text a link between two nodes carries.
 */
public class Label {
    private final String value;

    public Label(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
