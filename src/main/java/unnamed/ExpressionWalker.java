/*
 * Three visit overloads; an implementer must handle all three node types.
 */
package unnamed;

public interface ExpressionWalker {
	void visit(ClassInstanceCreation node);
	void visit(FieldAccess node);
	void visit(StringValue node);
}
