/*
 * Requires one visit method, which is called with a NestedDeclaration node.
 */
package unnamed;

public interface DeclarationVisitor {
	void visit(NestedDeclaration node);
}
