package unnamed;

/**
 * A node of a program tree.
 */
public abstract class Node {
}
