/*
 * Visitor with three abstract visit overloads, so implementers must handle all three node kinds.
 */
package unnamed;

public interface RvalueVisitor {
	void visit(ArrayAccessExpression node);
	void visit(ParenExpression node);
	void visit(PrefixExpression node);
}
