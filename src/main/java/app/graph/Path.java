/*
 * Holds an ordered list of links, a depth and a closed flag. The constructor copies the given
 * list, so later changes to the caller's list do not reach the path. Equality and hashing depend
 * on the links and the closed flag, not on depth.
 */
package app.graph;

import java.util.ArrayList;
import java.util.List;

final class Path {

    private final List<Link> links;
    private final int depth;
    private final boolean closed;

    Path(List<Link> links, int depth, boolean closed) {
        this.links = new ArrayList<>(links);
        this.depth = depth;
        this.closed = closed;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Path)) {
            return false;
        }
        Path other = (Path) o;
        return this.links.equals(other.getLinks()) && this.closed == other.closed;
    }

    List<Link> getLinks() {
        return links;
    }

    int getDepth() {
        return depth;
    }

    /**
     * This compares only the link lists in order and ignores both closed and depth, unlike equals.
     */
    boolean matchesLinks(List<Link> links) {
        return this.links.equals(links);
    }

    @Override
    public int hashCode() {
        return this.links.hashCode() ^ (Boolean.valueOf(closed)).hashCode();
    }

    @Override
    public String toString() {
        return "{ " + links + " }";
    }
}
