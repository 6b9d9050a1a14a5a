/*
 * Requires one method, addConstructor, which takes a ConstructorDecl node.
 */
package unnamed;

public interface ClassScope {
	void addConstructor(ConstructorDecl node);
}
