/*
 * Callback interface with a single visit method for QualifiedName nodes.
 */
package unnamed;

public interface NameVisitor {
	void visit(QualifiedName node);
}
