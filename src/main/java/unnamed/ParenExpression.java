/*
 * Parenthesized expression that is also assignable. It wraps one rvalue, prints it inside
 * parentheses, and dispatches to atom, rvalue and lvalue visitors.
 */
package unnamed;

/**
 * A parenthesized expression.
 */
public final class ParenExpression extends Lvalue {

    public final Rvalue expression;    

    public ParenExpression(Location location,
                             Rvalue expression) {
        super(location);
        this.expression = expression;
    }

    /**
     * expression must be non-null, since its toString is called directly; an inner x prints as
     * (x).
     */
    public final String toString() {
        return new StringBuffer()
            .append('(')
            .append(this.expression.toString())
            .append(')')
            .toString();
    }

    public final void accept(AtomVisitor visitor) {
        visitor.visit(this);
    }

    public final void accept(RvalueVisitor visitor) {
        visitor.visit(this);
    }

    public final void accept(LvalueVisitor visitor) {
        visitor.visit(this);
    }
}
