/*
 * Represents a labelled link from a start node to an end node, where a null end means the link is
 * open-ended. Equality and hashing use start, end and label, with nulls allowed, and leave out the
 * reversed flag. Two links that differ only in reversed therefore count as equal.
 */
package app.graph;

import app.graph.core.Label;
import app.graph.core.Node;

final class Link {

    private final Node start;
    private final Node end;
    private final Label label;
    private final boolean reversed;

    Link(Node start, Node end, Label label, boolean reversed) {
        this.start = start;
        this.end = end;
        this.label = label;
        this.reversed = reversed;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Link)) {
            return false;
        }
        Link other = (Link) o;
        return equalOrNull(start, other.start) && equalOrNull(end, other.end) && equalOrNull(label, other.label);
    }

    @Override
    public String toString() {
        // A null label prints as "null" instead of calling getValue on it.
        return "[ " + start + " , " + end + " : " + (label == null ? "null" : label.getValue()) + " ]";
    }

    private static boolean equalOrNull(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    private static int hashOrZero(Object o) {
        return o == null ? 0 : o.hashCode();
    }

    Label getLabel() {
        return label;
    }

    Node getStart() {
        return start;
    }

    Node getEnd() {
        return end;
    }

    public boolean isOpenEnded() {
        return end == null;
    }

    @Override
    public int hashCode() {
        // The hash is the XOR of the three hashes, with null counted as 0. It leaves out reversed
        // just as equals does, so equal links always hash alike.
        return hashOrZero(start) ^ hashOrZero(end) ^ hashOrZero(label);
    }
}
