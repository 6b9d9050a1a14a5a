package unnamed;

import java.util.Vector;

/**
 * A node that the nodes of its source are attached to.
 */
public abstract class NodeContainer extends SyntaxNode {
	/**
	 * Nodes stay in the order they were attached; duplicates are kept.
	 */
	protected final Vector attached = new Vector();

	protected NodeContainer(Source source) {
		super(source);
	}

	public final void attach(Node node) {
		attached.addElement(node);
	}
}
