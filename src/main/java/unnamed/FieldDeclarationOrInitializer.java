/*
 * Declares a single setter that takes a ClassDeclaration node.
 */
package unnamed;

public interface FieldDeclarationOrInitializer {
	void setDeclaringClass(ClassDeclaration node);
}
