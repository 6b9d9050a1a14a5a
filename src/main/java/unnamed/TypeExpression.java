package unnamed;

import java.util.Vector;

/**
 * A type named in the source; it keeps the nodes that use it.
 */
public class TypeExpression extends TypeNode {
	/**
	 * The reference is final, but the Vector stays mutable for adding usages.
	 */
	public final Vector usages = new Vector();

	public TypeExpression(SourcePosition position, int dimensions) {
		super(position);
	}
}
