/*
 * Type node that pairs an rvalue target with its text and dispatches itself to atom and type
 * visitors.
 */
package unnamed;

/**
 * A type named by an identifier on an expression.
 */
public final class ConstantExpression extends TypeNode {

    public final Rvalue target;
    public final String text;
     
    public ConstantExpression(Location location,
            Rvalue target,
            String text) {
        super( location);
        this.target = target;
        this.text = text;
    }

    /**
     * Returns the stored text as given rather than rendering target.
     */
    public final String toString() {
        return this.text;
    }

    public final void accept(AtomVisitor visitor) {
        visitor.visit(this);
    }

    public final void accept(TypeVisitor visitor) {
        visitor.visit(this);
    }
}
