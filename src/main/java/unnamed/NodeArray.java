package unnamed;

/**
 * A node that holds an array of nodes.
 */
public abstract class NodeArray extends Node {
	public Node[] elements;
}
