package unnamed;

/**
 * A node that names or yields a type.
 */
public abstract class TypeNode extends Block {
	/**
	 * Subclasses hand their location straight to Block.
	 */
	protected TypeNode(Location location) {
		super(location);
	}
}
