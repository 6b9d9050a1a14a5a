/*
 * Its one visit method does nothing unless an implementer overrides it.
 */
package unnamed;

public interface AttributeVisitor {
	default void visit(ClassFile classFile, VariableReference variableReference) {
	}
}
