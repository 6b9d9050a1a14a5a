package unnamed;

/**
 * A node of the syntax tree, at its position in the source.
 */
public abstract class SyntaxNode extends Node {
	/**
	 * Final and set once in the constructor, so a node never changes position.
	 */
	private final SourcePosition position;

	protected SyntaxNode(SourcePosition position) {
		this.position = position;
	}

	public final SourcePosition getPosition() {
		return position;
	}
}
