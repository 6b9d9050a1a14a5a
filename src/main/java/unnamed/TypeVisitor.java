/*
 * Visitor with one abstract visit method, which takes a ConstantExpression.
 */
package unnamed;

public interface TypeVisitor {
	void visit(ConstantExpression node);
}
