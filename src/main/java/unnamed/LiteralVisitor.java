/*
 * Callback interface with a single visit method for ArrayLiteral nodes.
 */
package unnamed;

public interface LiteralVisitor {
	void visit(ArrayLiteral node);
}
