/*
 * Visitor with one abstract visit method, which takes a MethodDeclaration.
 */
package unnamed;

public interface TypeBodyDeclarationVisitor {
	void visit(MethodDeclaration node);
}
