/*
 * Requires one visit method, which is called with a FieldAccess node.
 */
package unnamed;

public interface AssignableVisitor {
	void visit(FieldAccess node);
}
