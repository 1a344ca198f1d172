package app.graph.core;

/**
 * A point of the graph that links start and end at.
 */
public class Node {
}
