/*
 * Has four visit overloads; Java picks one by the argument's static type.
 */
package unnamed;

public interface AtomVisitor {
	void visit(ArrayAccessExpression node);
	void visit(ConstantExpression node);
	void visit(ParenExpression node);
	void visit(PrefixExpression node);
}
