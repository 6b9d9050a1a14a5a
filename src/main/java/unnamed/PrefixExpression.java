/*
 * Unary prefix operator applied to an rvalue operand. It is printed as the operator text followed
 * by the operand and dispatched to atom and rvalue visitors, with no lvalue dispatch.
 */
package unnamed;

/**
 * A prefix expression.
 */
public final class PrefixExpression extends OperatorExpression {

    public final String operator;
    public final Rvalue operand;

    public PrefixExpression(Location location,
                              String   operator,
                              Rvalue operand) {
        super(location);
        this.operator = operator;
        this.operand  = operand;
    }
    
    /**
     * No space is inserted, so - with x gives -x and ++ with i gives ++i; operand must be
     * non-null.
     */
    public final String toString() {
        return new StringBuffer()
            .append(this.operator)
            .append(this.operand.toString())
            .toString();
    }

    public final void accept(AtomVisitor visitor) {
        visitor.visit(this);
    }
    public final void accept(RvalueVisitor visitor) {
        visitor.visit(this);
    }
}
